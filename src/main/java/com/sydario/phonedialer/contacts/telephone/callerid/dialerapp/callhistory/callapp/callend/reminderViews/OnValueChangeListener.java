/*
 * Callback that receives a WheelPicker together with its previous and new values as strings.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews;

public interface OnValueChangeListener {
    void onValueChange(WheelPicker wheelPicker, String oldValue, String newValue);
}
