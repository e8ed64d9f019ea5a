/*
 * Caches the fourteen child views of one call-history row so that binding code can fill text,
 * images and click handlers without searching the view tree again. The constructor looks up each
 * child by resource id, checks that the result is not null, casts it to its widget class and
 * stores it in a final field. A row layout missing any id makes construction throw at once, and a
 * child of a different widget class fails the cast, so the layout and this class must change
 * together.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryViewHolder extends RecyclerView.ViewHolder {
   public final MaterialTextView callTime;
   /**
    * Row area found under id CallBackForItemClick, held as a ConstraintLayout.
    */
   public final ConstraintLayout callBackLayout;
   public final AppCompatImageView callButton;
   public final AppCompatImageView detailsButton;
   public final MaterialDivider divider;
   public final MaterialTextView contactNumber;
   /**
    * Group holding the contact text lines; the layout must declare it as a LinearLayoutCompat or
    * the cast fails.
    */
   public final LinearLayoutCompat contactDetails;
   public final MaterialTextView contactTypeDetails;
   public final MaterialTextView recentCallContactName;
   /**
    * Third-party rounded image view, so the layout must use that class for recentCallProfile.
    */
   public final RoundedImageView profileImage;
   public final AppCompatImageView messageButton;
   public final AppCompatImageView videoCallButton;
   /**
    * Icon found under id ivFor_types.
    */
   public final AppCompatImageView typeIcon;
   /**
    * Icon found under id ivSelect_tick.
    */
   public final AppCompatImageView selectTick;

   /**
    * The view must be a row inflated from a layout that declares every id below; the lookups are
    * independent of each other, so their order does not matter.
    */
   public CallHistoryViewHolder(View view) {
      super(view);
      View found = view.findViewById(R.id.recentCallContactName);
      // Throws a NullPointerException here when the id is absent, instead of leaving a null field
      // that would fail later during binding.
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.recentCallContactName = (MaterialTextView)found;
      found = view.findViewById(R.id.ivFor_types);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.typeIcon = (AppCompatImageView)found;
      found = view.findViewById(R.id.call_time);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.callTime = (MaterialTextView)found;
      found = view.findViewById(R.id.recentCallProfile);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.profileImage = (RoundedImageView)found;
      found = view.findViewById(R.id.recent_contact_number);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.contactNumber = (MaterialTextView)found;
      found = view.findViewById(R.id.recent_contact_type_details);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.contactTypeDetails = (MaterialTextView)found;
      found = view.findViewById(R.id.CallBackForItemClick);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.callBackLayout = (ConstraintLayout)found;
      found = view.findViewById(R.id.ivSelect_tick);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.selectTick = (AppCompatImageView)found;
      found = view.findViewById(R.id.recent_contact_details);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.contactDetails = (LinearLayoutCompat)found;
      found = view.findViewById(R.id.call_btn);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.callButton = (AppCompatImageView)found;
      found = view.findViewById(R.id.message_btn);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.messageButton = (AppCompatImageView)found;
      found = view.findViewById(R.id.details_btn);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.detailsButton = (AppCompatImageView)found;
      found = view.findViewById(R.id.iv_video_call);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.videoCallButton = (AppCompatImageView)found;
      found = view.findViewById(R.id.recent_divider);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.divider = (MaterialDivider)found;
   }
}
