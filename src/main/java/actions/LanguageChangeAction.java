package actions;

import android.content.Intent;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;

import app.welvevan.BooleanCallback;

import java.util.Locale;

/**
 * After the language screen's interstitial (kind 8): apply the chosen locale, open the next screen
 * and close the language screen, whether an ad was shown or not.
 */
public final class LanguageChangeAction implements BooleanCallback {
    public final LanguageActivity activity;
    public final Intent next;
    public final Locale locale;
    public final int kind;

    public LanguageChangeAction(LanguageActivity activity, Intent next, Locale locale, int kind) {
        this.activity = activity;
        this.next = next;
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean shown) {
        this.activity.updateLocale(this.locale);
        this.activity.startActivity(this.next);
        this.activity.finish();
    }
}
