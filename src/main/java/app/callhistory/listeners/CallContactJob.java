/*
 * Runs the call-screen setup work for one call as a coroutine body. For an incoming call it first
 * passes the call, if there is one, to the activity's CallHandler together with a
 * CallerContactUpdater bound to the same activity and call. It then posts CallingUiTask 4 to the
 * UI thread, but only while CallManager reports a PendingCallState. For any other call it posts
 * CallingUiTask 5. invoke builds a fresh copy through create, so every run uses the three fields
 * captured at construction.
 */
package app.callhistory.listeners;

import android.telecom.Call;

import app.calling.CallHandler;
import app.calling.Listeners;
import phonestate.PendingCallState;
import app.helpers.CallManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

import java.util.ArrayList;

public final class CallContactJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Call call;
    public final boolean incoming;
    public final CallingActivity activity;

    public CallContactJob(boolean incoming, Call call, CallingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.incoming = incoming;
        this.call = call;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallContactJob(incoming, call, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallContactJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; the body has no suspension point, so
        // it runs straight through once per start.
        ResultKt.throwOnFailure(obj);
        if (incoming) {
            Call currentCall = call;
            if (currentCall != null) {
                CallHandler callHandler = activity.callContactManager;
                // callContactManager is required here: if the activity has not set it yet, this
                // throws UninitializedPropertyAccessException and the job ends before any UI task
                // is posted.
                if (callHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callContactManager");
                    throw null;
                }
                CallHandler.handleCall(callHandler, currentCall, new CallerContactUpdater(activity, currentCall));
            }
            ArrayList items = Listeners.items;
            if (CallManager.getPhoneState() instanceof PendingCallState) {
                activity.runOnUiThread(new CallingUiTask(activity, 4));
            }
        } else {
            activity.runOnUiThread(new CallingUiTask(activity, 5));
        }
        return Unit.INSTANCE;
    }
}
