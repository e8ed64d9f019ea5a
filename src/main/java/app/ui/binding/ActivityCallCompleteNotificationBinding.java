/*
 * Holds the views of the post-call summary screen in final fields so callers reach them without
 * lookups. It does no lookups or null checks of its own: every field is set from the constructor
 * argument in the same position, and getRoot returns the outer RelativeLayout.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of activity_call_complete_notification2, the post-call summary screen. The screen finds
 * the views itself and hands them over in this order.
 */
public final class ActivityCallCompleteNotificationBinding {
    /**
     * Returned by getRoot; the other fields are views the screen located under it before building
     * this binding.
     */
    public final RelativeLayout rootView;
    public final LinearLayoutCompat addContactView;
    public final AppCompatImageView appLogo;
    public final LinearLayoutCompat blockView;
    public final RecyclerView callEndRecyclerView;
    public final LinearLayoutCompat callView;
    public final TextView callerNumber;
    public final RoundedImageView imageContact;
    public final LinearLayoutCompat msgView;
    public final FrameLayout nativeAdLayout;
    public final ProgressBar progressCircular;
    public final TextView textContactName;
    public final MaterialTextView tvCallLogsHistory;
    public final TextView tvDuration;
    public final LinearLayoutCompat whatAppView;

    /**
     * Parameters are positional and several share a type (five are LinearLayoutCompat), so
     * swapping two of them still compiles but wires the wrong view; a null argument is stored as
     * given.
     */
    public ActivityCallCompleteNotificationBinding(RelativeLayout rootView, LinearLayoutCompat addContactView,
            AppCompatImageView appLogo, LinearLayoutCompat blockView, RecyclerView callEndRecyclerView,
            LinearLayoutCompat callView, TextView callerNumber, RoundedImageView imageContact,
            LinearLayoutCompat msgView, FrameLayout nativeAdLayout, ProgressBar progressCircular,
            TextView textContactName, MaterialTextView tvCallLogsHistory, TextView tvDuration,
            LinearLayoutCompat whatAppView) {
        this.rootView = rootView;
        this.addContactView = addContactView;
        this.appLogo = appLogo;
        this.blockView = blockView;
        this.callEndRecyclerView = callEndRecyclerView;
        this.callView = callView;
        this.callerNumber = callerNumber;
        this.imageContact = imageContact;
        this.msgView = msgView;
        this.nativeAdLayout = nativeAdLayout;
        this.progressCircular = progressCircular;
        this.textContactName = textContactName;
        this.tvCallLogsHistory = tvCallLogsHistory;
        this.tvDuration = tvDuration;
        this.whatAppView = whatAppView;
    }

    /**
     * Hands back the same root reference on every call; nothing is inflated or looked up here.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
