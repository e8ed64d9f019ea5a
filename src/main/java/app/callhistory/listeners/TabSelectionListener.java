package app.callhistory.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import a8.e_2;
import a8.g_2;
import app.activity.DispatchRunnable;

/**
 * Tab callbacks: a clears the tab view's background, and b sets the ripple and schedules a type-25
 * DispatchRunnable.
 */
public final class TabSelectionListener implements e_2 {
    @Override
    public final void a(g_2 tab) {
        View view = tab.g;
        if (view != null) {
            view.setBackground(null);
        }
    }

    @Override
    public final void b(g_2 tab) {
        View view;
        // A null tab skips the ripple, but the delayed runnable is still posted with it.
        if (!(tab == null || (view = tab.g) == null)) {
            view.setBackgroundResource(R.drawable.tab_ripple);
        }
        // Runs on the main looper after 800 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(tab, 25), 800);
    }
}
