package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

/**
 * Language picker, shown on first start (from the splash) and from Settings.
 */
public final class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 0;

    public String languageCode = "";
    public boolean isLanguageSet;

    public static void onLanguageConfirmed(LanguageActivity activity) {
    }

    public Intent createIntent() {
        return new Intent();
    }

    public void updateLocale(Locale locale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
