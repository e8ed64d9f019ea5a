/*
 * Callback whose action code decides what a boolean result on the language screen does. Code 0
 * hands straight off to LanguageActivity.onLanguageConfirmed. Any other code saves the chosen
 * language code and applies it.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;
import app.welvevan.BooleanCallback;
import app.calling.SwipePrefs;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectionCallback implements BooleanCallback {
    public final int action;
    public final LanguageActivity activity;

    public LanguageSelectionCallback(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }

    @Override // app.welvevan.BooleanCallback
    public final void onResult(boolean z) {
        int i = this.action;
        LanguageActivity languageActivity = this.activity;
        switch (i) {
            case 0:
                LanguageActivity.onLanguageConfirmed(languageActivity);
                return;
            default:
                int i2 = LanguageActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // languageCode must be set before this branch runs; otherwise an
                // UninitializedPropertyAccessException naming it is thrown.
                String str = languageActivity.languageCode;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languageCode");
                    throw null;
                }
                // The Locale is built from the bare code; for example, "fr" gives a language-only
                // locale with no country.
                Locale locale = new Locale(str);
                SwipePrefs sharedPreferencesHelper = languageActivity.getSharedPreferencesHelper();
                String str2 = languageActivity.languageCode;
                if (str2 != null) {
                    // The code is stored under "languageKey" with apply, which writes
                    // asynchronously. Only then does the screen finish and updateLocale apply the
                    // new locale.
                    sharedPreferencesHelper.preferences.edit().putString("languageKey", str2).apply();
                    languageActivity.finish();
                    languageActivity.updateLocale(locale);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("languageCode");
                throw null;
        }
    }
}
