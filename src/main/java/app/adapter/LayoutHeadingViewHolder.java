/*
 * Holds the heading text and favorite icon of a heading row built from RecentPopupBinding. The
 * binding's root is cast to RelativeLayout for the item view, and the two children are then found
 * by id on itemView rather than through binding fields, so the layout must contain txtHeading and
 * icon_favorite.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import app.ui.binding.RecentPopupBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutHeadingViewHolder extends RecyclerView.ViewHolder {
    public final TextView headingView;
    public final AppCompatImageView favoriteIcon;

    public LayoutHeadingViewHolder(RecentPopupBinding binding) {
        super((RelativeLayout) binding.rootLayout);
        View findViewById = itemView.findViewById(R.id.txtHeading);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.headingView = (TextView) findViewById;

        View findViewById2 = this.itemView.findViewById(R.id.icon_favorite);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.favoriteIcon = (AppCompatImageView) findViewById2;
    }
}
