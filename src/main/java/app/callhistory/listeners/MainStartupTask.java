package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;

import app.tasks.SyncOnStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Started on the main view model's scope when the phone's contacts change (and once at start):
 * runs the contacts sync into the database (SyncOnStart) for the main screen's view model.
 */
public final class MainStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainStartupTask(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainStartupTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainStartupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SyncOnStart sync = new SyncOnStart(MainActivity.getDialerViewModel(this.activity), null);
        return sync.invokeSuspend(Unit.INSTANCE);
    }
}
