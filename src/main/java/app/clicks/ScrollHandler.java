/*
 * Drives the contacts list's scroll-to-top button from two callbacks that share one main-thread
 * Handler and one hide task. Scrolling shows the button or hides it at once, depending on the
 * first visible row. Each stop of scrolling schedules the delayed hide.
 */
package app.clicks;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ContactFragment;
import app.contacts.DelayedVisibilityRunnable;

/**
 * Scroll listener of the contacts list: while the list is scrolled away from its top (and no
 * selection is open) the scroll-to-top button shows; once scrolling stops it hides again after a
 * short wait (DelayedVisibilityRunnable, kind 1).
 */
public final class ScrollHandler extends RecyclerView.OnScrollListener {
    private static final long HIDE_DELAY_MS = 2000L;

    public final ContactFragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DelayedVisibilityRunnable hideButton;

    public ScrollHandler(ContactFragment fragment) {
        this.fragment = fragment;
        this.hideButton = new DelayedVisibilityRunnable(fragment, 1);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // Row 0 at the top counts as at the top, and so does an empty list, which reports position
        // -1. Away from the top in selection mode, nothing changes.
        boolean awayFromTop = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() > 0;
        if (awayFromTop && !this.fragment.mainContactAdapter.inSelectionMode) {
            // Cancels a hide queued by an earlier stop, so the button stays up while scrolling
            // goes on.
            this.handler.removeCallbacks(this.hideButton);
            this.fragment.binding.ivSlideToTop.setVisibility(android.view.View.VISIBLE);
        } else if (!awayFromTop) {
            this.fragment.binding.ivSlideToTop.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Removing first keeps at most one hide pending, and each stop restarts the full 2000
            // ms wait.
            this.handler.removeCallbacks(this.hideButton);
            this.handler.postDelayed(this.hideButton, HIDE_DELAY_MS);
        }
    }
}
