// Stand-in for Google Mobile Ads (not served here): only the members the app calls. No ad ever loads.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The stand-in's one answer: no ad to show (ERROR_CODE_NO_FILL). */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill (stand-in ads SDK)", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
