/*
 * Reacts to two broadcast actions and ignores a null or unknown action. Accepting opens the
 * calling screen built by CallingIntentFactory and then answers Listeners.currentCall as
 * audio-only. Declining sets CallService.isCallActive and ends the call through
 * CallManager.hangUp.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.VideoProfile;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services.CallService;

import java.lang.ref.WeakReference;

import app.calling.CallingIntentFactory;

import app.helpers.CallManager;

import app.calling.Listeners;

public final class CallActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // The hash comparison only narrows the choice. Each branch still checks the full
            // action string with equals, so another string with a matching hash does nothing.
            int hashCode = action.hashCode();
            if (hashCode != -1436193018) {
                if (hashCode == 470946390 && action.equals("com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.action.accept_call")) {
                    int i = CallingActivity.requestCode;
                    Intent createCallingIntent = CallingIntentFactory.create(context);
                    // The screen is started before answering, and it opens even when no call is
                    // tracked.
                    context.startActivity(createCallingIntent);
                    Call call = Listeners.currentCall;
                    // A null current call leaves only the opened screen.
                    if (call != null) {
                        call.answer(VideoProfile.STATE_AUDIO_ONLY);
                    }
                }
            } else if (action.equals("com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.action.decline_call")) {
                CallService.isCallActive = true;
                WeakReference weakReference = Listeners.serviceRef;
                CallManager.hangUp();
            }
        }
    }
}
