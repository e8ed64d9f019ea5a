/*
 * Starts call-screen resolution off the main thread. The constructor keeps a context, the contact
 * DAO and the swipe preferences together in one object. handleCall opens a new coroutine scope on
 * the IO dispatcher and launches CallScreenResolver.resolveCallScreen with the handler, the call
 * and the listener. The method returns as soon as the job is launched, and the listener is passed
 * straight on to the resolver.
 */
package app.calling;

import android.content.Context;
import android.telecom.Call;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.calllog.dao.ContactDao;

public final class CallHandler {
    public final Context context;
    public final ContactDao repository;
    public final SwipePrefs prefs;

    public CallHandler(Context context, ContactDao contactDao, SwipePrefs swipePrefs) {
        this.context = context;
        this.repository = contactDao;
        this.prefs = swipePrefs;
    }

    public static void handleCall(CallHandler handler, Call call, Function1 listener) {
        CoroutineDispatcher dispatcherIO = Dispatchers.getIO();
        handler.getClass();
        Intrinsics.checkNotNullParameter(dispatcherIO, "dispatcherIO");
        // The scope is made here and never kept, so nothing in this class can cancel or await the
        // launched job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcherIO), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CallScreenResolver().resolveCallScreen(handler, call, listener, continuation));
    }
}
