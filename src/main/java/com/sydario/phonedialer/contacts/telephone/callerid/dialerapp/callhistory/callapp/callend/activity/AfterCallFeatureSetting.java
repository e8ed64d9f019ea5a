/*
 * Keeps an on/off choice in the field enabled and writes it to the package-named shared
 * preferences only through saveAndFinish. The static methods are the handlers that the listener
 * and callback classes call back with this activity: Save writes "off" at once, but "on" goes
 * through the runtime permission check, then the overlay permission, and only then saves. Two
 * launchers return from system settings: permissionLauncher from the app details page after a
 * lasting denial, and settingsLauncher from the overlay page. Back runs the settings ad gate and
 * leaves without saving.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import aftercall2.AfterCallActionCallback;
import aftercall2.DialogClickListener;
import aftercall2.FeatureClickListener;
import app.callhistory.listeners.DialogDismissClickListener;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BaseActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.comman.CommonClass;

/**
 * After-call screen setting: on or off (CommonClass.CALLENDSHOW in the package-named preferences,
 * which the phone-state receiver reads), with an info dialog. Saving "on" first asks for the
 * phone-state (and notification) permission and the overlay permission the screen needs.
 */
public final class AfterCallFeatureSetting extends BaseActivity {
    /** The choice shown, saved only by Save. */
    public boolean enabled;
    /**
     * Registered in onCreate; its result goes to AfterCallActionCallback kind 0.
     */
    public ActivityResultLauncher<Intent> permissionLauncher;
    /**
     * Registered in onCreate; its result goes to AfterCallActionCallback kind 1.
     */
    public ActivityResultLauncher<Intent> settingsLauncher;

    public static void onBackClick(AfterCallFeatureSetting activity, View view) {
        activity.onBackPressed();
    }

    public static void onEnableClick(AfterCallFeatureSetting activity, View view) {
        // Only the ticks and the field change; nothing is stored until Save.
        activity.showChoice(true);
    }

    /** Turning off asks first (DialogClickListener: positive turns off, negative keeps it on). */
    public static void onDisableClick(AfterCallFeatureSetting activity, View view) {
        // Both buttons get a DialogClickListener, told apart only by argument order: (dialog,
        // activity) on yes and (activity, dialog) on no.
        Dialog dialog = activity.confirmDialog(R.string.after_call_disable_message);
        dialog.findViewById(R.id.tv_confirm_yes).setOnClickListener(new DialogClickListener(dialog, activity));
        dialog.findViewById(R.id.tv_confirm_no).setOnClickListener(new DialogClickListener(activity, dialog));
        dialog.show();
    }

    /** What the after-call screen is; OK closes, the second button opens the app's settings. */
    public static void onInfoClick(AfterCallFeatureSetting activity, View view) {
        Dialog dialog = activity.confirmDialog(R.string.after_call_info_message);
        ((TextView) dialog.findViewById(R.id.tv_confirm_no)).setText(R.string.go_to_settings);
        // Kinds 1 and 2 correspond to onPrimaryAction and onSecondaryAction below.
        dialog.findViewById(R.id.tv_confirm_yes).setOnClickListener(new DialogDismissClickListener(dialog, 1));
        dialog.findViewById(R.id.tv_confirm_no).setOnClickListener(new DialogDismissClickListener(dialog, 2));
        dialog.show();
    }

