package app.contacts;

import android.app.Dialog;

import app.utils.CallUtils;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import ktfunctions.ActionCallback2;
import ktlambda.Lambda;
import ktutil.KtUtils;

public final class VCardFormatter extends Lambda implements ActionCallback2 {
    public static final VCardFormatter INSTANCE = new VCardFormatter(1);

    public VCardFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ContactModel contact = (ContactModel) obj;
        KtUtils.checkParameterNotNull(contact, "it");
        Dialog dialog = CallUtils.progressDialog;
        // trimIndent drops the blank first and last lines and the common indent. Example: name Ann
        // and number 123 give BEGIN:VCARD, VERSION:3.0, FN:Ann, TEL:123 and END:VCARD on separate
        // lines.
        return KtUtils.trimIndent("\n        BEGIN:VCARD\n        VERSION:3.0\n        FN:" + contact.getContactName() + "\n        TEL:" + contact.getDefaultPhoneNumber() + "\n        END:VCARD\n    ");
    }
}
