/*
 * Formats and parses minute entries for a wheel picker in the same way as the hour adapter. Labels
 * are zero-padded into the numberPick resource, text is parsed back to an int, and "59" serves as
 * the widest label.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.Arrays;
import java.util.Calendar;

public final class WPMinutesPickerAdapter extends WheelAdapter {

    /**
     * Calendar field 12 is MINUTE (0–59), read once at construction and fixed afterwards.
     */
    private final int currentMinute = Calendar.getInstance().get(12);

    @Override
    public String getValue(Context context, int value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Example: 5 becomes "05" before being placed into the numberPick resource string.
        String strValueOf = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
        String string = context.getString(R.string.numberPick, strValueOf);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int getPosition(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Integer intOrNull = StringsKt.toIntOrNull(value);
        // Unparseable text returns the minute captured at construction; parsed numbers pass
        // through unchecked, so "75" gives 75.
        return intOrNull != null ? intOrNull.intValue() : this.currentMinute;
    }

    @Override
    public String getTextWithMaximumLength() {
        return "59";
    }
}
