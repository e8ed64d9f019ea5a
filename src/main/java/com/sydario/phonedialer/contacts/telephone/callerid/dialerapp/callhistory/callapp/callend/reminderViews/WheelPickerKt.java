/*
 * Clamps an int into the range from minimum to maximum; for example, clamp(75, 0, 59) gives 59 and
 * clamp(-3, 0, 59) gives 0.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews;

public final class WheelPickerKt {
    public static final int clamp(int $this$clamp, int minimum, int maximum) {
        return $this$clamp < minimum ? minimum : $this$clamp > maximum ? maximum : $this$clamp;
    }
}
