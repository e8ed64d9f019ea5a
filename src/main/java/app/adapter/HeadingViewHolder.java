/*
 * Holds the heading text and favorite icon of a section-heading row, found by id in the given
 * view. Both lookups throw at construction if the layout lacks txtHeading or icon_favorite, or
 * gives them another view class.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeadingViewHolder extends RecyclerView.ViewHolder {
    public final TextView headingView;
    public final AppCompatImageView favoriteIcon;

    public HeadingViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.txtHeading);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.headingView = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.icon_favorite);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.favoriteIcon = (AppCompatImageView) findViewById2;
    }
}
