/*
 * Opens manufacturer-specific auto-start or background-launch settings screens for eight device
 * brands, and offers two runtime-permission checks. shouldAskAutoStartPermission returns true only
 * while a stored preference flag is unset and canRequestAutoStart finds a matching brand with its
 * settings package installed. requestAutoStartPermission sets that flag first, so one request
 * turns later asks off. It then picks a brand method from the lowercased Build.MANUFACTURER value.
 * Each brand method confirms that a package is installed and calls startIntent with an explicit
 * component. On an exception it moves to the next component in its list, and it swallows the last
 * failure, so the caller never learns whether a screen opened.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.comman;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import plugin.adsdk.service.AppOpenManager;

import kotlin.text.StringsKt;

public final class AutoStartHelper {
    /**
     * Sole instance, created in the static block; the private constructor prevents any other, and
     * the static entry points reach the private brand methods through it.
     */
    public static final AutoStartHelper INSTANCE;
    private static final String BRAND_ASUS;
    private static final String BRAND_HONOR;
    private static final String BRAND_HUAWEI;
    private static final String BRAND_LETV;
    private static final String BRAND_NOKIA;
    private static final String BRAND_OPPO;
    private static final String BRAND_VIVO;
    private static final String BRAND_XIAOMI;
    /**
     * Default-preferences key that records whether requestAutoStartPermission has run;
     * shouldAskAutoStartPermission reads it with a default of false.
     */
    private static final String KEY_CHECKED_AUTO_START = "key_checked_auto_start";
    private static final String PACKAGE_ASUS_COMPONENT;
    private static final String PACKAGE_ASUS_MAIN;
    private static final String PACKAGE_HONOR_COMPONENT;
    private static final String PACKAGE_HONOR_MAIN;
    private static final String PACKAGE_HUAWEI_COMPONENT;
    private static final String PACKAGE_HUAWEI_COMPONENT_FALLBACK;
    private static final String PACKAGE_HUAWEI_MAIN;
    private static final String PACKAGE_LETV_COMPONENT;
    private static final String PACKAGE_LETV_MAIN;
    private static final String PACKAGE_NOKIA_COMPONENT;
    private static final String PACKAGE_NOKIA_MAIN;
    private static final String PACKAGE_OPPO_COMPONENT;
    private static final String PACKAGE_OPPO_COMPONENT_FALLBACK;
    private static final String PACKAGE_OPPO_COMPONENT_FALLBACK_A;
    private static final String PACKAGE_OPPO_FALLBACK;
    private static final String PACKAGE_OPPO_MAIN;
    private static final String PACKAGE_VIVO_COMPONENT;
    private static final String PACKAGE_VIVO_COMPONENT_FALLBACK;
    private static final String PACKAGE_VIVO_COMPONENT_FALLBACK_A;
    private static final String PACKAGE_VIVO_FALLBACK;
    private static final String PACKAGE_VIVO_MAIN;
    private static final String PACKAGE_XIAOMI_COMPONENT;
    private static final String PACKAGE_XIAOMI_MAIN;

    static {
        // INSTANCE is assigned before the constants, but none of the constants depends on it, so
        // their order inside this block does not matter.
        AutoStartHelper autoStartHelper = new AutoStartHelper();
        INSTANCE = autoStartHelper;
        BRAND_XIAOMI = "xiaomi";
        PACKAGE_XIAOMI_MAIN = "com.miui.securitycenter";
        PACKAGE_XIAOMI_COMPONENT = "com.miui.permcenter.autostart.AutoStartManagementActivity";
        BRAND_LETV = "letv";
        PACKAGE_LETV_MAIN = "com.letv.android.letvsafe";
        PACKAGE_LETV_COMPONENT = "com.letv.android.letvsafe.AutobootManageActivity";
        BRAND_ASUS = "asus";
        PACKAGE_ASUS_MAIN = "com.asus.mobilemanager";
        PACKAGE_ASUS_COMPONENT = "com.asus.mobilemanager.powersaver.PowerSaverSettings";
        BRAND_HONOR = "honor";
        PACKAGE_HONOR_MAIN = "com.huawei.systemmanager";
        PACKAGE_HONOR_COMPONENT = "com.huawei.systemmanager.optimize.process.ProtectActivity";
        BRAND_HUAWEI = "huawei";
        PACKAGE_HUAWEI_MAIN = "com.huawei.systemmanager";
        PACKAGE_HUAWEI_COMPONENT = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
        PACKAGE_HUAWEI_COMPONENT_FALLBACK = "com.huawei.systemmanager.optimize.process.ProtectActivity";
        BRAND_OPPO = "oppo";
        PACKAGE_OPPO_MAIN = "com.coloros.safecenter";
        PACKAGE_OPPO_FALLBACK = "com.oppo.safe";
        PACKAGE_OPPO_COMPONENT = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
        PACKAGE_OPPO_COMPONENT_FALLBACK = "com.oppo.safe.permission.startup.StartupAppListActivity";
        PACKAGE_OPPO_COMPONENT_FALLBACK_A = "com.coloros.safecenter.startupapp.StartupAppListActivity";
        BRAND_VIVO = "vivo";
        PACKAGE_VIVO_MAIN = "com.iqoo.secure";
        PACKAGE_VIVO_FALLBACK = "com.vivo.permissionmanager";
        PACKAGE_VIVO_COMPONENT = "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity";
        PACKAGE_VIVO_COMPONENT_FALLBACK = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
        PACKAGE_VIVO_COMPONENT_FALLBACK_A = "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager";
        BRAND_NOKIA = "nokia";
        PACKAGE_NOKIA_MAIN = "com.evenwell.powersaving.g3";
        PACKAGE_NOKIA_COMPONENT = "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity";
    }

    private AutoStartHelper() {
    }

    /**
     * Makes a single attempt: if the package is missing nothing is launched, and a launch
     * exception is printed and then dropped.
     */
    private final void autoStartAsus(Context context, ActivityResultLauncher intentLauncher) {
        String str = PACKAGE_ASUS_MAIN;
        if (isPackageExists(context, str)) {
            try {
                startIntent(context, str, PACKAGE_ASUS_COMPONENT, intentLauncher);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Honor uses the same package and the same component as the Huawei fallback, with only one
     * attempt.
     */
    private final void autoStartHonor(Context context, ActivityResultLauncher intentLauncher) {
        String str = PACKAGE_HONOR_MAIN;
        if (isPackageExists(context, str)) {
            try {
                startIntent(context, str, PACKAGE_HONOR_COMPONENT, intentLauncher);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tries two components in the same package in turn. The fallback runs only when the first
     * startIntent throws, which depends on startIntent rethrowing.
     */
    private final void autoStartHuawei(Context context, ActivityResultLauncher intentLauncher) {
        String str = PACKAGE_HUAWEI_MAIN;
        if (isPackageExists(context, str)) {
            try {
                startIntent(context, str, PACKAGE_HUAWEI_COMPONENT, intentLauncher);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    startIntent(context, PACKAGE_HUAWEI_MAIN, PACKAGE_HUAWEI_COMPONENT_FALLBACK, intentLauncher);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Same single-attempt pattern as autoStartAsus.
     */
    private final void autoStartLetv(Context context, ActivityResultLauncher intentLauncher) {
        String str = PACKAGE_LETV_MAIN;
        if (isPackageExists(context, str)) {
            try {
                startIntent(context, str, PACKAGE_LETV_COMPONENT, intentLauncher);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same single-attempt pattern as autoStartAsus.
     */
    private final void autoStartNokia(Context context, ActivityResultLauncher intentLauncher) {
        String str = PACKAGE_NOKIA_MAIN;
        if (isPackageExists(context, str)) {
            try {
                startIntent(context, str, PACKAGE_NOKIA_COMPONENT, intentLauncher);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The gate passes if either package is installed, yet the first attempt always targets the
     * main package. For example, on a device that has only the fallback package, the first launch
     * throws and the second attempt reaches the installed one.
     */
    private final void autoStartOppo(Context context, ActivityResultLauncher intentLauncher) {
        String str = PACKAGE_OPPO_MAIN;
        if (isPackageExists(context, str) || isPackageExists(context, PACKAGE_OPPO_FALLBACK)) {
            try {
                startIntent(context, str, PACKAGE_OPPO_COMPONENT, intentLauncher);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    startIntent(context, PACKAGE_OPPO_FALLBACK, PACKAGE_OPPO_COMPONENT_FALLBACK, intentLauncher);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    try {
                        // The third attempt goes back to the main package with a different
                        // component, so three distinct screens are tried in order before giving up
                        // silently.
                        startIntent(context, PACKAGE_OPPO_MAIN, PACKAGE_OPPO_COMPONENT_FALLBACK_A, intentLauncher);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Mirrors autoStartOppo: either package opens the gate, then main, fallback and a second
     * main-package component are tried in that order, each only after the previous one threw.
     */
    private final void autoStartVivo(Context context, ActivityResultLauncher intentLauncher) {
        String str = PACKAGE_VIVO_MAIN;
        if (isPackageExists(context, str) || isPackageExists(context, PACKAGE_VIVO_FALLBACK)) {
            try {
                startIntent(context, str, PACKAGE_VIVO_COMPONENT, intentLauncher);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    startIntent(context, PACKAGE_VIVO_FALLBACK, PACKAGE_VIVO_COMPONENT_FALLBACK, intentLauncher);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    try {
                        startIntent(context, PACKAGE_VIVO_MAIN, PACKAGE_VIVO_COMPONENT_FALLBACK_A, intentLauncher);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Same single-attempt pattern as autoStartAsus.
     */
    private final void autoStartXiaomi(Context context, ActivityResultLauncher intentLauncher) {
        String str = PACKAGE_XIAOMI_MAIN;
        if (isPackageExists(context, str)) {
            try {
                startIntent(context, str, PACKAGE_XIAOMI_COMPONENT, intentLauncher);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does a linear scan of every installed application, comparing package names exactly. It
     * returns false when the list is empty or holds no match, and each call repeats the full
     * query.
     */
    private final boolean isPackageExists(Context context, String str) {
        List<ApplicationInfo> installedApplications = context.getPackageManager().getInstalledApplications(0);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
        for (ApplicationInfo next : installedApplications) {
            if (Intrinsics.areEqual(next.packageName, str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Public entry point. The launcher passed in receives the settings intent, so the caller must
     * have registered it before this runs.
     */
    public static final void requestAutoStartPermission(Context context, ActivityResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Written before the brand check and before any launch, with an asynchronous apply(). As a
        // result the flag is set even when the manufacturer matches no brand or every launch
        // fails.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_CHECKED_AUTO_START, true).apply();
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Lowercasing uses the device's default locale, and the comparisons below are exact. For
        // example, "Xiaomi" becomes "xiaomi" and matches BRAND_XIAOMI, while "samsung" matches
        // nothing and no screen opens.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (Intrinsics.areEqual(lowerCase, BRAND_ASUS)) {
            INSTANCE.autoStartAsus(context, resultLauncher);
        } else if (Intrinsics.areEqual(lowerCase, BRAND_XIAOMI)) {
            INSTANCE.autoStartXiaomi(context, resultLauncher);
        } else if (Intrinsics.areEqual(lowerCase, BRAND_LETV)) {
            INSTANCE.autoStartLetv(context, resultLauncher);
        } else if (Intrinsics.areEqual(lowerCase, BRAND_HONOR)) {
            INSTANCE.autoStartHonor(context, resultLauncher);
        } else if (Intrinsics.areEqual(lowerCase, BRAND_HUAWEI)) {
            INSTANCE.autoStartHuawei(context, resultLauncher);
        } else if (Intrinsics.areEqual(lowerCase, BRAND_OPPO)) {
            INSTANCE.autoStartOppo(context, resultLauncher);
        } else if (Intrinsics.areEqual(lowerCase, BRAND_VIVO)) {
            INSTANCE.autoStartVivo(context, resultLauncher);
        } else if (Intrinsics.areEqual(lowerCase, BRAND_NOKIA)) {
            INSTANCE.autoStartNokia(context, resultLauncher);
        }
    }

    /**
     * The && short-circuits, so the package scans in canRequestAutoStart run only while the stored
     * flag is still false.
     */
    public static final boolean shouldAskAutoStartPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_CHECKED_AUTO_START, false) && INSTANCE.canRequestAutoStart(context);
    }

    /**
     * Applies the same brand-to-package rules that the request path uses for its gates. A true
     * result therefore means requestAutoStartPermission will at least attempt a launch.
     */
    public final boolean canRequestAutoStart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Brands are matched here by exact lowercase equality, the same way
        // requestAutoStartPermission matches them. Each brand only counts when its own package is
        // found.
        return (Intrinsics.areEqual(lowerCase, BRAND_ASUS) && isPackageExists(context, PACKAGE_ASUS_MAIN)) || ((Intrinsics.areEqual(lowerCase, BRAND_XIAOMI) && isPackageExists(context, PACKAGE_XIAOMI_MAIN)) || ((Intrinsics.areEqual(lowerCase, BRAND_LETV) && isPackageExists(context, PACKAGE_LETV_MAIN)) || ((Intrinsics.areEqual(lowerCase, BRAND_HONOR) && isPackageExists(context, PACKAGE_HONOR_MAIN)) || ((Intrinsics.areEqual(lowerCase, BRAND_HUAWEI) && isPackageExists(context, PACKAGE_HUAWEI_MAIN)) || (Intrinsics.areEqual(lowerCase, BRAND_OPPO) && (isPackageExists(context, PACKAGE_OPPO_MAIN) || isPackageExists(context, PACKAGE_OPPO_FALLBACK))) || (Intrinsics.areEqual(lowerCase, BRAND_VIVO) && (isPackageExists(context, PACKAGE_VIVO_MAIN) || isPackageExists(context, PACKAGE_VIVO_FALLBACK))) || (Intrinsics.areEqual(lowerCase, BRAND_NOKIA) && isPackageExists(context, PACKAGE_NOKIA_MAIN))))));
    }

    /**
     * Read-only accessors for the brand names and the package and component names; the brand and
     * launch logic reads the fields directly.
     */
    public final String getBRAND_ASUS() {
        return BRAND_ASUS;
    }

    public final String getBRAND_HONOR() {
        return BRAND_HONOR;
    }

    public final String getBRAND_HUAWEI() {
        return BRAND_HUAWEI;
    }

    public final String getBRAND_LETV() {
        return BRAND_LETV;
    }

    public final String getBRAND_NOKIA() {
        return BRAND_NOKIA;
    }

    public final String getBRAND_OPPO() {
        return BRAND_OPPO;
    }

    public final String getBRAND_VIVO() {
        return BRAND_VIVO;
    }

    public final String getBRAND_XIAOMI() {
        return BRAND_XIAOMI;
    }

    public final String getPACKAGE_ASUS_COMPONENT() {
        return PACKAGE_ASUS_COMPONENT;
    }

    public final String getPACKAGE_ASUS_MAIN() {
        return PACKAGE_ASUS_MAIN;
    }

    public final String getPACKAGE_HONOR_COMPONENT() {
        return PACKAGE_HONOR_COMPONENT;
    }

    public final String getPACKAGE_HONOR_MAIN() {
        return PACKAGE_HONOR_MAIN;
    }

    public final String getPACKAGE_HUAWEI_COMPONENT() {
        return PACKAGE_HUAWEI_COMPONENT;
    }

    public final String getPACKAGE_HUAWEI_COMPONENT_FALLBACK() {
        return PACKAGE_HUAWEI_COMPONENT_FALLBACK;
    }

    public final String getPACKAGE_HUAWEI_MAIN() {
        return PACKAGE_HUAWEI_MAIN;
    }

    public final String getPACKAGE_LETV_COMPONENT() {
        return PACKAGE_LETV_COMPONENT;
    }

    public final String getPACKAGE_LETV_MAIN() {
        return PACKAGE_LETV_MAIN;
    }

    public final String getPACKAGE_NOKIA_COMPONENT() {
        return PACKAGE_NOKIA_COMPONENT;
    }

    public final String getPACKAGE_NOKIA_MAIN() {
        return PACKAGE_NOKIA_MAIN;
    }

    public final String getPACKAGE_OPPO_COMPONENT() {
        return PACKAGE_OPPO_COMPONENT;
    }

    public final String getPACKAGE_OPPO_COMPONENT_FALLBACK() {
        return PACKAGE_OPPO_COMPONENT_FALLBACK;
    }

    public final String getPACKAGE_OPPO_COMPONENT_FALLBACK_A() {
        return PACKAGE_OPPO_COMPONENT_FALLBACK_A;
    }

    public final String getPACKAGE_OPPO_FALLBACK() {
        return PACKAGE_OPPO_FALLBACK;
    }

    public final String getPACKAGE_OPPO_MAIN() {
        return PACKAGE_OPPO_MAIN;
    }

    public final String getPACKAGE_VIVO_COMPONENT() {
        return PACKAGE_VIVO_COMPONENT;
    }

    public final String getPACKAGE_VIVO_COMPONENT_FALLBACK() {
        return PACKAGE_VIVO_COMPONENT_FALLBACK;
    }

    public final String getPACKAGE_VIVO_COMPONENT_FALLBACK_A() {
        return PACKAGE_VIVO_COMPONENT_FALLBACK_A;
    }

    public final String getPACKAGE_VIVO_FALLBACK() {
        return PACKAGE_VIVO_FALLBACK;
    }

    public final String getPACKAGE_VIVO_MAIN() {
        return PACKAGE_VIVO_MAIN;
    }

    public final String getPACKAGE_XIAOMI_COMPONENT() {
        return PACKAGE_XIAOMI_COMPONENT;
    }

    public final String getPACKAGE_XIAOMI_MAIN() {
        return PACKAGE_XIAOMI_MAIN;
    }

    /**
     * Below API 33 no runtime notification permission exists, so the result is true without
     * consulting context. From API 33 onward, a null context throws before any check is made.
     */
    public final boolean isNotificationPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT < 33) {
            return true;
        }
        Intrinsics.checkNotNull(context);
        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value, including a denial,
        // yields false.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            return true;
        }
        return false;
    }

    /**
     * Has no API-level shortcut, so a null context always throws here, and only the granted value
     * 0 returns true.
     */
    public final boolean isReadPhoneStatePermissionGranted(Context context) {
        Intrinsics.checkNotNull(context);
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds an explicit intent for the given package and class, marks it FLAG_ACTIVITY_NEW_TASK,
     * and hands it to the launcher. Any exception is rethrown, and that rethrow is what advances
     * the brand methods to their fallback components.
     */
    public final void startIntent(Context context, String packageName, String componentName, ActivityResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        // AppOpenManager.isAdShowing is set before the try, so it remains true even when building
        // or launching the intent throws.
        AppOpenManager.isAdShowing = true;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, componentName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resultLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Without this rethrow, a missing component would look like success, and the Huawei,
            // Oppo and Vivo fallbacks would never run.
            throw e;
        }
    }
}
