/*
 * Holds the views of one speed-dial row, each found by id once in the constructor. These are the
 * speed-dial count text, the contact name and number, a contact image and a remove button. A
 * missing id fails the null check and a view of a different type fails the cast, both during
 * construction, not during binding.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialViewHolder extends RecyclerView.ViewHolder {
    public final TextView speedDialCountText;
    public final TextView contactNameText;
    public final TextView contactNumberText;
    public final RoundedImageView contactImage;
    public final AppCompatImageView removeButton;

    public SpeedDialViewHolder(View view) {
        // super stores the view as itemView; the lookups below search that same view.
        super(view);

        View findViewById = view.findViewById(R.id.tvSpeedDialCount);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.speedDialCountText = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.tvContactName_speedDial);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.contactNameText = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.tvContactNumber_speedDial);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.contactNumberText = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.image_speed_dial);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.contactImage = (RoundedImageView) findViewById4;

        View findViewById5 = view.findViewById(R.id.ivRemove_speed_dial_contact);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.removeButton = (AppCompatImageView) findViewById5;
    }
}
