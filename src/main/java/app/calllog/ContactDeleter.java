/*
 * Deletes one aggregate contact by id through the content resolver, inside a coroutine body, and
 * reports whether any row was removed. invoke runs the body at once and hands back its Boolean
 * result.
 */
package app.calllog;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContactDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long contactId;
    public final Context context;

    public ContactDeleter(long contactId, Context context, Continuation continuation) {
        super(2, continuation);
        this.contactId = contactId;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactDeleter(this.contactId, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactDeleter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, this.contactId);
        // delete returns the number of affected rows, so the result is true only when at least one
        // row was removed, and an unknown id gives false rather than an error. The selection and
        // arguments are null because the id appended to the URI alone picks the row.
        return this.context.getContentResolver().delete(contactUri, null, null) > 0;
    }
}
