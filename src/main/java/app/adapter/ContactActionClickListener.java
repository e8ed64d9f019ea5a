/*
 * Handles clicks on a contact row's action buttons, with one class covering three actions chosen
 * by mode. Mode 0 passes the contact's default number to the adapter's longClickHandler, mode 1
 * opens an SMS to it, and any other value starts a video call. Every branch first requires at
 * least one labelled phone number; without one it shows the "please check number" toast and stops.
 * The listener keeps no state beyond the contact, adapter and mode fixed at construction.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import kotlin.jvm.internal.Intrinsics;
import app.utils.CallUtils;

public final class ContactActionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls to the video-call branch.
     */
    public final int mode;
    public final ContactModel contact;
    /**
     * Holds the owning ContactListAdapter, not a Context; the adapter's own context field supplies
     * strings, toasts and the target for SMS and calls.
     */
    public final ContactListAdapter context;

    /**
     * The mode is the last argument, after the contact and the adapter.
     */
    public ContactActionClickListener(ContactModel contactModel, ContactListAdapter contactListAdapter, int i) {
        this.mode = i;
        this.contact = contactModel;
        this.context = contactListAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ContactModel contact = this.contact;
                ContactListAdapter contactListAdapter = this.context;
                // These checks throw if either captured value is null, before any action runs.
                Intrinsics.checkNotNullParameter(contact, "$contact");
                Intrinsics.checkNotNullParameter(contactListAdapter, "this$0");
                // An empty labelled-number list skips the handler and shows the toast instead.
                if (!contact.getContactPhoneNumbersWithLabel().isEmpty()) {
                    // What happens with the number is up to the adapter's longClickHandler.
                    contactListAdapter.longClickHandler.invoke(contact.getDefaultPhoneNumber());
                    return;
                }
                Context adapterContext = contactListAdapter.context;
                String string = adapterContext.getString(R.string.please_check_number);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CallUtils.showToast(adapterContext, string);
                return;
            case 1:
                ContactModel contact2 = this.contact;
                ContactListAdapter contactListAdapter2 = this.context;
                Intrinsics.checkNotNullParameter(contact2, "$contact");
                Intrinsics.checkNotNullParameter(contactListAdapter2, "this$0");
                Context adapterContext2 = contactListAdapter2.context;
                if (!contact2.getContactPhoneNumbersWithLabel().isEmpty()) {
                    CallUtils.sendSms(adapterContext2, contact2.getDefaultPhoneNumber());
                    return;
                } else {
                    String string2 = adapterContext2.getString(R.string.please_check_number);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CallUtils.showToast(adapterContext2, string2);
                    return;
                }
            default:
                ContactModel contactModel = this.contact;
                ContactListAdapter contactListAdapter3 = this.context;
                Intrinsics.checkNotNullParameter(contactModel, "$contact");
                Intrinsics.checkNotNullParameter(contactListAdapter3, "this$0");
                Context adapterContext3 = contactListAdapter3.context;
                if (!contactModel.getContactPhoneNumbersWithLabel().isEmpty()) {
                    // contactListAdapter3.context is the same context held in adapterContext3.
                    CallUtils.startVideoCall(contactListAdapter3.context, contactModel.getDefaultPhoneNumber());
                    return;
                } else {
                    String string3 = adapterContext3.getString(R.string.please_check_number);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CallUtils.showToast(adapterContext3, string3);
                    return;
                }
        }
    }
}
