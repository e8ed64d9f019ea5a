/*
 * Looks up the number of the most recent call-log entry and returns it. The result is an empty
 * string when there is no cursor or no row. Only the number column is queried, sorted newest
 * first, and just the first row is read.
 */
package app.calllog;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LatestCallNumberLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactRepository repository;

    public LatestCallNumberLoader(ContactRepository contactRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LatestCallNumberLoader(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LatestCallNumberLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Uri contentUri = CallLog.Calls.CONTENT_URI;
        String[] projection = {"number"};
        // Sorting by date DESC puts the newest call first, so moveToFirst lands on it.
        Cursor cursor = this.repository.getContext().getContentResolver().query(contentUri, projection, null, null, "date DESC");
        // Stays empty when the cursor is null or the log has no rows, so in those cases callers
        // get "" rather than null.
        String number = "";
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    number = cursor.getString(cursor.getColumnIndexOrThrow("number"));
                }
                cursor.close();
            } catch (Throwable e) {
                // On an exception the cursor is closed with the exception attached, and the error
                // propagates, so no number is returned.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        return number;
    }
}
