package app.callhistory.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab callbacks: unselecting clears the tab view's background, and selecting sets the ripple and
 * clears it again 800 ms later.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.view;
        if (view != null) {
            view.setBackground(null);
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View view;
        // A null tab skips the ripple, but the delayed runnable is still posted with it.
        if (!(tab == null || (view = tab.view) == null)) {
            view.setBackgroundResource(R.drawable.tab_ripple);
        }
        // Runs on the main looper after 800 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Type 25 of the merged DispatchRunnable: the ripple is cleared again.
            if (tab != null && tab.view != null) {
                tab.view.setBackground(null);
            }
        }, 800);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
