/*
 * Holds a section header row's heading text and favorite icon, each looked up once by id at
 * construction. A missing id fails the null check and a view of another type fails the cast, so
 * such a layout breaks when the holder is created, not when it is bound.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headingText;
    public final AppCompatImageView favoriteIcon;

    public SectionHeaderViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.txtHeading);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.headingText = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.icon_favorite);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.favoriteIcon = (AppCompatImageView) findViewById2;
    }
}
