/*
 * Finds and holds every view of one recent-call row. These are the name, the call-type icon and
 * time text, the clickable card, and the collapsible details panel with number, type details, and
 * call, message, video-call and details buttons, plus the profile image and a divider. All lookups
 * happen once in the constructor. RecentCallClickListener later hides or expands detailsLayout and
 * shows or hides divider through these fields.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecentCallViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final AppCompatImageView typeIcon;
    public final TextView durationView;
    /**
     * Typed as ConstraintLayout, unlike the ViewGroup card in ContactViewHolder, so
     * CallBackForItemClick must be that class or a subclass.
     */
    public final ConstraintLayout clickableCard;
    /**
     * Starts in whatever visibility the layout sets, and the click listener switches it between
     * hidden and expanded.
     */
    public final LinearLayoutCompat detailsLayout;
    public final RoundedImageView profileImage;
    public final TextView numberView;
    public final TextView typeDetailsView;
    public final AppCompatImageView callButton;
    public final AppCompatImageView messageButton;
    public final AppCompatImageView videoCallButton;
    public final AppCompatImageView detailsButton;
    public final MaterialDivider divider;

    /**
     * Each id must be present in the row layout with the cast class. A missing id makes the Kotlin
     * null check throw, and a different class throws ClassCastException; both happen when the
     * holder is created.
     */
    public RecentCallViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.recentCallContactName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.ivFor_types);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.typeIcon = (AppCompatImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.call_time);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.durationView = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.CallBackForItemClick);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.clickableCard = (ConstraintLayout) findViewById4;

        View findViewById5 = view.findViewById(R.id.recent_contact_details);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.detailsLayout = (LinearLayoutCompat) findViewById5;

        View findViewById6 = view.findViewById(R.id.recentCallProfile);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.profileImage = (RoundedImageView) findViewById6;

        View findViewById7 = view.findViewById(R.id.recent_contact_number);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.numberView = (TextView) findViewById7;

        View findViewById8 = view.findViewById(R.id.recent_contact_type_details);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.typeDetailsView = (TextView) findViewById8;

        View findViewById9 = view.findViewById(R.id.call_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.callButton = (AppCompatImageView) findViewById9;

        View findViewById10 = view.findViewById(R.id.message_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.messageButton = (AppCompatImageView) findViewById10;

        // The same iv_video_call id that ContactViewHolder uses, so each layout defines its own
        // view under that name.
        View findViewById11 = view.findViewById(R.id.iv_video_call);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.videoCallButton = (AppCompatImageView) findViewById11;

        View findViewById12 = view.findViewById(R.id.details_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.detailsButton = (AppCompatImageView) findViewById12;

        // Hidden when the next row is a header and shown otherwise, as set by
        // RecentCallClickListener.
        View findViewById13 = view.findViewById(R.id.recent_divider);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.divider = (MaterialDivider) findViewById13;
    }
}
