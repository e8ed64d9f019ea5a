/*
 * Base activity that loads AdMob banner, medium-rectangle and native ads into layout containers,
 * gates interstitial and app-open ads, requests runtime permissions through Dexter, and manages
 * locale, system bars and a shared loading dialog. Ad methods read unit ids and show-type codes
 * from the static AppOpenAds.config or from SharedPreferences via PrefsUtil, and collapse a
 * container to GONE with zero height when there is no id or no network. onCreate registers a
 * ConnectivityReceiver that onDestroy unregisters. The static progress dialog must be built by
 * setupDialog before showDialog has any effect, and setLanguage needs the static activity field to
 * be non-null.
 */
package app.welvevan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import app.base.AppBaseActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import id.StringDecoder;
import app.dialog.PrefsUtil;
import app.result.ResultCallback;
import app.splash.ConnectivityReceiver;
import app.splash.NetworkStateEvent;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

public abstract class BaseAdActivity extends AppBaseActivity {
    public static final int REQUEST_CODE_APP_UPDATE = 7588;
    public static final int REQUEST_CODE_PERMISSION = 3256;
    /**
     * Static reference read by setLanguage; it must be assigned before that call or setLanguage
     * throws a NullPointerException.
     */
    static BaseAdActivity activity;
    /**
     * Shared by every instance; setupDialog records the creating activity as owner so onDestroy
     * only dismisses the dialog it owns.
     */
    private static Dialog progressDialog;
    public static final String PARAM_FOR_RESULT = StringDecoder.decode(-272389425663894L);
    public static final String PARAM_REQUEST_CODE = StringDecoder.decode(-272170382331798L);
    private static final String TAG = StringDecoder.decode(-272148907495318L);

    /**
     * Created in onCreate and unregistered in onDestroy; stays null if onCreate never ran, which
     * is one reason the unregister call is wrapped in a try.
     */
    private ConnectivityReceiver receiver = null;
    /**
     * Read on every onResume: true hides the navigation bar, false shows it, so subclasses must
     * set it before they resume.
     */
    protected Boolean shouldHideNavigationHere = false;
    protected ActivityResultLauncher appopenBlockLauncher;
    /**
     * Set by the first back press in showThankYouSheet and cleared 2000 ms later by a posted
     * resetDoubleBackFlag.
     */
    boolean doubleBackToExitPressedOnce;

    /**
     * elapsedRealtime of the last accepted backPressed call, used for the 1000 ms debounce;
     * starting at 0 lets the first call through.
     */
    protected long mLastClickTime;


    /**
     * Intents with the boolean extra set to true go to startActivityForResult with the int extra
     * as the request code; a missing code becomes -1, which Android treats as not wanting a
     * result. Null intents are dropped without error.
     */
    @Override
    public void startActivity(Intent intent) {
        if (intent == null)
            return;
        boolean forResult = intent.getBooleanExtra(StringDecoder.decode(-264795923484566L), false);
        if (forResult) {
            startActivityForResult(intent, intent.getIntExtra(StringDecoder.decode(-264576880152470L), -1));
        } else
            super.startActivity(intent);
    }

