/*
 * Looks up the eleven child views of a recent-call row once, so RecentContactsAdapter can bind
 * them without repeating the lookups. One holder class serves the single, top, middle and bottom
 * row layouts. Each of those layouts therefore has to contain every id used here, with a view of
 * the matching type. The adapter sets selected state on contactName, contactNumber and typeDetails
 * on every bind.
 */
package recentcalls;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for a recent call row.
 */
public final class RecentContactViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView contactName;
    /**
     * Shows the call-type drawable. It is cleared on every bind and stays empty for a null or
     * unknown type.
     */
    public final AppCompatImageView typeIcon;
    public final MaterialTextView callTime;
    /**
     * Visible only when the call has a non-empty profile URI, which Glide loads into it.
     */
    public final RoundedImageView profileImage;
    /**
     * Hidden when the call has no name, because the number then moves into contactName.
     */
    public final MaterialTextView contactNumber;
    /**
     * Holds a call-type label, a bullet and the time, or only the time when the type is not
     * recognised.
     */
    public final MaterialTextView typeDetails;
    /**
     * Expanded for the row whose call id matches the adapter's selectedCallId, and hidden on every
     * other row.
     */
    public final LinearLayoutCompat detailsLayout;
    /**
     * Call, message and video buttons receive RecentContactClickListener actions 0, 1 and 2.
     */
    public final AppCompatImageView callButton;
    public final AppCompatImageView messageButton;
    public final AppCompatImageView videoButton;
    /**
     * Hidden on an expanded row and on the last row of a section.
     */
    public final MaterialDivider divider;

    public RecentContactViewHolder(View view) {
        super(view);
        // A missing id makes checkNotNullExpressionValue throw, and a view of another type fails
        // the cast. Both happen while the holder is constructed.
        View findViewById = view.findViewById(R.id.recentCallContactName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.contactName = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ivFor_types);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.typeIcon = (AppCompatImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.call_time);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.callTime = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.recentCallProfile);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.profileImage = (RoundedImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.recent_contact_number);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.contactNumber = (MaterialTextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.recent_contact_type_details);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.typeDetails = (MaterialTextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.recent_contact_details);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.detailsLayout = (LinearLayoutCompat) findViewById7;
        View findViewById8 = view.findViewById(R.id.call_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.callButton = (AppCompatImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.message_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.messageButton = (AppCompatImageView) findViewById9;
        View findViewById10 = view.findViewById(R.id.iv_video_call);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.videoButton = (AppCompatImageView) findViewById10;
        View findViewById11 = view.findViewById(R.id.recent_divider);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.divider = (MaterialDivider) findViewById11;
    }
}