    /** Off is saved at once; on first gets the permissions (AfterCallActionCallback). */
    public static void onSaveClick(AfterCallFeatureSetting activity, View view) {
        // Turning off needs no permission, so it is written straight away.
        if (!activity.enabled) {
            activity.saveAndFinish();
            return;
        }
        AfterCallActionCallback callback = new AfterCallActionCallback(activity, 0);
        // API 33 is Android 13, where posting notifications became a runtime permission, so it is
        // asked together with phone state there.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.checkRunTimePermissionCallEnd(callback, callback, false, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        } else {
            activity.checkRunTimePermissionCallEnd(callback, callback, false, Manifest.permission.READ_PHONE_STATE);
        }
    }

    /** Back from the app's system settings (permission denied for good before): try again. */
    public static void onPermissionResult(AfterCallFeatureSetting activity, ActivityResult result) {
        // Only the phone-state permission is checked again here, so the notification permission
        // does not block the next step.
        if (activity.hasPermissions(Manifest.permission.READ_PHONE_STATE)) {
            onActionCompleted(activity);
        }
    }

    /** Back from the overlay settings: save whatever was granted there. */
    public static void onSettingsResult(AfterCallFeatureSetting activity, ActivityResult result) {
        activity.saveAndFinish();
    }

    /** The back ad gate is done: leave. */
    public static void onToggleChanged(AfterCallFeatureSetting activity, boolean shown) {
        activity.finish();
    }

    /** Permissions granted: the overlay permission next, then save. */
    public static void onActionCompleted(AfterCallFeatureSetting activity) {
        // With overlay permission already granted, the choice is saved and the screen closes;
        // otherwise nothing is saved until the overlay settings return through settingsLauncher.
        if (CommonClass.INSTANCE.isOverlayPermissionGrantedDialog(activity)) {
            activity.saveAndFinish();
            return;
        }
        // The "package:" URI opens the overlay page for this app alone; OverlayTransparentActivity
        // is started right after it.
        activity.settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        activity.startActivity(new Intent(activity, OverlayTransparentActivity.class));
    }

    /** A permission was denied for good: only the app's system settings can grant it. */
    public static void onActionNotCompleted(AfterCallFeatureSetting activity) {
        // Runtime prompts no longer appear after a lasting denial, so the user is sent to the app
        // details page and onPermissionResult runs on return.
        activity.permissionLauncher.launch(appSettingsIntent(activity));
    }

    public static void onDialogPositiveClick(Dialog dialog, AfterCallFeatureSetting activity, View view) {
        // Only the shown choice flips to off; Save still has to be pressed to store it.
        activity.showChoice(false);
        dialog.dismiss();
    }

    public static void onDialogNegativeClick(Dialog dialog, AfterCallFeatureSetting activity, View view) {
        dialog.dismiss();
    }

    public static void onPrimaryAction(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSecondaryAction(Dialog dialog, View view) {
        // Dismissed first, and the view's context is used because the handler gets no activity.
        dialog.dismiss();
        view.getContext().startActivity(appSettingsIntent(view.getContext()));
    }

    private static Intent appSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-result launchers must be registered before the activity is started, so both are
        // created in onCreate before any click can use them.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AfterCallActionCallback(this, 0));
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AfterCallActionCallback(this, 1));
        setContentView(R.layout.activity_after_call_feature);
        findViewById(R.id.iv_back).setOnClickListener(new FeatureClickListener(this, 0));
        findViewById(R.id.ll_enable).setOnClickListener(new FeatureClickListener(this, 1));
        findViewById(R.id.ll_disable).setOnClickListener(new FeatureClickListener(this, 2));
        findViewById(R.id.iv_info).setOnClickListener(new FeatureClickListener(this, 3));
        findViewById(R.id.tv_save).setOnClickListener(new FeatureClickListener(this, 4));
        // With nothing saved yet the feature shows as on, since the default passed is true.
        showChoice(getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean(CommonClass.INSTANCE.getCALLENDSHOW(), true));
    }

    /** Back passes the settings ad gate (AfterCallActionCallback), then leaves. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen closes only when the gate reports back
        // through onToggleChanged.
        showInterstitialSettings(new AfterCallActionCallback(this, 0));
    }

    public void showChoice(boolean enabled) {
        this.enabled = enabled;
        // INVISIBLE rather than GONE keeps both rows the same size as the tick moves.
        findViewById(R.id.iv_enable_tick).setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.iv_disable_tick).setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
    }

    public void saveAndFinish() {
        // apply writes in the background, so finish does not wait for the disk.
        getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean(CommonClass.INSTANCE.getCALLENDSHOW(), this.enabled).apply();
        finish();
    }

    private Dialog confirmDialog(int messageRes) {
        Dialog dialog = new Dialog(this);
        // Reuses the recycle-bin confirm layout; callers set its message and wire tv_confirm_yes
        // and tv_confirm_no themselves.
        dialog.setContentView(R.layout.dialog_recycle_bin_confirm);
        ((TextView) dialog.findViewById(R.id.tv_confirm_message)).setText(messageRes);
        return dialog;
    }
}
