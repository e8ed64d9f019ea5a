/*
 * Formats and parses hour entries for a wheel picker. getValue zero-pads the number to two digits
 * and inserts it into the numberPick string resource, getPosition turns text back into an int, and
 * getTextWithMaximumLength gives the widest label.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.Arrays;
import java.util.Calendar;

public final class WPHoursPickerAdapter2 extends WheelAdapter {

    /**
     * Calendar field 11 is HOUR_OF_DAY (0–23); it is captured once when the adapter is created and
     * does not advance afterwards.
     */
    private final int currentHour = Calendar.getInstance().get(11);

    @Override
    public String getValue(Context context, int value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Example: 7 becomes "07", while 23 stays "23"; wider numbers are not cut down.
        String strValueOf = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
        String string = context.getString(R.string.numberPick, strValueOf);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int getPosition(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Integer intOrNull = StringsKt.toIntOrNull(value);
        // Text that is not a number, such as "" or "ab", falls back to the hour captured at
        // construction. Numeric text is returned without a range check, so "99" yields 99 and "-5"
        // yields -5.
        return intOrNull != null ? intOrNull.intValue() : this.currentHour;
    }

    @Override
    public String getTextWithMaximumLength() {
        return "23";
    }
}
