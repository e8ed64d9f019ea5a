/*
 * Holds a year row whose whole item view is the TextView that YearAdapter fills.
 */
package app.clicks;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class YearViewHolder extends RecyclerView.ViewHolder {

    public final TextView yearText;

    public YearViewHolder(TextView itemView) {
        super(itemView);
        this.yearText = itemView;
    }
}
