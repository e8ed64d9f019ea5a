/*
 * Starts a contact lookup as a child of the coroutine scope it runs in, and returns at once
 * without waiting for the lookup to finish.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Passes the object given to create on to BuildersKt.launch together with a fresh ContactLookupJob, so each
 * launch gets its own lookup job.
 */
public final class LookupLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentCallsActivity activity;
    /**
     * Holds the CoroutineScope passed to create; it stays null until create sets it.
     */
    public Object L$0;

    public LookupLauncher(RecentCallsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LookupLauncher lookupLauncher = new LookupLauncher(activity, continuation);
        lookupLauncher.L$0 = obj;
        return lookupLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke creates a fresh instance on each call, so L$0 is set before invokeSuspend reads
        // it.
        return ((LookupLauncher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing, so the lookup inherits the scope's dispatcher and
        // job and is cancelled along with it; DEFAULT schedules it right away.
        BuildersKt.launch((CoroutineScope) this.L$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactLookupJob(activity, null));
        return Unit.INSTANCE;
    }
}
