/*
 * Holds the views of one contact row, each looked up once by resource id at construction. The
 * adapter's binding and ContactClickListener2 then read them without searching again. The row has
 * a name, a number and an initial-letter text that alternates with a selection check image. It
 * also has a contact image, a card area, an expandable details panel with details, call, message
 * and video-call buttons, and a divider. Every lookup is null-checked and cast, so a layout
 * missing one of these ids, or holding a view of another type there, makes construction throw.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ContactViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView nameText;
    public final TextView numberText;
    /**
     * ContactClickListener2 swaps this with selectImage in selection mode: one is shown while the
     * other is hidden.
     */
    public final TextView firstCharText;
    public final RoundedImageView contactImage;
    public final RoundedImageView selectImage;
    public final ViewGroup cardLayout;
    /**
     * Expanded when this row becomes the open one and hidden when it closes.
     */
    public final LinearLayoutCompat detailsLayout;
    public final AppCompatImageView detailsButton;
    public final AppCompatImageView callButton;
    public final AppCompatImageView messageButton;
    public final AppCompatImageView videoCallButton;
    /**
     * Hidden on the open row, and on a closed row that is last in its section.
     */
    public final MaterialDivider divider;

    public ContactViewHolder2(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.textContactName);
        // Throws at once if the id is absent, instead of failing later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameText = (TextView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.tv_contact_number);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.numberText = (TextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.text_first_char);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.firstCharText = (TextView) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.image_contact);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.contactImage = (RoundedImageView) findViewById4;

        View findViewById5 = itemView.findViewById(R.id.item_select_contact);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.selectImage = (RoundedImageView) findViewById5;

        View findViewById6 = itemView.findViewById(R.id.clickOnCard_contact_item);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.cardLayout = (ViewGroup) findViewById6;

        View findViewById7 = itemView.findViewById(R.id.ll_contact_details);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.detailsLayout = (LinearLayoutCompat) findViewById7;

        View findViewById8 = itemView.findViewById(R.id.details_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.detailsButton = (AppCompatImageView) findViewById8;

        View findViewById9 = itemView.findViewById(R.id.call_btn_contact);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.callButton = (AppCompatImageView) findViewById9;

        View findViewById10 = itemView.findViewById(R.id.message_btn_contact);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.messageButton = (AppCompatImageView) findViewById10;

        View findViewById11 = itemView.findViewById(R.id.iv_video_call);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.videoCallButton = (AppCompatImageView) findViewById11;

        View findViewById12 = itemView.findViewById(R.id.contact_divider);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.divider = (MaterialDivider) findViewById12;
    }
}
