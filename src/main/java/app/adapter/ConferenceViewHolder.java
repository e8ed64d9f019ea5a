/*
 * Plain holder for conference rows; ItemListAdapter reaches their views through
 * CallerIdViewBinding.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ConferenceViewHolder extends RecyclerView.ViewHolder {
    public ConferenceViewHolder(View itemView) {
        super(itemView);
    }
}
