package app.dialogs;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;

import app.calling.SwipePrefs;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.UpdateSettingDefault;

import org.greenrobot.eventbus.EventBus;

/**
 * A listener for handling click events in the ThemeDialogFragment, specifically for
 * theme-related actions such as selecting themes and dismissing the dialog.
 *
 * <p>This class is used to handle user interactions with the theme dialog, including:
 * - Selecting one of the three themes (Theme 1, Theme 2, Theme 3)
 * - Applying the selected theme when the apply button is clicked
 * - Dismissing the theme dialog when the cancel button is clicked
 *
 * <p>The {@link ThemeDialogClickListener} is used to trigger the appropriate action
 * in the {@link ThemeDialogFragment}, such as updating the selected theme or applying it
 * to the app.
 */
public final class ThemeDialogClickListener implements View.OnClickListener {

    /**
     * 0 to 2 pick a theme, 3 saves and applies it, and 4 or any other value only dismisses.
     */
    public final int type;

    public final ThemeDialogFragment fragment;

    /**
     * Constructor for the listener class.
     *
     * @param fragment The {@link ThemeDialogFragment} instance associated with this listener.
     * @param type     The type of action (e.g., selecting a theme, applying the theme, or canceling the dialog).
     */
    public ThemeDialogClickListener(ThemeDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Handles click events triggered on the theme selection options, apply button, or cancel button.
     *
     * <p>Depending on the type of action, this method will update the selected theme, apply the theme,
     * or dismiss the dialog with or without the application of the theme.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                // Theme 1 selected (Theme 1 tick icon visibility)
                ThemeDialogFragment themeDialog1 = this.fragment;

                AppCompatImageView tick1 = themeDialog1.binding.iconOne;

                AppCompatImageView tick2 = themeDialog1.binding.iconTwo;

                AppCompatImageView tick3 = themeDialog1.binding.iconThree;

                // The selection values are AppCompatDelegate night modes: 1 is MODE_NIGHT_NO, 2 is
                // MODE_NIGHT_YES and -1 is MODE_NIGHT_FOLLOW_SYSTEM. The same int is later stored
                // and applied.
                themeDialog1.updateThemeSelection(1, tick1, tick2, tick3);
                break;
            case 1:
                // Theme 2 selected (Theme 2 tick icon visibility)
                ThemeDialogFragment themeDialog2 = this.fragment;

                AppCompatImageView tick12 = themeDialog2.binding.iconOne;

                AppCompatImageView tick22 = themeDialog2.binding.iconTwo;

                AppCompatImageView tick32 = themeDialog2.binding.iconThree;

                themeDialog2.updateThemeSelection(2, tick12, tick22, tick32);
                break;
            case 2:
                // Theme 3 selected (Theme 3 tick icon visibility)
                ThemeDialogFragment themeDialog3 = this.fragment;

                AppCompatImageView tick13 = themeDialog3.binding.iconOne;

                AppCompatImageView tick23 = themeDialog3.binding.iconTwo;

                AppCompatImageView tick33 = themeDialog3.binding.iconThree;

                // -1 rather than 3, because the stored value goes straight to setDefaultNightMode.
                themeDialog3.updateThemeSelection(-1, tick13, tick23, tick33);
                break;
            case 3:
                // Apply the selected theme
                ThemeDialogFragment themeDialog4 = this.fragment;

                // selectedTheme is used as is, so whatever it holds without a pick is what gets
                // saved and applied.
                int theme = themeDialog4.selectedTheme;
                SwipePrefs preferences = themeDialog4.preferences;
                // apply() writes to disk asynchronously; the night-mode change below does not wait
                // for it.
                preferences.prefs.edit().putInt("myTheme", theme).apply();

                // Apply the selected theme as the app's night mode
                AppCompatDelegate.setDefaultNightMode(themeDialog4.selectedTheme);

                // Subscribers registered for UpdateSettingDefault get this event before the dialog
                // closes.
                EventBus eventBus = EventBus.getDefault();
                UpdateSettingDefault updateSettingDefault = new UpdateSettingDefault();
                eventBus.post(updateSettingDefault);

                // Dismiss the dialog
                themeDialog4.dismiss();
                break;
            case 4:
            default:
                // Cancel button clicked, dismiss the dialog without applying a theme
                this.fragment.dismiss();
                break;
        }
    }
}
