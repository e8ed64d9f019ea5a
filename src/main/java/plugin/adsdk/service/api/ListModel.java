/*
 * Carries the remote ad configuration: text settings, per-screen ad and layout switches, ad type
 * and frequency numbers, native button colors, and the nested adMob unit ids. The field defaults
 * turn most ads off, but four switches start true. migrateToNoAds rewrites this same instance,
 * clearing every boolean and int field, the three colors and all adMob ids, and leaving
 * accountName and the two URL fields untouched.
 */
package plugin.adsdk.service.api;

public class ListModel {

    public String accountName = "";
    public String privacyPolicyUrl = "";
    public String googleTeamsUrl = "";
    /**
     * Set up front, so lookups such as getConfig().adMob.mainScreenAppopenId work on a default
     * config without a null check.
     */
    public CommonModel adMob = new CommonModel();

    /** The ad unit ids (RecentCallsActivity reads its banner id through this). */
    public CommonModel getAdMob() {
        return adMob;
    }

    public int splashScreenShowAdFrequency = 0;
    public int splashScreenShowAdType = 0;
    public int splashScreenShowAdTime = 0;

    public int languageScreenShowAdType = 0;

    public boolean languageScreenShowFirstDoneInterstitial = false;

    public boolean mainScreenShowBottomBanner = false;
    /**
     * AppOpenManager checks this both in onStateChanged and in loadMainScreenAd; false stops the
     * main screen app open ad from loading or showing.
     */
    public boolean mainScreenShowAppOpen = false;
    public boolean mainScreenHideBottomNavigation = false;

    /**
     * One of four switches that default to true; the other three are the interstitial switches
     * just below.
     */
    public boolean commonShowBannerNativeClickBackAppopen = true;

    public boolean searchScreenShowInterstitialAd = true;
    public boolean speedDialScreenShowInterstitialAd = true;
    public boolean recycleBinScreenShowInterstitialAd = true;
    /**
     * The settings counterpart of mainScreenShowAppOpen, checked at the same points in
     * AppOpenManager.
     */
    public boolean settingsScreenShowAppOpen = false;
    public int callEndScreenShowAdType = 0;
    public boolean callEndHideBottomNavigation = false;
    public boolean showCallEndScreen = false;

    public int showPermissionCallEnd = 0;
    public int rePermissionCountValue = 0;
    public boolean permissionScreenHideBottomNavigation = false;

    public String mainScreenNativeButtonColor = "";
    public String languageScreenNativeButtonColor = "";
    public String callEndScreenNativeButtonColor = "";

    public boolean contactsInfoScreenShowNativeAd = false;
    public boolean contactsInfoScreenShowBannerAd = false;
    public boolean recentsInfoScreenShowBannerAd = false;

    public boolean recentsInfoScreenHideBottomNavigation = false;
    public boolean contactsInfoScreenHideBottomNavigation = false;
    public int mainScreenShowInterstitialAdFrequency = 0;

    public ListModel() {
    }

    /**
     * Changes this instance instead of returning a copy, so any holder of this same reference,
     * such as the config cached by AppOpenManager when it is this object, sees ads off on its next
     * read.
     */
    public void migrateToNoAds() {
        this.splashScreenShowAdFrequency = 0;
        this.splashScreenShowAdType = 0;
        this.splashScreenShowAdTime = 0;
        this.languageScreenShowAdType = 0;
        this.languageScreenShowFirstDoneInterstitial = false;
        this.mainScreenShowBottomBanner = false;
        this.mainScreenShowAppOpen = false;
        this.mainScreenHideBottomNavigation = false;
        this.settingsScreenShowAppOpen = false;
        this.permissionScreenHideBottomNavigation = false;

        // This field and the three switches below are the only ones whose value differs from its
        // default after this call; every other field ends up at its declared default.
        this.commonShowBannerNativeClickBackAppopen = false;

        this.searchScreenShowInterstitialAd = false;
        this.speedDialScreenShowInterstitialAd = false;
        this.recycleBinScreenShowInterstitialAd = false;
        this.callEndScreenShowAdType = 0;
        this.callEndHideBottomNavigation = false;
        this.showCallEndScreen = false;

        this.showPermissionCallEnd = 0;
        this.rePermissionCountValue = 0;

        this.mainScreenShowInterstitialAdFrequency = 0;

        this.mainScreenNativeButtonColor = "";
        this.languageScreenNativeButtonColor = "";
        this.callEndScreenNativeButtonColor = "";

        this.contactsInfoScreenShowNativeAd = false;
        this.contactsInfoScreenShowBannerAd = false;
        this.recentsInfoScreenShowBannerAd = false;

        this.recentsInfoScreenHideBottomNavigation = false;
        this.contactsInfoScreenHideBottomNavigation = false;

        // Clears the nested ids in place instead of replacing adMob, so a CommonModel reference
        // held elsewhere is cleared too; the empty ids make AppOpenManager's loaders return early.
        adMob.splashScreenInterstitialId = "";
        adMob.splashScreenBannerId = "";
        adMob.splashScreenAppopenId = "";

        adMob.languageScreenBannerId = "";
        adMob.languageScreenNativeId = "";
        adMob.languageScreenFirstDoneInterstitialId = "";

        adMob.mainScreenBannerId = "";
        adMob.permissionScreenBannerId = "";

        adMob.mainScreenNativeId = "";
        adMob.mainScreenAppopenId = "";
        adMob.settingsScreenAppopenId = "";

        adMob.callEndScreenNativeId = "";
        adMob.mainInterstitialId = "";
        adMob.floorInterstitialId = "";
        adMob.callEndScreenBannerId = "";

        adMob.settingsBannerId = "";
        adMob.settingsNativeId = "";
        adMob.settingsInterstitialId = "";

        adMob.recentsInfoScreenBannerId = "";

        adMob.contactsInfoScreenBannerId = "";
        adMob.contactsInfoScreenNativeId = "";
    }
}
