/*
 * Toggles the shown number between blocked and unblocked on each tap. The current state lives in a
 * field that starts from the value the summary passes in, and it flips only after the system call
 * returns without throwing.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.content.ContentValues;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.Toast;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;

/**
 * Block button of the post-call summary: blocks the number, or unblocks it when it was blocked,
 * through the system's blocked-number list (only the default dialer may write it).
 */
public final class BlockActionClickListener implements View.OnClickListener {
    public final CallCompleteNotificationActivity activity;
    public final ModelForCallingScreen contact;
    /**
     * Worked case: starting false, the first tap inserts the number and sets true, and the second
     * tap unblocks it and sets false again.
     */
    public boolean blocked;

    public BlockActionClickListener(CallCompleteNotificationActivity activity, ModelForCallingScreen contact, boolean blocked) {
        this.activity = activity;
        this.contact = contact;
        this.blocked = blocked;
    }

    @Override
    public void onClick(View view) {
        String number = contact.getContactNumber();
        try {
            if (blocked) {
                // Removes the number from the system's blocked list; the count it returns is not
                // checked.
                BlockedNumberContract.unblock(activity, number);
                blocked = false;
                Toast.makeText(activity, R.string.number_unblocked, Toast.LENGTH_SHORT).show();
            } else {
                ContentValues values = new ContentValues();
                values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
                // The insert goes through the activity's content resolver into the system
                // blocked-number provider, so the block persists beyond this screen.
                activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
                blocked = true;
                Toast.makeText(activity, R.string.number_blocked, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.set_default_dialer_to_block, Toast.LENGTH_SHORT).show();
        }
    }
}
