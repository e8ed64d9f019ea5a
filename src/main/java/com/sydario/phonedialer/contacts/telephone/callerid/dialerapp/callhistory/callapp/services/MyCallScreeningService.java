/*
 * A call-screening service whose callback never calls respondToCall, so it sends no response for
 * screened calls.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services;

import android.telecom.Call;
import android.telecom.CallScreeningService;

public final class MyCallScreeningService extends CallScreeningService {
    @Override
    public void onScreenCall(Call.Details callDetails) {
        // Incoming calls are not screened here.
    }
}
