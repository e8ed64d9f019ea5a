/*
 * Kotlin one-argument lambda for settings rows, called with the clicked view. Index 0 opens the
 * recycle-bin screen with the extra from=settingsActivity, index 1 shows the theme dialog, and any
 * other index shows the swipe-action dialog. invoke is the entry point and always routes to
 * handleClick.
 */
package app.callhistory.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.dialogs.ThemeDialogFragment;

import kotlin.Unit;

import unnamed.SwipeActionDialogFragment;

public final class SettingsItemClickHandler extends Lambda implements Function1 {
    public final int index;
    public final SettingsActivity activity;

    public SettingsItemClickHandler(SettingsActivity settingsActivity, int i) {
        super(1);
        this.index = i;
        this.activity = settingsActivity;
    }

    public final void handleClick(View it) {
        int index = this.index;
        SettingsActivity activity = this.activity;
        switch (index) {
            case 0:
                // The view is not otherwise used; only its null check runs, and a null view
                // throws.
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(activity, RecyclerBinActivity.class);
                intent.putExtra("from", "settingsActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                // Shown under the tag "Theme", so the fragment manager can find this dialog later
                // by that name.
                new ThemeDialogFragment().show(activity.getSupportFragmentManager(), "Theme");
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                new SwipeActionDialogFragment().show(activity.getSupportFragmentManager(), "SwipeAction");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same: the argument must be a View or the cast throws, and Unit
        // is returned.
        switch (index) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
