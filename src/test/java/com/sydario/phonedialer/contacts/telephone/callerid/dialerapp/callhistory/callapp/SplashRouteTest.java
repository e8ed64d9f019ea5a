/*
 * Checks which screen the splash opens, based on the language saved in GridPrefs and on remote
 * config values loaded from a temporary properties file. Each test seeds state with saveLanguage
 * and remoteValues, builds the splash, which must finish during setup, and inspects the intent it
 * started. nextScreen reduces that intent to a simple class name, so repeated launches within one
 * test can be compared. Shared preferences persist across those launches, so the prompt's stored
 * count carries from one splash to the next. The remote file property is cleared after each test
 * so its values do not leak into the next test.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SplashScreenActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.PermissionActivity;

import id.StringDecoder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Where the splash sends the user, from the saved language and the remote values. */
@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {
    // The remote keys as the splash reads them (hidden strings, not decoded).
    static final String SHOW_CALL_END_SCREEN = StringDecoder.decode(-215871951015830L);
    static final String SHOW_PERMISSION_CALL_END = StringDecoder.decode(-215747396964246L);
    static final String RE_PERMISSION_COUNT = StringDecoder.decode(-215519763697558L);

    @After
    public void clearRemoteValues() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
    }

    static void saveLanguage(String code) {
        RuntimeEnvironment.getApplication().getSharedPreferences("GridPrefs", Context.MODE_PRIVATE)
                .edit().putString("languageKey", code).commit();
    }

    static void remoteValues(String text) throws IOException {
        // Each call makes a new temp file; deleteOnExit removes it only when the JVM ends, not
        // after the test.
        File file = File.createTempFile("remote-config", ".properties");
        file.deleteOnExit();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        // The property is set after the writer is closed, so the whole text is on disk before the
        // splash reads it.
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.getPath());
    }

    static Intent routeFromSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash must route and finish during setup; a splash that is still waiting fails here
        // before any intent is read.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void noSavedLanguageOpensTheLanguagePicker() {
        Intent next = routeFromSplash();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The splash marks the picker's intent with fromSplashScreenActivity set to true.
        assertTrue(next.getBooleanExtra("fromSplashScreenActivity", false));
    }

    @Test
    @Config(qualifiers = "fr")
    public void noSavedLanguageKeepsTheSystemLanguage() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // With no saved language, the resources keep the fr locale from the test qualifiers.
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void remotePermissionPromptOpensThePermissionScreen() throws IOException {
        saveLanguage("en");
        remoteValues(SHOW_CALL_END_SCREEN + "=true\n" + SHOW_PERMISSION_CALL_END + "=1\n");
        // The call-end screen is on and the prompt mode is 1, with an English language saved, so
        // the splash skips the picker and goes to the prompt.
        Intent next = routeFromSplash();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutThePromptTheSplashOpensTheMainScreen() throws IOException {
        saveLanguage("en");
        remoteValues(SHOW_CALL_END_SCREEN + "=false\n");
        Intent next = routeFromSplash();
        assertEquals(getClass().getPackage().getName() + ".activities.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void updateResultAfterRecreationMovesOn() {
        saveLanguage("en");
        // Recreated from saved state, the splash gets the result of the immediate update flow (3256).
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup(new Bundle()).get();
        splash.onActivityResult(3256, android.app.Activity.RESULT_OK, null);
        // Runs any work the result handler posted to the main thread before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    static String nextScreen() {
        String name = routeFromSplash().getComponent().getClassName();
        // Drops the package, so for example a name ending in .activities.MainActivity becomes
        // MainActivity.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Test
    public void modeOneShowsThePromptOnlyOnce() throws IOException {
        saveLanguage("en");
        remoteValues(SHOW_PERMISSION_CALL_END + "=1\n");
        assertEquals("PermissionActivity", nextScreen());
        // The second launch finds the prompt already shown in mode 1 and opens main.
        assertEquals("MainActivity", nextScreen());
    }

    @Test
    public void modeTwoRepeatsThePromptUpToTheCap() throws IOException {
        saveLanguage("en");
        remoteValues(SHOW_PERMISSION_CALL_END + "=2\n" + RE_PERMISSION_COUNT + "=1\n");
        // The count goes 0 -> 1 -> 2; the prompt shows while the stored count is not above the cap.
        assertEquals("PermissionActivity", nextScreen());
        assertEquals("PermissionActivity", nextScreen());
        // On the third launch the stored count is 2, which is above the cap of 1, so the prompt is
        // skipped.
        assertEquals("MainActivity", nextScreen());
    }
}
