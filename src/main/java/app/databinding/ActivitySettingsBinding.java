/*
 * Holds the settings screen's views, each found once by id, so callers reach them through fields
 * instead of repeated lookups. inflate creates the layout and hands it to bind, which wraps a root
 * that has already been inflated. Both end in the private constructor, which sets every field from
 * that root when the binding is built. The root must be a LinearLayout, because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.divider.MaterialDivider;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * Views of the settings screen (activity_settings): the back arrow, the eight switches, the
 * caller-ID role row with its divider and the rows that open other screens or dialogs.
 */
public final class ActivitySettingsBinding {
    /**
     * The inflated root that getRoot returns; every other field is a view found somewhere below
     * it.
     */
    public final LinearLayout rootView;
    public final AppCompatImageView ivBack;
    public final SwitchCompat switchVibrateCallEnd;
    public final SwitchCompat switchSwipeAction;
    public final SwitchCompat switchDialpadBeeps;
    public final SwitchCompat switchDialpadVibration;
    public final SwitchCompat switchCallEndScreen;
    public final SwitchCompat switchCallerId;
    public final SwitchCompat switchVolumeUp;
    public final SwitchCompat switchVibrateAnswered;
    public final LinearLayout llSetCallerId;
    public final MaterialDivider dividerCallerId;
    public final LinearLayout llLanguage;
    public final LinearLayout llQuickResponse;
    public final LinearLayout llAfterCall;
    public final LinearLayout llRecycleBin;
    public final LinearLayout llTheme;
    public final LinearLayout llSwipeAction;
    public final LinearLayout llShare;
    public final LinearLayout llPrivacy;
    public final LinearLayout llRate;

    /**
     * Each lookup searches only below rootView. An id missing from the layout leaves its field
     * null instead of failing here, so the error appears at the first use of that field.
     */
    private ActivitySettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.switchVibrateCallEnd = rootView.findViewById(R.id.switch_vibrate_call_end);
        this.switchSwipeAction = rootView.findViewById(R.id.switch_swipe_action);
        this.switchDialpadBeeps = rootView.findViewById(R.id.switch_dialpad_beeps);
        this.switchDialpadVibration = rootView.findViewById(R.id.switch_dialpad_vibration);
        this.switchCallEndScreen = rootView.findViewById(R.id.switch_call_end_screen);
        this.switchCallerId = rootView.findViewById(R.id.switch_caller_id);
        this.switchVolumeUp = rootView.findViewById(R.id.switch_volume_up);
        this.switchVibrateAnswered = rootView.findViewById(R.id.switch_vibrate_answered);
        this.llSetCallerId = rootView.findViewById(R.id.ll_set_caller_id);
        this.dividerCallerId = rootView.findViewById(R.id.divider_caller_id);
        this.llLanguage = rootView.findViewById(R.id.ll_language);
        this.llQuickResponse = rootView.findViewById(R.id.ll_quick_response);
        this.llAfterCall = rootView.findViewById(R.id.ll_after_call);
        this.llRecycleBin = rootView.findViewById(R.id.ll_recycle_bin);
        this.llTheme = rootView.findViewById(R.id.ll_theme);
        this.llSwipeAction = rootView.findViewById(R.id.ll_swipe_action);
        this.llShare = rootView.findViewById(R.id.ll_share);
        this.llPrivacy = rootView.findViewById(R.id.ll_privacy);
        this.llRate = rootView.findViewById(R.id.ll_rate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the root comes back detached. Any
        // layout parameters it declares for a parent are not applied until the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_settings, null, false));
    }

    public static ActivitySettingsBinding bind(View view) {
        // A root of any other type throws ClassCastException here, before any view is looked up.
        return new ActivitySettingsBinding((LinearLayout) view);
    }
}
