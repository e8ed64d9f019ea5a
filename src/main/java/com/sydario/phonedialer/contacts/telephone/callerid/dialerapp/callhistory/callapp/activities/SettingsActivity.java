package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.SettingsCallerIdHandler;
import app.callhistory.listeners.SettingsClickListener;
import app.callhistory.listeners.SettingsItemClickHandler;
import app.callhistory.listeners.SettingsToggleListener;
import app.calling.SwipePrefs;
import app.databinding.ActivitySettingsBinding;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.UpdateSettingDefault;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Settings: eight switches (SettingsToggleListener 0-7), rows that open other screens or act
 * (SettingsClickListener 0-6, back otherwise), the recycle bin, theme and swipe-action dialogs
 * (SettingsItemClickHandler 0-2) and the caller-ID role request (SettingsCallerIdHandler).
 */
public final class SettingsActivity extends ComponentInjectingActivity {
    public static final int COMPANION_FLAG = 0;

    public ActivitySettingsBinding binding;
    /** Asks for the call-screening role; the result goes to SettingsCallerIdHandler. */
    private final ActivityResultLauncher<Intent> callerIdRoleLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsCallerIdHandler(this, 0));

    public SettingsActivity() {
        super(8);
    }

    /** After the back-press ad gate: leave settings. */
    public static void onWelveVanFinished(SettingsActivity activity) {
        activity.finish();
    }

    /** Asks the system to make this app the caller-ID (call screening) app. API 29 and later. */
    public void requestCallerIdRole() {
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = getSystemService(RoleManager.class);
            this.callerIdRoleLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        SwipePrefs prefs = getSharedPreferencesHelper();

        binding.switchVibrateCallEnd.setChecked(prefs.prefs.getBoolean("Vibrate_when_call_end", false));
        binding.switchSwipeAction.setChecked(prefs.isSwipeEnabled());
        binding.switchDialpadBeeps.setChecked(prefs.prefs.getBoolean("dialpad_beeps", true));
        binding.switchDialpadVibration.setChecked(prefs.prefs.getBoolean("dialpad_vibration", true));
        binding.switchCallEndScreen.setChecked(prefs.prefs.getBoolean("call_end_screen", true));
        binding.switchCallerId.setChecked(prefs.prefs.getBoolean("show_caller_id", false));
        binding.switchVolumeUp.setChecked(prefs.prefs.getBoolean("volume_up_calls", false));
        binding.switchVibrateAnswered.setChecked(prefs.prefs.getBoolean("Vibrate_when_answered", false));

        binding.switchVibrateCallEnd.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
        binding.switchSwipeAction.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
        binding.switchDialpadBeeps.setOnCheckedChangeListener(new SettingsToggleListener(this, 2));
        binding.switchDialpadVibration.setOnCheckedChangeListener(new SettingsToggleListener(this, 3));
        binding.switchCallEndScreen.setOnCheckedChangeListener(new SettingsToggleListener(this, 4));
        binding.switchCallerId.setOnCheckedChangeListener(new SettingsToggleListener(this, 5));
        binding.switchVolumeUp.setOnCheckedChangeListener(new SettingsToggleListener(this, 6));
        binding.switchVibrateAnswered.setOnCheckedChangeListener(new SettingsToggleListener(this, 7));

        // The role row shows only while the app does not hold the caller-ID role.
        boolean roleHeld = Build.VERSION.SDK_INT < 29 || getSystemService(RoleManager.class).isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
        binding.llSetCallerId.setVisibility(roleHeld ? View.GONE : View.VISIBLE);
        binding.dividerCallerId.setVisibility(roleHeld ? View.GONE : View.VISIBLE);

        binding.llSetCallerId.setOnClickListener(new SettingsClickListener(this, 0));
        binding.llLanguage.setOnClickListener(new SettingsClickListener(this, 1));
        binding.llQuickResponse.setOnClickListener(new SettingsClickListener(this, 2));
        binding.llAfterCall.setOnClickListener(new SettingsClickListener(this, 3));
        binding.llShare.setOnClickListener(new SettingsClickListener(this, 4));
        binding.llPrivacy.setOnClickListener(new SettingsClickListener(this, 5));
        binding.llRate.setOnClickListener(new SettingsClickListener(this, 6));
        binding.ivBack.setOnClickListener(new SettingsClickListener(this, 7));

        SettingsItemClickHandler recycleBin = new SettingsItemClickHandler(this, 0);
        SettingsItemClickHandler theme = new SettingsItemClickHandler(this, 1);
        SettingsItemClickHandler swipe = new SettingsItemClickHandler(this, 2);
        binding.llRecycleBin.setOnClickListener(recycleBin::handleClick);
        binding.llTheme.setOnClickListener(theme::handleClick);
        binding.llSwipeAction.setOnClickListener(swipe::handleClick);

        EventBus.getDefault().register(this);
    }

    /** Back passes the settings ad gate, then leaves (SettingsCallerIdHandler type 0). */
    @Override
    public void onBackPressed() {
        showInterstitialSettings(new SettingsCallerIdHandler(this, 0));
    }

    /** A new theme was applied: go back to a fresh main screen (SettingsCallerIdHandler type 1). */
    @Subscribe
    public void onUpdateSettingDefault(UpdateSettingDefault event) {
        new SettingsCallerIdHandler(this, 1).onResult(true);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
