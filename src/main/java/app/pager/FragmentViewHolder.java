/*
 * View holder whose item view is the frame that hosts one page fragment's view.
 */
package app.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {
  public static final int VIEW_TYPE = 0;

  public FragmentViewHolder(View container) {
    super(container);
  }
}
