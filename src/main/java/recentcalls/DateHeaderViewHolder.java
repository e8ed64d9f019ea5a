/*
 * Holds the date text of a section header row. RecentContactsAdapter fills it with the header
 * title after formatting it through CallUtils.formatRelativeDate.
 */
package recentcalls;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header for recent contact sections.
 */
public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;

    public DateHeaderViewHolder(View view) {
        super(view);
        // If the header layout lacks dateTextView, the null check throws while the holder is being
        // built.
        View findViewById = view.findViewById(R.id.dateTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.dateText = (TextView) findViewById;
    }
}
