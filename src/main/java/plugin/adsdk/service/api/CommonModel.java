/*
 * Holds ad unit ids per screen, each empty by default; AppOpenManager treats an empty id as no ad
 * and skips loading.
 */
package plugin.adsdk.service.api;

public class CommonModel {

    //    Generic Configs
    public String splashScreenBannerId = "";
    public String splashScreenInterstitialId = "";
    public String splashScreenAppopenId = "";

    public String languageScreenBannerId = "";
    public String languageScreenNativeId = "";
    public String languageScreenFirstDoneInterstitialId = "";

    // Main Screen
    public String mainScreenBannerId = "";
    public String mainScreenNativeId = "";
    /**
     * Read by AppOpenManager.loadMainScreenAd; an empty value stops the main screen app open ad
     * from loading.
     */
    public String mainScreenAppopenId = "";

    // Call End Screen
    public String callEndScreenNativeId = "";
    public String callEndScreenBannerId = "";

    // Setting Screen
    public String settingsScreenAppopenId = "";

    // InterstitialAd
    public String mainInterstitialId = "";
    public String floorInterstitialId = "";
    public String settingsInterstitialId = "";

    //    Settings
    public String settingsBannerId = "";
    public String settingsNativeId = "";

    //    RecentsInfo Screen
    public String recentsInfoScreenBannerId = "";

    //    ContactsInfo Screen
    public String contactsInfoScreenBannerId = "";
    public String contactsInfoScreenNativeId = "";

    //    Permission Screen
    public String permissionScreenBannerId = "";


    /**
     * Leaves every id empty; ListModel creates one as its default adMob value.
     */
    public CommonModel() {

    }
}
