/*
 * Reads each phone-number row of one contact from the contacts provider and appends each one as a
 * NumberEntity to a caller-supplied list, which is also the result. Rows are matched by
 * contact_id, and nullable text columns become empty strings. The type code and custom label
 * become a localized label, and the number is normalized before it is stored.
 */
package app.calllog;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import java.util.List;

import app.utils.PhoneUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.settings.LanguageHelper;
import numbers.PhoneNumberHelper;

public final class ContactNumbersLoader extends SuspendLambda implements Function2 {
    public final ContactRepository repository;
    public final long contactId;
    /**
     * The caller's list, filled in place and returned. Any entries already in it stay, and new
     * rows are appended after them.
     */
    public final List numbers;

    public ContactNumbersLoader(ContactRepository contactRepository, long contactId, List numbers, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
        this.contactId = contactId;
        this.numbers = numbers;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long contactId = this.contactId;
        List numbers = this.numbers;
        return new ContactNumbersLoader(this.repository, contactId, numbers, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactNumbersLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ContactRepository repository = this.repository;
        Context context = repository.context;
        Context labelContext = repository.context;
        // Selecting by contact_id returns the numbers of every raw contact merged into this
        // contact, each row with its own account type and name.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"raw_contact_id", "contact_id", "data1", "data4", "data2", "data3", "account_type",
                        "account_name"}, "contact_id = ?", new String[]{String.valueOf(this.contactId)}, null);
        List numbers = this.numbers;
        // A null cursor leaves the list untouched, and it is returned as it was passed.
        if (cursor != null) {
            try {
                int rawContactIdIndex = cursor.getColumnIndexOrThrow("raw_contact_id");
                int contactIdIndex = cursor.getColumnIndexOrThrow("contact_id");
                int numberIndex = cursor.getColumnIndexOrThrow("data1");
                int normalizedNumberIndex = cursor.getColumnIndexOrThrow("data4");
                int typeIndex = cursor.getColumnIndexOrThrow("data2");
                int labelIndex = cursor.getColumnIndexOrThrow("data3");
                int accountTypeIndex = cursor.getColumnIndexOrThrow("account_type");
                int accountNameIndex = cursor.getColumnIndexOrThrow("account_name");
                while (cursor.moveToNext()) {
                    long rawContactId = cursor.getLong(rawContactIdIndex);
                    long rowContactId = cursor.getLong(contactIdIndex);
                    String number = cursor.getString(numberIndex);
                    String normalizedValue = cursor.getString(normalizedNumberIndex);
                    // data4 is the provider's normalized-number column and may be null. It and the
                    // label and account columns default to "", so NumberEntity gets no null for
                    // them.
                    String normalizedNumber = normalizedValue == null ? "" : normalizedValue;
                    int type = cursor.getInt(typeIndex);
                    String labelValue = cursor.getString(labelIndex);
                    String label = labelValue == null ? "" : labelValue;
                    String accountTypeValue = cursor.getString(accountTypeIndex);
                    String accountType = accountTypeValue == null ? "" : accountTypeValue;
                    String accountNameValue = cursor.getString(accountNameIndex);
                    String accountName = accountNameValue == null ? "" : accountNameValue;
                    // getTypeLabel uses the custom label only for the custom type. Otherwise it
                    // gives the standard text for the type code; for example, type 2 yields the
                    // resource text for mobile.
                    String typeLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(labelContext.getResources(), type, label).toString();
                    String localizedLabel = LanguageHelper.getLocalizedLabel(typeLabel);
                    PhoneNumberHelper phoneNumberHelper = PhoneUtils.INSTANCE;
                    // The raw data1 number goes through normalize, while data4 is stored as read,
                    // so the entity keeps both forms.
                    String formattedNumber = PhoneUtils.normalize(number);
                    numbers.add(new NumberEntity(rawContactId, rowContactId, formattedNumber, normalizedNumber, type, localizedLabel, accountType, accountName, false, 256, null));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        if (cursor != null) {
            cursor.close();
        }
        return numbers;
    }
}
