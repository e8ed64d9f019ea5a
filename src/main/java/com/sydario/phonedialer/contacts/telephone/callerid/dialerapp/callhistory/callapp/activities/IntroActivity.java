/*
 * The first-run intro. onCreate registers two result launchers, shows the swipeable pages with one
 * tab per page, and wires the agree button and the overlay button to IntroClickListener kinds 0
 * and 1. Results return to IntroPermissionCallback kinds 0 and 1, and openMainAndFinish is the
 * exit to the main screen.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.content.Intent;
import android.os.Bundle;

import app.callhistory.listeners.ComponentInjectingActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callhistory.listeners.IntroBindingFactory;
import app.callhistory.listeners.IntroClickListener;
import app.callhistory.listeners.IntroPagesProvider;
import app.adapter.MultiTypeAdapter;
import com.google.android.material.tabs.TabLayoutMediator;
import java.util.List;
import app.callhistory.listeners.IntroPermissionCallback;

import binding.ActivityIntroBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Intro: the pages, then "agree and continue" asks (through a dialog) for the contacts, call-log
 * and phone permissions, then for the overlay permission; the main screen follows.
 */
public final class IntroActivity extends ComponentInjectingActivity {
    public static final int INTRO_MODE = 0;

    public IntroActivity() {
        // 1 is this screen's id for ComponentInjectingActivity; LanguageActivity passes 2 and
        // MainActivity 3.
        super(1);
    }

    /**
     * Built on the first getBinding() call, which onCreate makes when it sets the content view.
     */
    public final Lazy<ActivityIntroBinding> bindingLazy = LazyKt.lazy(new IntroBindingFactory(this, 0));
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Intent> overlayPermissionLauncher;

    public final ActivityIntroBinding getBinding() {
        return this.bindingLazy.getValue();
    }

    /**
     * finish() drops the intro from the back stack, so pressing back on the main screen does not
     * return here.
     */
    public final void openMainAndFinish() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered in onCreate because the Activity Result API accepts
        // registrations only before the activity is started. Kind 0 receives the map of permission
        // grants, and kind 1 receives the overlay settings result.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new IntroPermissionCallback(this, 0));
        this.overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new IntroPermissionCallback(this, 1));
        setContentView(getBinding().rootView);
        // The three intro pages, with a dot per page under them.
        getBinding().viewPager2.setAdapter(new MultiTypeAdapter(this, (List) IntroPagesProvider.INSTANCE.invoke()));
        // The empty tab configuration leaves each tab without text, so the strip shows only one
        // indicator per page.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager2, (tab, position) -> { }).attach();
        getBinding().btnAgreeAndContinue.setOnClickListener(new IntroClickListener(this, 0));
        getBinding().overlay.topView.setOnClickListener(new IntroClickListener(this, 1));
    }
}
