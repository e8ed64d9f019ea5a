package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews;

import android.content.Context;

/**
 * Supplies the labels of a reminder time wheel: the text for a value, the value for a text, and
 * the widest text (used to size the wheel).
 */
public abstract class WheelAdapter {

    public abstract String getValue(Context context, int value);

    public abstract int getPosition(String value);

    public abstract String getTextWithMaximumLength();
}
