/*
 * Sets the starred flag to one value on a batch of contacts in a single provider update, but only
 * when both contact permissions are granted. The ids list drives both the IN clause and its bound
 * arguments, so the count of placeholders always matches the count of arguments.
 */
package app.calllog;

import android.content.ContentValues;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class ContactStarUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactRepository repository;
    public final List ids;
    public final int starred;

    public ContactStarUpdater(ContactRepository contactRepository, List ids, int starred, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
        this.ids = ids;
        this.starred = starred;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List ids = this.ids;
        int starred = this.starred;
        return new ContactStarUpdater(this.repository, ids, starred, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContactStarUpdater updater = (ContactStarUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // checkSelfPermission returns 0 when a permission is granted. If either read or write
        // access is missing, the update is skipped silently and no error reaches the caller.
        if (ContextCompat.checkSelfPermission(this.repository.getContext(), "android.permission.READ_CONTACTS") != 0 || ContextCompat.checkSelfPermission(this.repository.getContext(), "android.permission.WRITE_CONTACTS") != 0) {
            return Unit.INSTANCE;
        }
        ContentValues contentValues = new ContentValues();
        // starred is written as given, so 1 stars and 0 unstars every listed contact.
        contentValues.put("starred", new Integer(this.starred));
        StringBuilder sb = new StringBuilder("_id IN (");
        List list = this.ids;
        // Each id becomes a "?" placeholder, so three ids give _id IN (?,?,?). The limit of -1
        // means no truncation, so the "..." marker never appears.
        String selection = sb.append(CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", QuestionMarkTransform.INSTANCE)).append(')').toString();
        // The list elements must be Strings, since toArray into a String[] throws
        // ArrayStoreException otherwise.
        String[] selectionArgs = (String[]) ((Collection) list).toArray(new String[0]);
        // The ids are bound as arguments rather than written into the clause text. The returned
        // row count is discarded.
        this.repository.getContext().getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, contentValues, selection, selectionArgs);
        return Unit.INSTANCE;
    }
}
