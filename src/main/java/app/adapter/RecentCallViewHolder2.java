/*
 * Holds the views of one call entry in a call-history list. Each view is found by id once at
 * construction and cast to its widget type, so binding code reaches them through fields instead of
 * searching the layout again.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

public final class RecentCallViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView callType;
    public final AppCompatImageView callTypeIcon;
    public final TextView dateTime;
    public final MaterialDivider divider;

    public RecentCallViewHolder2(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.recentCall_type);
        this.callType = (TextView) view;
        view = itemView.findViewById(R.id.recentCall_type_icon);
        this.callTypeIcon = (AppCompatImageView) view;
        view = itemView.findViewById(R.id.recentCall_date_time);
        this.dateTime = (TextView) view;
        // The divider is looked up by divider_recent_activity, so the inflated layout must use
        // that id for it.
        view = itemView.findViewById(R.id.divider_recent_activity);
        this.divider = (MaterialDivider) view;
    }
}
