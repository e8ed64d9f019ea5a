/*
 * Handles taps on AfterCallMoreFragment's contact action buttons by building a platform intent
 * from the fragment's contactNumber and contactId and starting it from the fragment. Each listener
 * instance carries one action code fixed at construction, and onClick dispatches on it. Caught
 * launch failures are printed; the messaging and e-mail branches and a missing number also show a
 * toast.
 */
package aftercall.ui;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

// Action 0 shows, creates or edits the contact, 1 sends an SMS, 2 adds a calendar event,
// 3 composes an e-mail and any other searches the web for the number.
public final class ContactActionClickListener implements View.OnClickListener {
    /**
     * Fragment whose fields supply the number and id and whose startActivity launches every intent
     * built here.
     */
    public final AfterCallMoreFragment owner;

    public final int action;

    public ContactActionClickListener(AfterCallMoreFragment afterCallMoreFragment, int action) {
        this.action = action;
        this.owner = afterCallMoreFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AfterCallMoreFragment afterCallMoreFragment = this.owner;
        switch (action) {
            case 0:
                // The outer check chooses between a screen for this contact (number passes) and
                // the whole contacts list (number fails); the inner check on contactId picks
                // editing over creating.
                if (!AfterCallMoreFragment.isInvalidId(afterCallMoreFragment.contactNumber)) {
                    if (!AfterCallMoreFragment.isInvalidId(afterCallMoreFragment.contactId)) {
                        // A null id that passes isInvalidId ends the click without any action.
                        if (afterCallMoreFragment.contactId == null) {
                            return;
                        }
                        try {
                            Intent editIntent = new Intent("android.intent.action.EDIT");
                            // contactId must parse as a long row id; a non-numeric id throws
                            // NumberFormatException, which is caught and printed with no message
                            // to the user.
                            editIntent.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(afterCallMoreFragment.contactId)));
                            afterCallMoreFragment.startActivity(editIntent);
                        } catch (ActivityNotFoundException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // FORCE_CREATE asks the contacts app to create a new contact for the
                            // tel: number without first prompting the user.
                            Intent createIntent = new Intent("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", Uri.parse("tel:" + afterCallMoreFragment.contactNumber));
                            createIntent.putExtra("com.android.contacts.action.FORCE_CREATE", true);
                            createIntent.putExtra("name", "");
                            afterCallMoreFragment.startActivity(createIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        afterCallMoreFragment.startActivity(new Intent("android.intent.action.VIEW", ContactsContract.Contacts.CONTENT_URI));
                    } catch (ActivityNotFoundException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1:
                try {
                    new Intent("android.intent.action.SENDTO");
                    // A number that fails the check falls back to a plain-text share chooser
                    // prefilled with "Hi"; one that passes opens SMS compose to that number with
                    // an empty body.
                    if (AfterCallMoreFragment.isInvalidId(afterCallMoreFragment.contactNumber)) {
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra("android.intent.extra.TEXT", "Hi");
                        afterCallMoreFragment.startActivity(Intent.createChooser(sendIntent, "Send via"));
                    } else {
                        Intent smsIntent = new Intent("android.intent.action.SENDTO");
                        smsIntent.setData(Uri.parse("smsto:" + afterCallMoreFragment.contactNumber));
                        smsIntent.putExtra("sms_body", "");
                        afterCallMoreFragment.startActivity(smsIntent);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in either path, not only a missing app, ends in the same
                    // no_app_found toast.
                    Toast.makeText(afterCallMoreFragment.getContext(), R.string.no_app_found, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                try {
                    Intent eventIntent = new Intent("android.intent.action.INSERT");
                    // This MIME type opens a calendar app's new-event screen with no fields
                    // filled; only ActivityNotFoundException is caught here.
                    eventIntent.setType("vnd.android.cursor.item/event");
                    afterCallMoreFragment.startActivity(eventIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                // A mailto URI with no address, plus empty EMAIL and SUBJECT extras, opens a blank
                // compose screen in an e-mail app.
                Intent mailIntent = new Intent("android.intent.action.SENDTO");
                mailIntent.setData(Uri.parse("mailto:"));
                mailIntent.putExtra("android.intent.extra.EMAIL", "");
                mailIntent.putExtra("android.intent.extra.SUBJECT", "");
                try {
                    afterCallMoreFragment.startActivity(mailIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Context context = afterCallMoreFragment.getContext();
                    Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                try {
                    Intent searchIntent = new Intent("android.intent.action.WEB_SEARCH");
                    // The intent is built before the number is checked; a null number or any
                    // casing of "null", such as "NULL", shows a toast, and the intent is never
                    // started.
                    searchIntent.putExtra("query", afterCallMoreFragment.contactNumber);
                    String number = afterCallMoreFragment.contactNumber;
                    if (number == null || number.equalsIgnoreCase("null")) {
                        Context context = afterCallMoreFragment.getContext();
                        Toast.makeText(context, "Contact not found!", Toast.LENGTH_SHORT).show();
                    } else {
                        afterCallMoreFragment.startActivity(searchIntent);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
