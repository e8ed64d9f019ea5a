/*
 * Final step of a batch contact update. It posts refresh events for the call log and for contacts,
 * then tells the caller whether every target was updated. It depends on the preceding work having
 * incremented the shared counter before this body runs.
 */
package app.calllog;

import java.util.List;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.NotifyContact;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.NotifyRecentCallLogs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

public final class ContactSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    /**
     * A shared, mutable counter whose value is read when the body runs, not when the task is
     * built.
     */
    public final Ref.IntRef updated;
    public final List validIds;

    public ContactSyncTask(Function1 callback, Ref.IntRef updated, List validIds, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.updated = updated;
        this.validIds = validIds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Ref.IntRef updated = this.updated;
        List validIds = this.validIds;
        return new ContactSyncTask(this.callback, updated, validIds, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContactSyncTask task = (ContactSyncTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both events are posted before the callback, so subscribers are notified even when only
        // part of the batch succeeded.
        EventBus.getDefault().post(new NotifyRecentCallLogs());
        EventBus.getDefault().post(new NotifyContact());
        // This is true only on an exact match: 3 of 3 gives true and 2 of 3 gives false. An empty
        // id list with a zero counter also gives true.
        Boolean allUpdated = this.updated.element == this.validIds.size();
        this.callback.invoke(allUpdated);
        return Unit.INSTANCE;
    }
}
