package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.permissions.PermissionUtils;
import app.utils.CallUtils;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;

/**
 * The actions of the post-call summary for the call it shows: 0 open that number's call history,
 * 1 call back, 2 send an SMS, 3 open a WhatsApp chat, 4 add the number as a new contact.
 */
public final class CallActionClickListener implements View.OnClickListener {
    public final CallCompleteNotificationActivity activity;
    public final ModelForCallingScreen contact;
    public final int kind;

    public CallActionClickListener(CallCompleteNotificationActivity activity, ModelForCallingScreen contact, int kind) {
        this.activity = activity;
        this.contact = contact;
        this.kind = kind;
    }

    public CallActionClickListener(ModelForCallingScreen contact, CallCompleteNotificationActivity activity, int kind) {
        this(activity, contact, kind);
    }

    @Override
    public void onClick(View view) {
        String number = contact.getContactNumber();
        switch (kind) {
            case 0:
                // Same hand-over as a tap on an after-call recent-call row: the history screen
                // goes back to the main screen.
                if (PermissionUtils.hasPermission(activity, 12)) {
                    Intent intent = new Intent(activity, RecentCallsActivity.class);
                    intent.putExtra("recentCallModel", number);
                    intent.putExtra("isFrom", 113);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CALL_LOG"}, 106);
                }
                return;
            case 1:
                CallUtils.callWithPermissions(activity, number);
                return;
            case 2:
                CallUtils.sendSms(activity, number);
                return;
            case 3:
                CallUtils.openWhatsApp(activity, number);
                return;
            default:
                Intent insert = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                insert.putExtra(ContactsContract.Intents.Insert.PHONE, number);
                CallUtils.startActivitySafely(activity, insert);
                return;
        }
    }
}