    public BaseAdActivity() {
        super();

        // Registered in the constructor because registerForActivityResult must run before the
        // activity reaches STARTED; registering later throws.
        appopenBlockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(18));

    }



    /**
     * isFirst takes priority over isBig: isFirst loads the main-screen banner, isBig loads the
     * main-screen native ad in the small language layout, and neither flag hides both containers.
     * An empty id hides only containerHide and returns.
     */
    public void mainAd(ViewGroup container, Boolean isFirst, Boolean isBig, ViewGroup containerHide) {
        container.setVisibility(View.VISIBLE);
        containerHide.setVisibility(View.VISIBLE);
        if (isFirst) {
            if (TextUtils.isEmpty(AppOpenAds.config.adMob.mainScreenBannerId)) {
                containerHide.setVisibility(View.GONE);
                return;
            }
            bannerAd(container, AppOpenAds.config.adMob.mainScreenBannerId);
        } else if (isBig) {
            if (TextUtils.isEmpty(AppOpenAds.config.adMob.mainScreenNativeId)) {
                containerHide.setVisibility(View.GONE);
                return;
            }
            ListModel config = AppOpenAds.config;
            String id = config.adMob.mainScreenNativeId;
            String nativeButtonColor = config.mainScreenNativeButtonColor;
            // Without network the ad container is hidden but containerHide keeps the VISIBLE state
            // set at the start of the method.
            if (TextUtils.isEmpty(id) || !AppOpenAds.isNetworkAvailable(this)) {
                container.setVisibility(View.GONE);
                return;
            }
            container.setVisibility(View.VISIBLE);
            container.getLayoutParams().height = (int) getResources().getDimension(R.dimen.small_native_ad_height_language);
            int layoutId = R.layout.ad_native_small_language;
            AppOpenAds.loadNativeBanner(this, container, id, layoutId, nativeButtonColor);
        } else {
            container.setVisibility(View.GONE);
            containerHide.setVisibility(View.GONE);
        }
    }

    /**
     * callEndScreenShowAdType picks the placement: 0 collapses the container, 1 loads a medium
     * rectangle, 2 loads a native ad in the big layout, and 3 picks between the two at random. In
     * modes 1 to 3 the unit id comes from SharedPreferences with a fallback default. Any other
     * value leaves the container untouched.
     */
    public void callEndAd() {
        final String[] id = new String[1];
        ViewGroup container = findViewById(R.id.ad_container);
        int callEndScreenShowAdType = AppOpenAds.config.callEndScreenShowAdType;
        if (callEndScreenShowAdType == 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            container.getLayoutParams().height = 0;
            return;
        } else if (callEndScreenShowAdType == 1) {
            String bkey = StringDecoder.decode(-265225420214166L);
            String bdef = StringDecoder.decode(-264993491980182L);
            id[0] = PrefsUtil.getPrefs(this).getString(bkey, bdef);
            mediumRectangleBannerAd(container, id[0]);
        } else if (callEndScreenShowAdType == 2) {
            String ukey = StringDecoder.decode(-265006376882070L);
            String udef = StringDecoder.decode(-264911887601558L);
            id[0] = PrefsUtil.getPrefs(this).getString(ukey, udef);
            nativeFlexAd(container, id[0], false, AppOpenAds.config.callEndScreenNativeButtonColor);
        } else if (callEndScreenShowAdType == 3) {
            Random r = new Random();
            // nextInt(2) returns 0 or 1, so choose is 1 or 2 with roughly equal odds and one of
            // the two branches below always runs.
            int choose = r.nextInt(2) + 1;
            if (choose == 1) {
                String bkey = StringDecoder.decode(-264907592634262L);
                String bdef = StringDecoder.decode(-264744383877014L);
                id[0] = PrefsUtil.getPrefs(this).getString(bkey, bdef);
                mediumRectangleBannerAd(container, id[0]);

            } else if (choose == 2) {
                String ukey = StringDecoder.decode(-264757268778902L);
                String udef = StringDecoder.decode(-264800218451862L);
                id[0] = PrefsUtil.getPrefs(this).getString(ukey, udef);
                nativeFlexAd(container, id[0], false, AppOpenAds.config.callEndScreenNativeButtonColor);
            }


        }
    }

    /**
     * The flag maps inversely to the layout: isBig true uses the small layout with the language
     * height, and false uses the big layout with the moderate height. An empty id or no network
     * collapses the container to GONE with zero height.
     */
    public void nativeFlexAd(ViewGroup container, String id, Boolean isBig, String nativeButtonColor) {
        if (TextUtils.isEmpty(id) || !AppOpenAds.isNetworkAvailable(this)) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            container.getLayoutParams().height = 0;
            return;
        }
        container.setVisibility(View.VISIBLE);
        int layoutId;
        if (isBig) {
            container.getLayoutParams().height = (int) getResources().getDimension(R.dimen.small_native_ad_height_language);
            layoutId = R.layout.ad_native_small;
        } else {
            container.getLayoutParams().height = (int) getResources().getDimension(R.dimen.moderate_native_ad_height);
            layoutId = R.layout.ad_native_big;
        }
        AppOpenAds.loadNativeBanner(this, container, id, layoutId, nativeButtonColor);
    }

    /**
     * Only the returned context carries the new locale and layout direction; this activity's
     * resources keep their configuration, but Locale.setDefault changes the process-wide default
     * immediately.
     */
    public Context changeLanguage(String lang_code) {
        Locale locale = new Locale(lang_code);
        Locale.setDefault(locale);
        Resources res = getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocales(new LocaleList(locale));
        config.setLayoutDirection(locale);
        Context context = createConfigurationContext(config);
        return context;
    }

    /**
     * If every permission is already granted the listener completes at once; otherwise Dexter
     * shows the request and PermissionResultListener receives the outcome. onSameThread makes
     * Dexter deliver callbacks on the calling thread.
     */
    public void checkRunTimePermission(OnCompleteListener listener, Boolean showAd, String... permissions) {
        if (!hasPermissions(permissions)) {
            Dexter.withContext(this)
                    .withPermissions(permissions)
                    .withListener(new CompositeMultiplePermissionsListener(new PermissionResultListener(showAd, this, listener)))
                    .onSameThread()
                    .check();
        } else {
            if (showAd) {

            }
            listener.completed();
        }
    }

    /**
     * Same flow as checkRunTimePermission, but PermissionOutcomeListener also receives the view
     * holder so the result can be applied to that row.
     */
    public void checkRunTimePermissionCallEnd(OnCompleteListener listener, RecentCallViewHolder holder, Boolean showAd, String... permissions) {
        if (!hasPermissions(permissions)) {
            Dexter.withContext(this)
                    .withPermissions(permissions)
                    .withListener(new CompositeMultiplePermissionsListener(new PermissionOutcomeListener(showAd, listener, holder)))
                    .onSameThread()
                    .check();
        } else {
            if (showAd) {
            }
            listener.completed();
        }
    }


    public void backPressed() {
        backPressed(new ThankYouCallback(this, 2));
    }

    public void backPressed(OnCompleteListener listener) {
        // Debounce: a call within 1000 ms of the last accepted one is ignored, for example calls
        // at 5000 ms and 5600 ms run the listener only once. The timestamp updates only on
        // accepted calls.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        listener.completed();
    }

    /**
     * A null or empty array counts as granted; the loop stops at the first permission that is not
     * PERMISSION_GRANTED.
     */
    public boolean hasPermissions(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public void exitBackPressed() {
        exitBackPressed(new ThankYouCallback(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldHideNavigationHere)
            hideNavBarOnly();
        else
            showNavBarOnly();

    }

    /**
     * Unlike backPressed there is no debounce here; the listener runs on every call.
     */
    public void exitBackPressed(OnCompleteListener listener) {

        listener.completed();
    }

    /**
     * An empty id collapses the container. Otherwise a new AdView is built with the size from
     * AppOpenAds.getBannerSize and an empty AdMob extras bundle. The view is not added to the
     * container here; BannerAdListener gets both the container and the view to handle the load
     * result.
     */
    public void bannerAd(ViewGroup bannerAdContainer, String bannerAdId) {
        if (TextUtils.isEmpty(bannerAdId)) {
            bannerAdContainer.setVisibility(View.GONE);
            bannerAdContainer.getLayoutParams().height = 0;
            return;
        }
        ListModel config = AppOpenAds.config;
        String id = bannerAdId;
        if (TextUtils.isEmpty(id)) {
            bannerAdContainer.setVisibility(View.GONE);
            return;
        }
        AdView ad = new AdView(this);
        ad.setAdUnitId(bannerAdId);
        AdSize size = AppOpenAds.getBannerSize(this);
        ad.setAdSize(size);
        Bundle p = new Bundle();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, p);
        AdRequest adRequest = adRequestBuilder.build();
        ad.loadAd(adRequest);
        ad.setAdListener(new BannerAdListener(bannerAdContainer, ad, this, 1));
    }

    /**
     * Targets R.id.ad_container in the current content view.
     */
    public void bannerAd(String bannerAdId) {
        ViewGroup bannerAdContainer = findViewById(R.id.ad_container);
        bannerAd(bannerAdContainer, bannerAdId);
    }

    /**
     * Without network the callback completes at once, so the caller never waits on a splash ad
     * that cannot load.
     */
    public void showInitialInterstitial(OnCompleteListener c) {
        if (!AppOpenAds.isNetworkAvailable(this)) {
            c.completed();
            return;
        }
        AppOpenAds.loadSplashAd(this,c);
    }

    /**
     * The container is made visible and given the adaptive banner height before the id check, so
     * an empty id still collapses it afterwards.
     */
    public void mediumRectangleBannerAd(ViewGroup bannerAdContainer, String id) {
        bannerAdContainer.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = null;
        if (bannerAdContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) bannerAdContainer.getLayoutParams();
        }

        int height = (int) getResources().getDimension(R.dimen.adaptive_banner_ad_height);
        if (layoutParams != null) {
            layoutParams.height = height;
        }
        bannerAdContainer.setLayoutParams(layoutParams);
        ListModel config = AppOpenAds.config;
        String bannerAdId = id;
        if (TextUtils.isEmpty(bannerAdId)) {
            bannerAdContainer.removeAllViews();
            bannerAdContainer.setVisibility(View.GONE);
            bannerAdContainer.getLayoutParams().height = 0;
            return;
        }

        AdView ad = new AdView(this);
        ad.setAdUnitId(bannerAdId);

        // Inline adaptive size: full width minus a small margin, height capped at the ad container height
        Resources resources = getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Screen width in dp: 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        int bannerHeight = (int) resources.getDimension(R.dimen.adaptive_banner_ad_height);
        // Converts the height dimension from pixels to dp for the inline adaptive size: 656 px at
        // 420 dpi divides by 2.625 to give 250 dp.
        int inlineAdaptiveSize = Math.round(bannerHeight / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F));
        int margin = 5;
        // The 5 px margin becomes dp the same way (5 / 2.625 rounds to 2), so a 411 dp screen
        // requests a 409 dp wide ad.
        int marginInDp = Math.round(margin / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F));
        adWidth = adWidth - marginInDp;
        AdSize adaptiveAdSize =
                AdSize.getInlineAdaptiveBannerAdSize(adWidth, inlineAdaptiveSize);

        ad.setAdSize(adaptiveAdSize);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        ad.loadAd(adRequest);
        ad.setAdListener(new BannerAdListener(bannerAdContainer, ad, this, 0));
    }

    /**
     * Each overload wraps the intent in a StartActivityCallback; the mode argument differs per
     * screen, so the intent starts once the ad flow finishes.
     */
    public void showInterstitialMain(Intent launchIntent) {
        showInterstitialMain(new StartActivityCallback(this, launchIntent, 2));
    }

    public void showInterstitialLanguage(Intent launchIntent) {
        showInterstitialLanguage(new StartActivityCallback(this, launchIntent, 0));
    }

    public void showInterstitialSettings(Intent launchIntent) {
        showInterstitialSettings(new StartActivityCallback(this, launchIntent, 1));
    }

    /**
     * Shows the cached AppOpenAds.splashAd, not a new interstitial. No network, an empty
     * language-screen id, or no cached ad reports false. The last two cases also clear the cache,
     * so a later call cannot show it.
     */
    public void showInterstitialLanguage(BooleanCallback c) {
        if (!AppOpenAds.isNetworkAvailable(this)) {
            c.onResult(false);
            return;
        }
        StringDecoder.decode(-267020716543894L);
        StringDecoder.decode(-267007831642006L);
        Objects.toString(AppOpenAds.splashAd);

        if (TextUtils.isEmpty(AppOpenAds.config.adMob.languageScreenFirstDoneInterstitialId)) {
            c.onResult(false);
            AppOpenAds.splashAd = null;
            return;
        }
        if (AppOpenAds.splashAd != null) {
            // Sets the flag before show so AppOpenManager will not start another app-open ad while
            // this one covers the screen; AppOpenShowCallback then reports the outcome to the
            // caller.
            AppOpenManager.isAdShowing = true;
            AppOpenAds.splashAd.show(this);
            AppOpenAds.splashAd.setFullScreenContentCallback(new AppOpenShowCallback(c, 0));
        } else {
            c.onResult(false);
            AppOpenAds.splashAd = null;
        }

    }

    public void showInterstitialMain(BooleanCallback c) {
        // PrefsUtil.canShowInterstitial gates the ad; when it refuses, the callback gets false at
        // once and no ad is requested.
        if (PrefsUtil.canShowInterstitial(this))
            AppOpenAds.showFloorAd(this, new AdGateCallback(this, c, 0));
        else
            c.onResult(false);
    }

    public void showInterstitialSettings(BooleanCallback c) {
        // While AppOpenAds.preloading is true the callback gets false at once, so the settings ad
        // never waits for the preload to finish.
        if (AppOpenAds.preloading) {
            c.onResult(false);
            return;
        }
        AppOpenAds.showFloorAd(this, new AdGateCallback(this, c, 1));
    }

    /**
     * languageScreenShowAdType: 0 collapses the container, 1 loads a medium rectangle, 2 loads
     * native in the big layout, 3 loads native in the small layout, following nativeFlexAd's
     * inverted flag. Other values leave the container as it is.
     */
    public void languageAd() {
        ViewGroup container = findViewById(R.id.ad_container);
        int languageScreenShowAdType = AppOpenAds.config.languageScreenShowAdType;
        if (languageScreenShowAdType == 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            container.getLayoutParams().height = 0;
            return;
        }
        ListModel config = AppOpenAds.config;
        if (languageScreenShowAdType == 1) {
            mediumRectangleBannerAd(container, config.adMob.languageScreenBannerId);
        } else if (languageScreenShowAdType == 2) {
            nativeFlexAd(container, config.adMob.languageScreenNativeId, false, config.languageScreenNativeButtonColor);
        } else if (languageScreenShowAdType == 3) {
            nativeFlexAd(container, config.adMob.languageScreenNativeId, true, config.languageScreenNativeButtonColor);
        }
    }

    /**
     * The caller chooses the layout and the pixel height; adHeight is unboxed into the height, so
     * it must not be null. On failure both containers are hidden and the height is zeroed.
     */
    public void nativeAdapterAd(ViewGroup container, String id, Integer layoutId, Integer adHeight, ViewGroup containerHide, String nativeButtonColor) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        if (TextUtils.isEmpty(id) || !AppOpenAds.isNetworkAvailable(this)) {
            container.setVisibility(View.GONE);
            containerHide.setVisibility(View.GONE);
            layoutParams.height = 0;
            container.setLayoutParams(layoutParams);
            return;
        }
        layoutParams.height = adHeight;
        container.setLayoutParams(layoutParams);
        container.setVisibility(View.VISIBLE);
        AppOpenAds.loadNativeBanner(this, container, id, layoutId, nativeButtonColor);
    }

    public void hideStatusBarOnly() {
        try {
            Window window = getWindow();

            View decorView = getWindow().getDecorView();
            WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(window, decorView);

            // WindowInsetsControllerCompat picks the API 30+, 26-29 or older path. Any failure is
            // caught, which leaves the bars as they were.
            // 1 = status bars
            wic.hide(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onResume whenever shouldHideNavigationHere is false.
     */
    public void showNavBarOnly() {

        try {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(window, decorView);
            // 2 = navigation bars
            wic.show(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void networkStateChanged(NetworkStateEvent event) {
        String s = StringDecoder.decode(-265483118251926L);
        String s2 = StringDecoder.decode(-265272664854422L);
        Objects.toString(event);

    }


    /**
     * Changes the Configuration object held by the static activity's resources in place and pushes
     * it back with updateConfiguration; the default locale changes for the whole process.
     */
    public static void setLanguage(String language) {
        Locale locale2 = new Locale(language);
        Locale.setDefault(locale2);
        Configuration config2 = activity.getResources().getConfiguration();
        config2.setLocale(locale2);
        activity.getResources().updateConfiguration(config2, activity.getResources().getDisplayMetrics());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate so the receiver exists for exactly this activity's
        // lifetime; onDestroy removes it.
        receiver = new ConnectivityReceiver(new ThankYouCallback(this, 1));
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(-265607672303510L));
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // The owner check is needed because the dialog field is static: another activity's dialog
        // must survive when this one is destroyed.
        if (progressDialog != null && progressDialog.getOwnerActivity() == this) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered; the catch keeps onDestroy from crashing in that case.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets callbacks run AppBaseActivity's onBackPressed directly, skipping any onBackPressed
     * override in subclasses of this class.
     */
    public static void invokeSuperBackPressed(BaseAdActivity a) {
        a.super$onBackPressed();
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static, so it dismisses whichever activity's dialog is current; the field stays set so
     * showDialog can show it again.
     */
    public static void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void resetDoubleBackFlag(BaseAdActivity a) {
        a.doubleBackToExitPressedOnce = false;
    }


    /**
     * Instance counterpart of setLanguage that updates this activity's own resources instead of
     * the static activity's.
     */
    public void setAppLanguage(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = getResources();

        Configuration config = resources.getConfiguration();
        config.setLocale(locale);

        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public void hideNavBarOnly() {
        try {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(window, decorView);
            // 2 = navigation bars
            wic.hide(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupDialog() {
        // Replaces any dialog made by another activity without dismissing it. Non-cancelable, so
        // back presses and outside touches never close it and only dismissDialog or onDestroy do.
        progressDialog = new Dialog(this);
        progressDialog.setOwnerActivity(this);
        progressDialog.setContentView(R.layout.ad_loading);
        progressDialog.setCancelable(false);
        // The transparent background leaves only the ad_loading layout visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showDialog() {
        // Does nothing before setupDialog, while the dialog is already showing, or while
        // finishing, because showing a dialog on a finishing activity can leak its window.
        if (progressDialog != null && !progressDialog.isShowing() && !isFinishing())
            progressDialog.show();
    }

    /**
     * Double-back exit: the first press sets the flag and shows a toast, and a second press within
     * 2000 ms cancels the result and closes this activity and those below it with the same
     * affinity. A press at 0 s then 1.5 s exits; a press at 2.5 s only shows the toast again.
     */
    public void showThankYouSheet() {
        if (doubleBackToExitPressedOnce) {
            setResult(RESULT_CANCELED);
            finishAffinity();
            ListModel config = AppOpenAds.config;
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> resetDoubleBackFlag(this), 2000);
    }

    public void statusBarDark() {
        View view = getWindow().getDecorView();
        int flags = view.getSystemUiVisibility();
        // XOR toggles the light-status-bar flag rather than clearing it, so two calls restore the
        // original icon colour.
        flags ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }


}
