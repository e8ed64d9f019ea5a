/*
 * Looks up saved contacts whose stored phone-number text contains the recent-calls screen's
 * current filter, and feeds the live results back to that activity. It builds a one-argument Room
 * query and wraps it in a ContactQueryTask. It then observes the invalidation tracker's LiveData
 * with a RecentContactsObserver, so the results refresh whenever ContactTB changes.
 */
package app.callhistory.listeners;

import app.calllog.dao.ContactDao;
import app.calllog.dao.ContactQueryTask;
import app.utils.PhoneNumbers;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;

import java.util.Locale;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomSQLiteQuery;

public final class ContactLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentCallsActivity activity;

    public ContactLookupJob(RecentCallsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactLookupJob(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContactLookupJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecentCallsActivity activity = this.activity;
        // contactDao must be set on the activity before this runs; otherwise this throws
        // UninitializedPropertyAccessException.
        ContactDao contactDao = activity.contactDao;
        if (contactDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactDao");
            throw null;
        }
        String number = PhoneNumbers.normalize(activity.getViewModel().filter);
        // The bound value sits between two % wildcards. For example, a normalized filter 123
        // matches rows whose column text contains 123 anywhere; a % or _ inside the value also
        // acts as a wildcard.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContactTB WHERE contactPhoneNumbersWithLabel LIKE '%' || ? || '%'", 1);
        query.bindString(1, number);
        String[] tableNames = {"ContactTB"};
        ContactQueryTask task = new ContactQueryTask(contactDao, query, 4);
        // every observed table must be known to the invalidation tracker
        contactDao.database.getInvalidationTracker().createLiveData(tableNames, false, task).observe(activity, new RecentContactsObserver(activity, 2));
        return Unit.INSTANCE;
    }
}
