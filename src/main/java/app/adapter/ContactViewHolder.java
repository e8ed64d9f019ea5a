/*
 * Looks up and holds the views of one contact row by resource id: name and number text, photo, the
 * clickable card, a details panel with details, call, message and video-call buttons, and a
 * divider. Each lookup is checked and cast once in the constructor, so binding code can use the
 * fields directly.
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

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView numberView;
    public final RoundedImageView photoView;
    /**
     * Typed as ViewGroup, so the layout may use any container class for the card.
     */
    public final ViewGroup clickableCard;
    /**
     * Container for the details and action buttons below, which can be shown or hidden as one
     * view.
     */
    public final LinearLayoutCompat detailsLayout;
    public final AppCompatImageView detailsButton;
    public final AppCompatImageView callButton;
    public final AppCompatImageView messageButton;
    public final AppCompatImageView videoCallButton;
    public final MaterialDivider divider;

    /**
     * Every id must exist in the inflated layout. A missing view makes the null check throw, and a
     * view of another class makes the cast throw ClassCastException; both happen at holder
     * creation, not at bind time.
     */
    public ContactViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textContactName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.tv_contact_number);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.numberView = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.image_contact);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.photoView = (RoundedImageView) findViewById3;

        View findViewById4 = view.findViewById(R.id.clickOnCard_contact_item);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.clickableCard = (ViewGroup) findViewById4;

        View findViewById5 = view.findViewById(R.id.ll_contact_details);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.detailsLayout = (LinearLayoutCompat) findViewById5;

        View findViewById6 = view.findViewById(R.id.details_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.detailsButton = (AppCompatImageView) findViewById6;

        View findViewById7 = view.findViewById(R.id.call_btn_contact);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.callButton = (AppCompatImageView) findViewById7;

        View findViewById8 = view.findViewById(R.id.message_btn_contact);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.messageButton = (AppCompatImageView) findViewById8;

        // iv_video_call is also the id RecentCallViewHolder looks up, so both row layouts use that
        // name for their own view.
        View findViewById9 = view.findViewById(R.id.iv_video_call);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.videoCallButton = (AppCompatImageView) findViewById9;

        View findViewById10 = view.findViewById(R.id.contact_divider);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.divider = (MaterialDivider) findViewById10;
    }
}
