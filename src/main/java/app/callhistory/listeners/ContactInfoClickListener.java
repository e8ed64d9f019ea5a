/*
 * Handles the action buttons of the contact detail screen for one ViewContactInfoActivity and one
 * ContactModel, with type choosing the action. Call and SMS read numbers from the ContactModel,
 * while the email, dialog and sharing branches also read lists from the activity's view model, so
 * that model must be filled before those clicks. When a contact has several numbers and no
 * default, or has two or more emails, the branch shows a SetDefaultDialog and returns. The
 * follow-up is then left to the callback given to that dialog.
 */
package app.callhistory.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.dialogs.SetDefaultDialog;
import app.utils.CallUtils;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.permissions.PermissionUtils;

public final class ContactInfoClickListener implements View.OnClickListener {

    /**
     * 0 calls, 1 sends SMS, 2 sends email, 3 opens the number dialog, 4 shares a vCard, and any
     * other value opens recent calls.
     */
    public final int type;
    public final ViewContactInfoActivity activity;
    public final ContactModel contactModel;
    public ContactInfoClickListener(ViewContactInfoActivity activity, ContactModel contactModel, int type) {
        this.type = type;
        this.activity = activity;
        this.contactModel = contactModel;
    }

    @Override
    public final void onClick(View view) {
        // A fresh empty list is made per click; the number dialogs in cases 0 and 3 get it in
        // place of an email list.
        List emptyList = CollectionsKt.emptyList();
        int type = this.type;
        ContactModel contactModel = this.contactModel;
        ViewContactInfoActivity activity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(contactModel, "$contactModel");
                if (!contactModel.getContactPhoneNumbersWithLabel().isEmpty()) {
                    if (PermissionUtils.hasPermission(activity, 14)) {
                        String phoneNum = "";
                        // Example: with numbers A and B and default B, the click calls B; with no
                        // default, the dialog opens and nothing is dialed; a single number A is
                        // dialed directly.
                        if (contactModel.getContactPhoneNumbersWithLabel().size() >= 2) {
                            // several numbers and no default yet: let the user pick one
                            if (contactModel.getDefaultPhoneNumber().length() == 0) {
                                // The dialog gets ViewContactInfoActions with 1 and the tag
                                // setDefault; this click ends without placing a call.
                                new SetDefaultDialog(contactModel, emptyList, 0, activity.getViewModel(), new ViewContactInfoActions(activity, 1)).show(activity.getSupportFragmentManager(), "setDefault");
                                return;
                            }
                            phoneNum = contactModel.getDefaultPhoneNumber();
                        } else {
                            phoneNum = contactModel.getContactPhoneNumbersWithLabel().get(0).getNumber();
                        }

                        // phoneNum is assigned on every path that reaches this call, so its
                        // initial value is never dialed.
                        CallUtils.callWithPermissions(activity, phoneNum);
                        return;
                    }
                    // When PermissionUtils.hasPermission fails, the permissions from CallUtils.requiredPermissions
                    // are requested and no call is placed on this click.
                    PermissionUtils.requestPermissions(activity, CallUtils.requiredPermissions);
                    return;
                } else {
                    String string = activity.getString(R.string.no_number_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CallUtils.showToast(activity, string);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(contactModel, "$contactModel");
                if (!contactModel.getContactPhoneNumbersWithLabel().isEmpty()) {
                    // Uses the default number; a single number is used when no default is set.
                    String smsNumber = contactModel.getDefaultPhoneNumber();
                    // Example: one number and no default sends to that number; several numbers
                    // with a default send to the default.
                    if (smsNumber.length() == 0 && contactModel.getContactPhoneNumbersWithLabel().size() == 1) {
                        smsNumber = contactModel.getContactPhoneNumbersWithLabel().get(0).getNumber();
                    }
                    CallUtils.sendSms(activity, smsNumber);
                    return;
                } else {
                    String string = activity.getString(R.string.no_number_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CallUtils.showToast(activity, string);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(contactModel, "$contactModel");
                // Emails come from the view model's emailList LiveData, not from contactModel, so
                // its current value decides the branch.
                List<EmailEntity> emails = (List) activity.getViewModel().emailList.getValue();
                if (!emails.isEmpty()) {
                    if (emails.size() >= 2) {
                        // Two or more emails always open the dialog, which gets the email list and
                        // 1 in place of the number case's empty list and 0; exactly one email is
                        // sent to directly.
                        new SetDefaultDialog(contactModel, emails, 1, activity.getViewModel(), new ViewContactInfoActions(activity, 0)).show(activity.getSupportFragmentManager(), "setDefault");
                        return;
                    }
                    CallUtils.sendEmail(activity, emails.get(0).getEmail());
                    return;
                } else {
                    String string = activity.getString(R.string.no_email_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CallUtils.showToast(activity, string);
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(contactModel, "$contactModel");
                // The dialog opens only when the view model holds more than one entry; its
                // callback ignores the result, and with one entry or none the click does nothing.
                if (activity.getViewModel().contacts.size() > 1) {
                    new SetDefaultDialog(contactModel, emptyList, 0, activity.getViewModel(), value -> Unit.INSTANCE).show(activity.getSupportFragmentManager(), "setDefault");
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(contactModel, "$contactModel");
                String contactName = contactModel.getContactName();
                // TEL lines are built from the view model's contacts list, while EMAIL lines come
                // from contactModel, so the shared card mixes both sources.
                List numbers = activity.getViewModel().contacts;
                List<EmailEntity> emailAddresses = contactModel.getContactEmailAddressesWithLabel();
                try {
                    try {
                        // toSet drops entries that are equal under NumberEntity equality and keeps
                        // first-seen order, so a number listed twice gives one TEL line.
                        Set<NumberEntity> contactNumberSet = CollectionsKt.toSet((Iterable) numbers);
                        StringBuilder sb = new StringBuilder();
                        sb.append("BEGIN:VCARD\n");
                        sb.append("VERSION:3.0\n");
                        // The name goes into both FN and N unchanged. Example: name Ann with one
                        // number 123 labelled mobile and no email gives BEGIN, VERSION:3.0,
                        // FN:Ann, N:Ann, TEL;TYPE=mobile:123, END:VCARD.
                        sb.append("FN:" + contactName + "\n");
                        sb.append("N:" + contactName + "\n");
                        for (NumberEntity numberEntity : contactNumberSet) {
                            sb.append("TEL;TYPE=" + numberEntity.getLabel() + ":" + numberEntity.getNumber() + "\n");
                        }
                        for (EmailEntity emailEntity : emailAddresses) {
                            sb.append("EMAIL;TYPE=" + emailEntity.getLabel() + ":" + emailEntity.getEmail() + "\n");
                        }

                        sb.append("END:VCARD");

                        String string = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

                        File cacheDir = activity.getCacheDir();
                        // The same cache file name is reused, so each share overwrites the
                        // previous card.
                        File file = new File(cacheDir, "contact.vcf");

                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                byte[] bytes = string.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                // The bytes are UTF-8, so non-ASCII names are written unchanged.
                                fileOutputStream.write(bytes);
                            } catch (Throwable t) {
                                // close the stream, keeping the original failure
                                CloseableKt.closeFinally(fileOutputStream, t);
                                throw t;
                            }
                            // Closes the stream after a successful write; a failure on close is an
                            // IOException and is caught below.
                            CloseableKt.closeFinally(fileOutputStream, null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An IOException ends the click with no share sheet.
                            return;
                        }

                        // The authority must match a FileProvider declared for this package whose
                        // paths include the cache directory; otherwise getUriForFile throws
                        // IllegalArgumentException, which the catch below logs.
                        Uri fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(fileUri, "getUriForFile(...)");

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/x-vcard");
                        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                        // Lets the app picked in the chooser read the cache file through the
                        // content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        activity.startActivity(Intent.createChooser(intent, "Share Contact"));

                    } catch (Exception e) {
                        // Other exceptions from building, writing or sharing are only logged, and
                        // the click then ends silently.
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(contactModel, "$contactModel");
                Intent recentIntent = new Intent(activity, RecentCallsActivity.class);
                // Passes the default number under recentCallModel and 110 under isFrom;
                // NO_ANIMATION suppresses the transition.
                recentIntent.putExtra("recentCallModel", contactModel.getDefaultPhoneNumber());
                recentIntent.putExtra("isFrom", 110);
                recentIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(recentIntent);
        }
    }
}
