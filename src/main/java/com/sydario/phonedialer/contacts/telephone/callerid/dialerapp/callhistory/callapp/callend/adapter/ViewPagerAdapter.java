/*
 * Supplies four fragment pages to a ViewPager2, building a new fragment instance each time the
 * pager asks for a position; FragmentStateAdapter keeps and restores the state of those pages.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment.MessagesAfterCallDetailsFragment;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment.MoreFragmentAfterCall;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment.ReminderFragment;

import aftercall.ui.RecentCallsFragment;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    public ViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives RecentCallsFragment, 1 gives MessagesAfterCallDetailsFragment and 2
        // gives ReminderFragment. Position 3 and every other value give MoreFragmentAfterCall, so
        // an out-of-range position still returns a page instead of failing.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return new MoreFragmentAfterCall();
                    }
                    return new MoreFragmentAfterCall();
                }
                return new ReminderFragment();
            }
            return new MessagesAfterCallDetailsFragment();
        }
        return new RecentCallsFragment();
    }

    @Override
    public int getItemCount() {
        // Must stay in step with createFragment, because the pager only requests positions 0
        // through 3. Raising this count without adding cases makes each extra page another
        // MoreFragmentAfterCall.
        return 4;
    }
}
