/*
 * ViewPager2 adapter that supplies pages for two screens, picked by which constructor ran. Mode 0
 * gives three main tabs (keypad, recent calls, contacts); mode 1 gives four after-call pages that
 * all share one arguments Bundle. payload holds a fragment list in mode 0 and the Bundle in mode
 * 1, and each method casts it by mode. createFragment builds a new fragment on every call, as
 * FragmentStateAdapter expects of it.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity;

import java.util.List;

import aftercall.AfterCallMainFragment;
import aftercall.ui.AfterCallMessageFragment;
import aftercall.ui.AfterCallMoreFragment;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment.ReminderFragment;
import app.contacts.ContactFragment;
import app.contacts.KeypadFragment;
import app.contacts.RecentCallsFragment;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int mode;
    public final Object payload;

    // Constructor for the main tabs
    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");

        Fragment keypadFragment = new KeypadFragment();
        keypadFragment.setArguments(new Bundle());

        Fragment callHistoryFragment = new RecentCallsFragment();
        callHistoryFragment.setArguments(new Bundle());

        Fragment contactsFragment = new ContactFragment();
        contactsFragment.setArguments(new Bundle());

        // In the code shown, this list is read only for its size in getItemCount; createFragment
        // returns fresh instances, not these.
        this.payload = ArraysKt.toList(new Fragment[]{keypadFragment, callHistoryFragment, contactsFragment});
    }

    // Constructor for the after-call tabs; every tab gets the same arguments
    public TabPagerAdapter(AfterCallActivity fragmentActivity, Bundle arguments) {
        super(fragmentActivity);
        this.mode = 1;
        this.payload = arguments;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((List<?>) payload).size();
            default:
                // The fixed count of 4 matches positions 0 to 3 handled in createFragment.
                return 4;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (mode) {
            case 0:
                // Builds a new fragment per call, in the tab order of the list built in the
                // constructor.
                Fragment tab;
                switch (position) {
                    case 0:
                        tab = new KeypadFragment();
                        break;
                    case 1:
                        tab = new RecentCallsFragment();
                        break;
                    // Any position of 2 or more gives ContactFragment; with a list size of 3, only
                    // 2 reaches here.
                    default:
                        tab = new ContactFragment();
                        break;
                }
                // Each main tab gets its own empty Bundle.
                tab.setArguments(new Bundle());
                return tab;
            default:
                Fragment fragment;
                switch (position) {
                    case 1:
                        fragment = new AfterCallMessageFragment();
                        break;
                    case 2:
                        fragment = new ReminderFragment();
                        break;
                    case 3:
                        fragment = new AfterCallMoreFragment();
                        break;
                    // Position 0, and any position outside 1 to 3, gets AfterCallMainFragment.
                    default:
                        fragment = new AfterCallMainFragment();
                        break;
                }

                // The same Bundle instance goes to every page, so a change one page makes to its
                // arguments is seen by the others.
                fragment.setArguments((Bundle) payload);
                return fragment;
        }
    }
}
