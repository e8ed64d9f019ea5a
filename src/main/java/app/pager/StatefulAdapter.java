package app.pager;

import android.os.Parcelable;

/**
 * An adapter that can save and restore its state.
 */
public interface StatefulAdapter {
  /**
   * Implement this to have your adapter save its transient state.
   */
  Parcelable saveState();

  /**
   * Implement this to have your adapter restore its transient state.
   */
  void restoreState(Parcelable savedState);
}
