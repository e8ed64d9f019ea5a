/*
 * Defers placing a fragment into its view holder until the holder's frame has a parent, checking
 * on each layout pass of the view it listens to.
 */
package app.pager;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Places the fragment into the holder once the container has been attached to a parent.
 */
public final class PlaceOnLayoutListener implements View.OnLayoutChangeListener {
  public final FragmentStateAdapter adapter;
  public final FragmentViewHolder holder;
  public final FrameLayout container;

  public PlaceOnLayoutListener(FragmentStateAdapter adapter, FrameLayout container, FragmentViewHolder holder) {
    this.adapter = adapter;
    this.container = container;
    this.holder = holder;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    if (container.getParent() != null) {
      // Removing itself first makes placement happen only once; layout passes while the frame is
      // still detached leave the listener registered for the next pass.
      container.removeOnLayoutChangeListener(this);
      adapter.placeFragmentInViewHolder(holder);
    }
  }
}
