/*
 * Turns a ContactModel into a minimal vCard 3.0 text holding the contact's name and default phone
 * number. INSTANCE is a shared formatter with no state.
 */
package app.contacts;

import android.app.Dialog;

import app.utils.CallUtils;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class VCardFormatter extends Lambda implements Function1 {
    public static final VCardFormatter INSTANCE = new VCardFormatter(1);

    public VCardFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ContactModel contact = (ContactModel) obj;
        Intrinsics.checkNotNullParameter(contact, "it");
        Dialog dialog = CallUtils.progressDialog;
        // trimIndent drops the blank first and last lines and the common eight-space indent. A
        // contact named Ann with number 123 therefore gives five lines: BEGIN:VCARD, VERSION:3.0,
        // FN:Ann, TEL:123 and END:VCARD. If either getter returns null, string concatenation
        // writes the text null.
        return StringsKt.trimIndent("\n        BEGIN:VCARD\n        VERSION:3.0\n        FN:" + contact.getContactName() + "\n        TEL:" + contact.getDefaultPhoneNumber() + "\n        END:VCARD\n    ");
    }
}
