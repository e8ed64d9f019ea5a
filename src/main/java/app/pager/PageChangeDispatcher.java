/*
 * Adapts ViewPager2 page events to one of three behaviours chosen by kind at construction: fanning
 * events out to a list of callbacks, remembering and saving the main screen's page index, or
 * switching the after-call page indicators. Each handler switches on kind and casts target to the
 * type that kind expects, so a mismatched pair fails with ClassCastException on the first event
 * that reaches a cast. Only kind 1 sees scroll-state changes, only kinds 1 and 2 see scroll
 * offsets, and every kind handles selection.
 */
package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Page change callback whose behaviour depends on {@code kind}: 1 forwards to a list of callbacks, 2 tracks the main screen's page, and any other
 * value switches the after-call page indicators.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
  /**
   * Read by every handler; being final, one instance keeps a single behaviour for its whole life.
   */
  public final int kind;
  /**
   * Holds the callback list for kind 1 and the activity for other kinds; typed as Object, so only
   * the casts in each handler check it.
   */
  public final Object target;

  /** Creates a dispatcher that forwards to a list of callbacks. */
  public PageChangeDispatcher() {
    kind = 1;
    // The list starts empty, so until callbacks are added, dispatch does nothing.
    target = new ArrayList<>(3);
  }

  public PageChangeDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    // Scroll-state changes matter only for kind 1; every other kind returns at once.
    switch (kind) {
      default:
        return;
      case 1:
        try {
          // The enhanced for loop uses the list's iterator, so a callback that adds or removes
          // entries during dispatch can trigger ConcurrentModificationException, which is
          // rewrapped below with a clearer message.
          for (ViewPager2.OnPageChangeCallback callback : (List<ViewPager2.OnPageChangeCallback>)target) callback.onPageScrollStateChanged(state);
        } catch (ConcurrentModificationException ex) {
          throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
        }
        return;
    }
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    switch (kind) {
      // Kind 2 updates the in-memory index on every scroll frame but does not save it; saving
      // happens only on selection.
      case 2:
        ((MainActivity)target).selectedFragmentIndex = position;
        return;
      // Kind 3 ignores scrolling, and any other kind not listed falls out of the switch with no
      // effect.
      case 3:
        return;
      case 1:
        try {
          for (ViewPager2.OnPageChangeCallback callback : (List<ViewPager2.OnPageChangeCallback>)target) callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
        } catch (ConcurrentModificationException ex) {
          throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
        }
        return;
    }
  }

  @Override
  public final void onPageSelected(int position) {
    switch (kind) {
      case 2:
        MainActivity activity = (MainActivity)target;
        activity.selectedFragmentIndex = position;
        // apply() commits the edit in memory and writes to disk in the background, so saving the
        // index does not block the UI thread.
        activity.getSharedPreferencesHelper().preferences.edit().putInt("SELECTED_FRAGMENT_INDEX", position).apply();
        return;
      case 1:
        try {
          for (ViewPager2.OnPageChangeCallback callback : (List<ViewPager2.OnPageChangeCallback>)target) callback.onPageSelected(position);
        } catch (ConcurrentModificationException ex) {
          throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
        }
        return;
      // Covers every kind other than 1 and 2, including 3.
      default:
        // Positions 0 to 3 each show exactly one indicator and hide the rest; any other position
        // returns without touching them.
        AfterCallActivity activity2 = ((AfterCallActivity)target);
        if (position == 0) {
          // Each checkNotNull throws NullPointerException if binding is null, so a null binding
          // fails here rather than on the setVisibility call.
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.firstPageIndicator.setVisibility(View.VISIBLE);
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.secondPageIndicator.setVisibility(View.INVISIBLE);
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.thirdPageIndicator.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.firstPageIndicator.setVisibility(View.INVISIBLE);
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.secondPageIndicator.setVisibility(View.VISIBLE);
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.thirdPageIndicator.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.firstPageIndicator.setVisibility(View.INVISIBLE);
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.secondPageIndicator.setVisibility(View.INVISIBLE);
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.thirdPageIndicator.setVisibility(View.VISIBLE);
        } else if (position == 3) {
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.firstPageIndicator.setVisibility(View.INVISIBLE);
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.secondPageIndicator.setVisibility(View.INVISIBLE);
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.thirdPageIndicator.setVisibility(View.INVISIBLE);
          Intrinsics.checkNotNull(activity2.binding);
          activity2.binding.fourthPageIndicator.setVisibility(View.VISIBLE);
          // Position 3 returns here because it has already set the fourth indicator, skipping the
          // shared hide step below.
          return;
        } else {
          return;
        }

        // Positions 0 to 2 reach this shared step, which hides the fourth indicator; for example,
        // position 1 ends with only the second indicator visible.
        Intrinsics.checkNotNull(activity2.binding);
        activity2.binding.fourthPageIndicator.setVisibility(View.INVISIBLE);
        return;
    }
  }
}
