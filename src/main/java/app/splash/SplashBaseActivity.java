/*
 * Runs the splash screen's startup sequence for an app that shows ads. On a fresh start, onCreate
 * resets app-open ad state, records the launch time, creates the Play in-app update manager and
 * calls initAppUpdate. initAppUpdate sets ad test devices and starts a Firebase Remote Config
 * fetch. When the fetch listener completes, loadRemoteSettings copies stored preference values
 * into the shared ad config, and requestAppUpdateInfo asks Play for update information.
 * navigateNext is called from the update listeners or from onActivityResult; it picks the
 * language, permission or main screen from that config and stored counters, then finishes the
 * splash.
 */
package app.splash;

import app.runnable.RemoteConfigTask;

import androidx.activity.EdgeToEdge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.welvevan.AdHostActivity;
import app.welvevan.AppOpenAds;
import app.welvevan.BaseAdActivity;
import app.welvevan.OnCompleteListener;
import app.core.AdIdResolver;
import app.dialog.PrefsUtil;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.material.snackbar.SnackbarContentLayout;
import android.view.ViewGroup;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SplashScreenActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.PermissionActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.comman.CommonClass;

import id.StringDecoder;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * navigateNext casts this to SplashScreenActivity, so the concrete activity must be that class or
 * a subclass of it.
 */
public abstract class SplashBaseActivity extends BaseAdActivity {

    /**
     * Request code matched in onActivityResult; a result under it restarts the update-info check,
     * whatever the result code.
     */
    private static final int REQUEST_CODE_IMMEDIATE_APP_UPDATE = 3256;
    /**
     * Request code matched in onActivityResult; a cancelled or failed result under it shows a
     * toast and moves on to the next screen.
     */
    private static final int REQUEST_CODE_FLEXIBLE_APP_UPDATE = 7588;

    /**
     * Set in onCreate before initAppUpdate runs, then read by requestAppUpdateInfo and onDestroy;
     * it is null until onCreate reaches that point.
     */
    public AppUpdateManager updateManager;
    /**
     * Passed to setContentView in onCreate.
     */
    public final int layoutId = R.layout.activity_splash_screen;
    public static final int DEFAULT_FLAG = 0;

    /**
     * A single instance for the activity's whole life, so onDestroy unregisters the same object
     * that onCreate registered.
     */
    public final UpdateListener updateListener = new UpdateListener(this);

    static {
        // Runs once, when the class is loaded, ahead of any onCreate.
        StringDecoder.decode(-254037030408086L);
        StringDecoder.decode(-254015555571606L);
        StringDecoder.decode(-254088570015638L);
        StringDecoder.decode(-253878116618134L);
        StringDecoder.decode(-253732087730070L);
        StringDecoder.decode(-253641893416854L);
        StringDecoder.decode(-253676253155222L);
        StringDecoder.decode(-253538814201750L);
        StringDecoder.decode(-253371310477206L);
        StringDecoder.decode(-253289706098582L);
        StringDecoder.decode(-253057777864598L);
        StringDecoder.decode(-252894569107350L);
        StringDecoder.decode(-252864504336278L);
        StringDecoder.decode(-252722770415510L);
        StringDecoder.decode(-252563856625558L);
        StringDecoder.decode(-252237439111062L);
        StringDecoder.decode(-252331928391574L);
        StringDecoder.decode(-252095705190294L);
        StringDecoder.decode(-251945381334934L);
        StringDecoder.decode(-251855187021718L);
        StringDecoder.decode(-251653323558806L);
        StringDecoder.decode(-251747812839318L);
        StringDecoder.decode(-251610373885846L);
        StringDecoder.decode(-251455755063190L);
        StringDecoder.decode(-251167992254358L);
        StringDecoder.decode(-251030553300886L);
        StringDecoder.decode(-250863049576342L);
        StringDecoder.decode(-250927474085782L);
        StringDecoder.decode(-250764265328534L);
        StringDecoder.decode(-277058055114646L);
        StringDecoder.decode(-276808947011478L);
        StringDecoder.decode(-276714457730966L);
        StringDecoder.decode(-276757407403926L);
        StringDecoder.decode(-276598493613974L);
        StringDecoder.decode(-276461054660502L);
        StringDecoder.decode(-276340795576214L);
        StringDecoder.decode(-276233421393814L);
        StringDecoder.decode(-275988608257942L);
        StringDecoder.decode(-275894118977430L);
        StringDecoder.decode(-275739500154774L);
        StringDecoder.decode(-275580586364822L);
        StringDecoder.decode(-275559111528342L);
        StringDecoder.decode(-275413082640278L);
        StringDecoder.decode(-275056600354710L);
        StringDecoder.decode(-274923456368534L);
        StringDecoder.decode(-274790312382358L);
        StringDecoder.decode(-274639988526998L);
        StringDecoder.decode(-274485369704342L);
        StringDecoder.decode(-274433830096790L);
        StringDecoder.decode(-274313571012502L);
        StringDecoder.decode(-274128887418774L);
        StringDecoder.decode(-274012923301782L);
    }

