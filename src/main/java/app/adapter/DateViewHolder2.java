/*
 * Holds the date TextView of a date row. It is found by id once in the constructor, so binding
 * code can set it without searching the view again.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

public final class DateViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView dateText;

    public DateViewHolder2(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.dateTextView);
        this.dateText = (TextView) view;
    }
}
