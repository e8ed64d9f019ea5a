package app.utils;

import android.telephony.PhoneNumberUtils;

/** The phone-number form the per-number call history matches on. */
public final class PhoneNumbers {
    private PhoneNumbers() {
    }

    /** Drops spaces, dashes and brackets (keeps digits, '+', '*', '#'); letters become keypad digits. */
    public static String normalize(String number) {
        String normalized = PhoneNumberUtils.normalizeNumber(number);
        return normalized != null ? normalized : "";
    }
}