    /**
     * Configures the Remote Config singleton, then queues the fetch work on the context's main
     * thread. A minimum fetch interval of 0 seconds lets a fetch go to the server instead of being
     * served from the cached result, and the fetch may wait at most 5 seconds. The
     * RemoteConfigTask is posted rather than run inline, so it starts only after the current
     * main-thread message finishes. When this is called from onCreate, that means after onCreate
     * returns. The listener is handed to that task.
     */
    public static void fetchRemoteConfig(final Context context, final OnCompleteListener listener) {
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setConfigSettingsAsync(
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(0L)
                        .setFetchTimeoutInSeconds(5L)
                        .build());
        new Handler(context.getMainLooper()).post(
                new RemoteConfigTask(firebaseRemoteConfig, context, listener, 17));
    }

    /**
     * Fills target from stored values as they are at call time, so it must run before navigateNext
     * reads AppOpenAds.adConfig. Ints and booleans come from the private SharedPreferences file
     * named after the package, except showCallEndScreen, which comes from PrefsUtil.getPrefs.
     * Every string field, ad unit ids included, comes from AdIdResolver.resolve with two decoded
     * arguments. An absent key simply yields the default given in its call.
     */
    public static void loadRemoteSettings(Context context, ListModel target) {
        // Defaults to true, unlike every other boolean in this method, which defaults to false.
        target.showCallEndScreen = PrefsUtil.getPrefs(context).getBoolean(StringDecoder.decode(-215871951015830L), true);
        // Defaults to 2 when the key is absent, so with nothing stored, navigateNext applies its
        // mode-2 counting rule wherever it switches on this value.
        target.showPermissionCallEnd = context.getSharedPreferences(context.getPackageName(), 0).getInt(StringDecoder.decode(-215747396964246L), 2);
        // A value of 0 turns off the cap in navigateNext, so modes 2 and 3 never stop on the
        // count.
        target.rePermissionCountValue = context.getSharedPreferences(context.getPackageName(), 0).getInt(StringDecoder.decode(-215519763697558L), 0);


        target.accountName = AdIdResolver.resolve(context,0, StringDecoder.decode(-241813553483670L), StringDecoder.decode(-241860798123926L));
        target.privacyPolicyUrl = AdIdResolver.resolve(context,0, StringDecoder.decode(-241671819562902L), StringDecoder.decode(-241744834006934L));
        target.mainScreenNativeButtonColor = AdIdResolver.resolve(context,0, StringDecoder.decode(-241371171852182L), StringDecoder.decode(-241233732898710L));
        target.languageScreenNativeButtonColor = AdIdResolver.resolve(context,0, StringDecoder.decode(-241315337277334L), StringDecoder.decode(-241195078193046L));
        target.callEndScreenNativeButtonColor = AdIdResolver.resolve(context,0, StringDecoder.decode(-241190783225750L), StringDecoder.decode(-241001804664726L));
        target.googleTeamsUrl = AdIdResolver.resolve(context,0, StringDecoder.decode(-241014689566614L), StringDecoder.decode(-240804236169110L));

        // Ad type, time and frequency values default to 0 when unset.
        target.splashScreenShowAdType = context.getSharedPreferences(context.getPackageName(), 0).getInt(StringDecoder.decode(-240490703556502L), 0);
        target.splashScreenShowAdTime = context.getSharedPreferences(context.getPackageName(), 0).getInt(StringDecoder.decode(-240254480355222L), 0);
        target.languageScreenShowAdType = context.getSharedPreferences(context.getPackageName(), 0).getInt(StringDecoder.decode(-240172875976598L), 0);
        target.splashScreenShowAdFrequency = context.getSharedPreferences(context.getPackageName(), 0).getInt(StringDecoder.decode(-240013962186646L), 0);

        target.languageScreenShowFirstDoneInterstitial = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-239876523233174L), false);
        target.mainScreenShowBottomBanner = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-239803508789142L), false);

        target.mainScreenShowAppOpen = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-239584465457046L), false);
        target.settingsScreenShowAppOpen = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-239425551667094L), false);


        target.mainScreenHideBottomNavigation = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-239335357353878L), false);
        target.permissionScreenHideBottomNavigation = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-239150673760150L), false);
        target.commonShowBannerNativeClickBackAppopen = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-239112019054486L), false);



        target.callEndScreenShowAdType = context.getSharedPreferences(context.getPackageName(), 0).getInt(StringDecoder.decode(-238970285133718L), 0);
        target.callEndHideBottomNavigation = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-238811371343766L), false);


        // Banner and native ids for the info screens are resolved the same way as the strings
        // above, each from its own pair of decoded arguments.
        target.adMob.recentsInfoScreenBannerId = AdIdResolver.resolve(context,0, StringDecoder.decode(-238673932390294L), StringDecoder.decode(-238527903502230L));
        target.recentsInfoScreenHideBottomNavigation = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-238540788404118L), false);
        target.recentsInfoScreenShowBannerAd = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-238235845726102L), false);


        target.adMob.contactsInfoScreenBannerId = AdIdResolver.resolve(context,0, StringDecoder.decode(-238051162132374L), StringDecoder.decode(-237969557753750L));
        target.adMob.contactsInfoScreenNativeId = AdIdResolver.resolve(context,0, StringDecoder.decode(-237913723178902L), StringDecoder.decode(-237832118800278L));
        target.contactsInfoScreenHideBottomNavigation = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-237776284225430L), false);
        target.contactsInfoScreenShowNativeAd = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-237759104356246L), false);
        target.contactsInfoScreenShowBannerAd = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-237570125795222L), false);


        target.searchScreenShowInterstitialAd = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-246245959733142L), false);
        target.speedDialScreenShowInterstitialAd = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-246112815746966L), false);
        target.recycleBinScreenShowInterstitialAd = context.getSharedPreferences(context.getPackageName(), 0).getBoolean(StringDecoder.decode(-245807873068950L), false);

        target.mainScreenShowInterstitialAdFrequency = context.getSharedPreferences(context.getPackageName(), 0).getInt(StringDecoder.decode(-245636074377110L), 0);

        // Splash, language, main, permission, settings and call-end ad unit ids follow; each is a
        // separate resolve call, so an unset one does not affect the others.
        target.adMob.splashScreenInterstitialId = AdIdResolver.resolve(context,0, StringDecoder.decode(-245537290129302L), StringDecoder.decode(-245459980717974L));
        target.adMob.splashScreenAppopenId = AdIdResolver.resolve(context,0, StringDecoder.decode(-245404146143126L), StringDecoder.decode(-245296771960726L));

        target.adMob.splashScreenBannerId = AdIdResolver.resolve(context,0, StringDecoder.decode(-245309656862614L), StringDecoder.decode(-245069138694038L));
        target.adMob.languageScreenBannerId = AdIdResolver.resolve(context,0, StringDecoder.decode(-245064843726742L), StringDecoder.decode(-244970354446230L));
        target.adMob.languageScreenNativeId = AdIdResolver.resolve(context,0, StringDecoder.decode(-244983239348118L), StringDecoder.decode(-244820030590870L));
        target.adMob.languageScreenFirstDoneInterstitialId = AdIdResolver.resolve(context,0, StringDecoder.decode(-244815735623574L), StringDecoder.decode(-244665411768214L));

        target.adMob.mainScreenBannerId = AdIdResolver.resolve(context,0, StringDecoder.decode(-244661116800918L), StringDecoder.decode(-244549447651222L));
        target.adMob.permissionScreenBannerId = AdIdResolver.resolve(context,0, StringDecoder.decode(-244562332553110L), StringDecoder.decode(-244407713730454L));
        target.adMob.mainScreenNativeId = AdIdResolver.resolve(context,0, StringDecoder.decode(-244403418763158L), StringDecoder.decode(-244497908043670L));

        target.adMob.mainScreenAppopenId = AdIdResolver.resolve(context,0, StringDecoder.decode(-244442073468822L), StringDecoder.decode(-244257389875094L));
        target.adMob.settingsScreenAppopenId = AdIdResolver.resolve(context,0, StringDecoder.decode(-244338994253718L), StringDecoder.decode(-244102771052438L));

        target.adMob.callEndScreenNativeId = AdIdResolver.resolve(context,0, StringDecoder.decode(-244115655954326L), StringDecoder.decode(-244021166673814L));
        target.adMob.callEndScreenBannerId = AdIdResolver.resolve(context,0, StringDecoder.decode(-244016871706518L), StringDecoder.decode(-243853662949270L));


        target.adMob.settingsBannerId = AdIdResolver.resolve(context,0, StringDecoder.decode(-243866547851158L), StringDecoder.decode(-243909497524118L));
        target.adMob.settingsNativeId = AdIdResolver.resolve(context,0, StringDecoder.decode(-243905202556822L), StringDecoder.decode(-243810713276310L));

        target.adMob.settingsInterstitialId = AdIdResolver.resolve(context,0, StringDecoder.decode(-243754878701462L), StringDecoder.decode(-243617439747990L));
        target.adMob.mainInterstitialId = AdIdResolver.resolve(context,0, StringDecoder.decode(-243613144780694L), StringDecoder.decode(-243527245434774L));
        target.adMob.floorInterstitialId = AdIdResolver.resolve(context,0, StringDecoder.decode(-243540130336662L), StringDecoder.decode(-243291022233494L));
    }

    /**
     * Sets ad test devices, then starts the remote-config fetch. Its completion listener runs
     * loadRemoteSettings before requestAppUpdateInfo, so the update check and the navigation it
     * leads to see the freshly loaded config. Only exceptions thrown while starting the fetch
     * reach the catch block; an error inside the queued task does not.
     */
    public final void initAppUpdate() {

        List<String> values = Arrays.asList(StringDecoder.decode(-216262793039766L), StringDecoder.decode(-216138238988182L));
        ArrayList<String> valueList = new ArrayList<>();
        valueList.clear();
        if (values != null) {
            valueList.addAll(values);
        }
        // The two values are the test device ids of the ads SDK's request configuration.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(valueList).build());
        try {

            // Captured now: the listener fills this same object even if AppOpenAds.adConfig is
            // later pointed at another one.
            ListModel config = AppOpenAds.adConfig;

            fetchRemoteConfig(this,
                    new OnCompleteListener() {
                        @Override
                        public void completed() {
                            loadRemoteSettings(SplashBaseActivity.this, config);
                            requestAppUpdateInfo();
                        }
                    });


        } catch (Exception e) {
            // On this path neither loadRemoteSettings nor requestAppUpdateInfo runs, and the
            // splash does not move to another screen from here; it only shows the message.
            e.printStackTrace();
            final String message = StringDecoder.decode(-215996505067414L);
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed.
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, -2);
            final String actionText = StringDecoder.decode(-243286727266198L);
            // The action button appears only when a listener is set; tapping it dismisses the bar,
            // since the listener does nothing else.
            snackbar.setAction(actionText, v -> {
            });
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.RED);
            // Looks up the message text view by its Material id and turns it yellow; the line
            // above reaches the snackbar's first child to recolor the action button red.
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * Asks Play for update information and hands navigateTask, which calls navigateNext, to a
     * listener for each outcome. Success goes to UpdateInfoCallback along with this activity;
     * cancellation and failure each get their own DiffUtilCallback wrapping the same navigateTask.
     * Success and cancel listeners run on TaskExecutors.MAIN_THREAD; the failure listener is given
     * no executor, and the Tasks API then calls it on the main thread too. Requires updateManager,
     * which onCreate sets.
     */
    public final void requestAppUpdateInfo() {

        OnCompleteListener navigateTask = new OnCompleteListener() {
            @Override
            public void completed() {
                navigateNext();
            }
        };

        // Play's update service answers through the task; with the stand-in no update is available.
        final Task<AppUpdateInfo> updateTask = this.updateManager.getAppUpdateInfo();

        UpdateInfoCallback callback = new UpdateInfoCallback(this, navigateTask);

        Executor taskExecutor = TaskExecutors.MAIN_THREAD;

        // If the task has already completed when these are added, the Tasks API still calls the
        // matching listener.
        updateTask.addOnSuccessListener(taskExecutor, callback);
        updateTask.addOnCanceledListener(taskExecutor, new DiffUtilCallback(navigateTask));
        updateTask.addOnFailureListener(new DiffUtilCallback(navigateTask));

    }

    /**
     * finishAffinity closes this activity and the activities below it in the current task that
     * share its affinity, so Back during the splash leaves the app instead of returning to an
     * earlier screen.
     */
    @Override
    public final void onBackPressed() {
        finishAffinity();
    }


    /**
     * Only the two update request codes are handled here; any other code reaches only the
     * superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMMEDIATE_APP_UPDATE) {

            // Runs the update check again after the immediate-update flow returns, and hands a
            // fresh navigateTask to its listeners.
            requestAppUpdateInfo();

        } else if (requestCode == REQUEST_CODE_FLEXIBLE_APP_UPDATE) {

            // RESULT_CANCELED is 0, and 1 is the value Play Core's ActivityResult uses for an
            // in-app update failure. RESULT_OK (-1) and any other code do nothing in this method.
            if (resultCode == RESULT_CANCELED || resultCode == 1) {

                final String message = StringDecoder.decode(-243338266873750L);
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                // Moves on after the toast, so a declined or failed flexible update does not leave
                // the user on the splash.
                navigateNext();

            }
        }
    }

    /**
     * updateManager and its listener are set up before initAppUpdate, because that chain ends in
     * requestAppUpdateInfo, which reads updateManager.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // A null bundle means a fresh launch rather than a recreation, so the reset, the timestamp
        // and the update flow happen once per launch.
        if(bundle == null) {
            // These static fields outlive activities in the same process, so values left from an
            // earlier run are reset here.
            AppOpenAds.backFromAdSettingsScreen = false;

            AppOpenManager.blockedActivities.clear();
            AppOpenManager.mainActivityName = "";
            AppOpenManager.settingsActivityName = "";

            EdgeToEdge.enable(this);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Stores the launch time in milliseconds since the epoch in the default shared
            // preferences; apply writes to disk asynchronously.
            long currentTime = new Date().getTime();
            String key = StringDecoder.decode(-266741543669654L);
            preferences.edit().putLong(key, currentTime).apply();
        }

        View decorView = getWindow().getDecorView();
        // ORs the layout-fullscreen and sticky immersive flags onto the flags the decor view
        // already has, so existing flags are kept.
        decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        super.onCreate(bundle);

        // A transparent status bar lets the fullscreen layout show beneath it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(layoutId);

        // init app update
        AppUpdateManager controller = AppUpdateManagerFactory.create(getApplicationContext() == null ? this : getApplicationContext());
        // The application context is used when available, so the manager holds no reference to
        // this activity; the activity itself is only the fallback for a null context.
        this.updateManager = controller;

        UpdateListener listener = this.updateListener;
        // Registered on every onCreate, recreations included, which matches the unregister that
        // onDestroy always performs.
        controller.registerListener(listener);

        // On a recreation, the fetch and update flow are not started again.
        if(bundle == null) {
            initAppUpdate();
        }
    }

    @Override
    public void onDestroy() {
        // Needs updateManager to have been set in onCreate; this runs on every destroy,
        // configuration-change recreations included.
        updateManager.unregisterListener(updateListener);
        super.onDestroy();
    }

    /**
     * Chooses and starts the next screen, then finishes the splash. Without a saved language it
     * goes to LanguageActivity. Otherwise showPermissionCallEnd selects a rule that decides
     * between the permission screen and the main intent, using a flag and counters read from the
     * package-named preferences.
     */
    public final void navigateNext() {
        AppOpenManager appOpenManager = AdHostActivity.appOpenManager;
        // Preloads main-screen and settings-screen ads when an app-open manager exists; with none,
        // navigation goes ahead without them.
        if (appOpenManager != null) {
            appOpenManager.loadMainScreenAd(this);
            AdHostActivity.appOpenManager.loadSettingsScreenAd(this);
        }

        // Throws ClassCastException unless the running activity is a SplashScreenActivity.
        SplashScreenActivity activity = (SplashScreenActivity) this;
        String language = activity.getSharedPreferencesHelper().getLanguage();
        Intent intent;
        // Both a null and an empty language count as no language chosen yet.
        if (language != null && !language.isEmpty()) {
            CommonClass commonClass = CommonClass.INSTANCE;
            // A zero mode still goes through the overlay check below
            if (commonClass.shouldShowCallEnd(AppOpenAds.adConfig.showCallEndScreen, this)
                    && AppOpenAds.adConfig.showPermissionCallEnd != 0) {
                // Same mode rules as the later switch, but without case 0, which the condition
                // above already excludes.
                switch (AppOpenAds.adConfig.showPermissionCallEnd) {
                    case 1:
                        // Mode 1 shows the permission screen once: the flag is set before the
                        // intent is built, so later launches read true and open main. The flag is
                        // read from the package-named preferences and written through PrefsUtil.
                        if (!this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getBoolean(commonClass.getONE_TIME_PERMISSION_SHOW(), false)) {
                            PrefsUtil.putBoolean(this, commonClass.getONE_TIME_PERMISSION_SHOW(), true);
                            intent = new Intent(this, PermissionActivity.class);
                        } else {
                            intent = activity.createMainIntent();
                        }
                        break;
                    case 2:
                        // Mode 2 caps repeats with a stored counter. With rePermissionCountValue
                        // 3, stored counts 0, 1, 2 and 3 each open the permission screen and store
                        // the count plus one. At a stored 4, 4 > 3 holds and main opens, so the
                        // screen appears limit + 1 times. A limit of 0 never caps.
                        if (AppOpenAds.adConfig.rePermissionCountValue != 0 && this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getInt(commonClass.getPERMISSION_COUNTVALUE_SCREEN(), 0) > AppOpenAds.adConfig.rePermissionCountValue) {
                            intent = activity.createMainIntent();
                        } else {
                            // Sets CommonClass's in-memory count and then persists that same
                            // value, so both hold the same number for later reads.
                            commonClass.setPermissionCountValueScreen(this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getInt(commonClass.getPERMISSION_COUNTVALUE_SCREEN(), 0) + 1);
                            PrefsUtil.putInt(this, commonClass.getPERMISSION_COUNTVALUE_SCREEN(), commonClass.getPermissionCountValueScreen());
                            intent = new Intent(this, PermissionActivity.class);
                        }
                        break;
                    case 3:
                        // Mode 3 opens main when wasPermissionShown returns false. Otherwise it
                        // applies the mode-2 cap, using a separate once-per-day counter.
                        if (!commonClass.wasPermissionShown(this)) {
                            intent = activity.createMainIntent();
                        } else if (AppOpenAds.adConfig.rePermissionCountValue != 0 && this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getInt(commonClass.getPERMISSION_COUNTVALUE_SCREEN_ONCE_PERDAY(), 0) > AppOpenAds.adConfig.rePermissionCountValue) {
                            intent = activity.createMainIntent();
                        } else {
                            commonClass.setPermissionCountValueScreenOncesPerDay(this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getInt(commonClass.getPERMISSION_COUNTVALUE_SCREEN_ONCE_PERDAY(), 0) + 1);
                            PrefsUtil.putInt(this, commonClass.getPERMISSION_COUNTVALUE_SCREEN_ONCE_PERDAY(), commonClass.getPermissionCountValueScreenOncesPerDay());
                            // Also records the current time in milliseconds along with the
                            // counter.
                            PrefsUtil.putLong(this, commonClass.getLAST_TIME_PERMISSON_SHOW(), System.currentTimeMillis());
                            intent = new Intent(this, PermissionActivity.class);
                        }
                        break;
                    // Any mode outside 1 to 3 falls back to the main screen.
                    default:
                        intent = activity.createMainIntent();
                        break;
                }
            } else if (commonClass.isOverlayPermissionGrantedAndCallEndShow(AppOpenAds.adConfig.showCallEndScreen, this)) {
                intent = activity.createMainIntent();
            } else {
                // Repeats the same mode rules and counters; here mode 0 can arrive, and it goes
                // straight to main.
                switch (AppOpenAds.adConfig.showPermissionCallEnd) {
                    case 0:
                        intent = activity.createMainIntent();
                        break;
                    case 1:
                        if (!this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getBoolean(commonClass.getONE_TIME_PERMISSION_SHOW(), false)) {
                            PrefsUtil.putBoolean(this, commonClass.getONE_TIME_PERMISSION_SHOW(), true);
                            intent = new Intent(this, PermissionActivity.class);
                        } else {
                            intent = activity.createMainIntent();
                        }
                        break;
                    case 2:
                        if (AppOpenAds.adConfig.rePermissionCountValue != 0 && this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getInt(commonClass.getPERMISSION_COUNTVALUE_SCREEN(), 0) > AppOpenAds.adConfig.rePermissionCountValue) {
                            intent = activity.createMainIntent();
                        } else {
                            commonClass.setPermissionCountValueScreen(this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getInt(commonClass.getPERMISSION_COUNTVALUE_SCREEN(), 0) + 1);
                            PrefsUtil.putInt(this, commonClass.getPERMISSION_COUNTVALUE_SCREEN(), commonClass.getPermissionCountValueScreen());
                            intent = new Intent(this, PermissionActivity.class);
                        }
                        break;
                    case 3:
                        if (!commonClass.wasPermissionShown(this)) {
                            intent = activity.createMainIntent();
                        } else if (AppOpenAds.adConfig.rePermissionCountValue != 0 && this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getInt(commonClass.getPERMISSION_COUNTVALUE_SCREEN_ONCE_PERDAY(), 0) > AppOpenAds.adConfig.rePermissionCountValue) {
                            intent = activity.createMainIntent();
                        } else {
                            commonClass.setPermissionCountValueScreenOncesPerDay(this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getInt(commonClass.getPERMISSION_COUNTVALUE_SCREEN_ONCE_PERDAY(), 0) + 1);
                            PrefsUtil.putInt(this, commonClass.getPERMISSION_COUNTVALUE_SCREEN_ONCE_PERDAY(), commonClass.getPermissionCountValueScreenOncesPerDay());
                            PrefsUtil.putLong(this, commonClass.getLAST_TIME_PERMISSON_SHOW(), System.currentTimeMillis());
                            intent = new Intent(this, PermissionActivity.class);
                        }
                        break;
                    default:
                        intent = activity.createMainIntent();
                        break;
                }
            }
        } else {
            // A run with no saved language goes here regardless of permission mode, and no counter
            // or flag changes.
            intent = new Intent(this, LanguageActivity.class);
            intent.putExtra("fromSplashScreenActivity", true);
        }

        // Finishing right after startActivity removes the splash, so Back from the next screen
        // does not return here.
        startActivity(intent);
        finish();
    }
}
