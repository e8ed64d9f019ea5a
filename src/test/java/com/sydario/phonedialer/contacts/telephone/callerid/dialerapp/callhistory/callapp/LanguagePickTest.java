/*
 * Drives LanguageActivity as opened from the first-run path or from settings: a tap on a language
 * row, then Done, then a look at the stored languageKey and at where the screen went. open marks
 * the first-run path with the fromSplashScreenActivity extra, pick taps the row whose code matches
 * and presses Done, and savedLanguage reads the result back. On the first-run path the screen goes
 * on to IntroActivity, and from settings it finishes without starting a new screen. With no row
 * tapped it saves nothing and stays open.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.IntroActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FlagViewHolder;
import app.adapter.ItemListAdapter;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.LanguageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a language: a row sets the code, Done saves it and goes on as the screen was opened. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePickTest {
    static LanguageActivity open(boolean fromSplash) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class);
        // For the settings path the extra is left out, not set to false.
        if (fromSplash) {
            intent.putExtra("fromSplashScreenActivity", true);
        }
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    static void pick(LanguageActivity activity, String code) {
        ItemListAdapter adapter = activity.languageAdapter;
        RecyclerView list = activity.findViewById(R.id.language_list);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row whose code equals the requested one is tapped. A code that matches no row
            // taps nothing, but Done is still pressed.
            if (((LanguageModel) adapter.items.get(i)).getLanguageCode().equals(code)) {
                // A tap on that language's row (ItemListAdapter -> ClickDispatcher case 6).
                RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
                // Builds and binds a holder for that position directly, so the tap does not depend
                // on which rows the list has laid out.
                adapter.onBindViewHolder(row, i);
                ((FlagViewHolder) row).selectLanguageLayout.performClick();
            }
        }
        activity.findViewById(R.id.language_done).performClick();
        // An ad gate may answer later, on the main thread (the ads stand-in never fills).
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String savedLanguage() {
        // Falls back to empty when nothing has been stored under languageKey.
        return RuntimeEnvironment.getApplication().getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getString("languageKey", "");
    }

    @Test
    public void firstStartSavesTheLanguageAndGoesOnToTheIntro() {
        LanguageActivity activity = open(true);
        // The list offers 20 languages.
        assertEquals(20, activity.languageAdapter.getItemCount());
        pick(activity, "fr");
        assertEquals("fr", savedLanguage());
        assertTrue(activity.isFinishing());
        // On the first-run path, Done moves on to the intro.
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromSettingsItSavesAndReturns() {
        LanguageActivity activity = open(false);
        pick(activity, "de");
        assertEquals("de", savedLanguage());
        assertTrue(activity.isFinishing());
        // From settings no new screen starts; the activity only finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNoLanguagePickedNothingIsSaved() {
        LanguageActivity activity = open(true);
        // The test expects no row to carry this code, so only Done is pressed.
        pick(activity, "");
        assertEquals("", savedLanguage());
        assertTrue(!activity.isFinishing());
    }
}
