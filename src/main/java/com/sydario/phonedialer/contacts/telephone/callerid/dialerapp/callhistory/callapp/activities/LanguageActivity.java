package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.content.Intent;
import android.os.Bundle;

import app.callhistory.listeners.ComponentInjectingActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import app.adapter.ItemListAdapter;
import app.clicks.ViewClickHandler;
import app.settings.LanguageHelper;

import java.util.Locale;

import kotlin.Unit;

/**
 * Language picker, opened by the splash on first start (extra "fromSplashScreenActivity") and from
 * Settings. A row sets languageCode; Done (ViewClickHandler 4) saves it under "languageKey" and
 * either goes on to the next screen (first start) or returns to Settings with the new locale.
 */
public final class LanguageActivity extends ComponentInjectingActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 0;

    public LanguageActivity() {
        super(2);
    }

    public String languageCode;
    /** True on first start: the chosen language is saved and the app goes on to its next screen. */
    public boolean isLanguageSet;
    public ItemListAdapter languageAdapter;

    /** Language chosen with nothing more to ask: go on to the next screen. */
    public static void onLanguageConfirmed(LanguageActivity activity) {
        activity.startActivity(activity.createIntent());
        activity.finish();
    }

    /** The screen after the language on first start: the intro, unless it was seen (has_seen_intro). */
    public Intent createIntent() {
        return new Intent(this, getSharedPreferencesHelper().preferences.getBoolean("has_seen_intro", false) ? MainActivity.class : IntroActivity.class);
    }

    public void updateLocale(Locale locale) {
        setAppLanguage(locale.getLanguage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        this.isLanguageSet = getIntent().getBooleanExtra("fromSplashScreenActivity", false);
        this.languageCode = getSharedPreferencesHelper().getLanguage();

        this.languageAdapter = new ItemListAdapter(this, new LanguageHelper(this).getLanguageModels(), this.languageCode, code -> {
            this.languageCode = code;
            return Unit.INSTANCE;
        });
        RecyclerView list = findViewById(R.id.language_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.languageAdapter);
        findViewById(R.id.language_done).setOnClickListener(new ViewClickHandler(this, 4));
        languageAd();
    }
}
