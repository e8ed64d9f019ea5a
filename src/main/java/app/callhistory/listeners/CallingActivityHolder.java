/*
 * Holds one CallingActivity reference in a final field that is set once in the constructor.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

public final class CallingActivityHolder {

    public final CallingActivity activity;

    public CallingActivityHolder(CallingActivity activity) {
        this.activity = activity;
    }

}
