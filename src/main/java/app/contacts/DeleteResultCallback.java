/*
 * Carries a boolean delete result onto a chosen dispatcher. invoke unboxes the result and launches
 * ContactDeleteResultSuspend in a new scope on the stored dispatcher. It passes along the context,
 * fragment and contacts this callback was built with.
 */
package app.contacts;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteResultCallback extends Lambda implements Function1 {
    public final CoroutineDispatcher dispatcher;
    public final Context context;
    public final ContactFragment fragment;
    public final List contacts;

    public DeleteResultCallback(CoroutineDispatcher dispatcher, Context context, ContactFragment contactFragment, List list) {
        super(1);
        this.dispatcher = dispatcher;
        this.context = context;
        this.fragment = contactFragment;
        this.contacts = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. Anything else fails the cast before any coroutine
        // starts.
        boolean z2 = ((Boolean) obj).booleanValue();
        // A new scope is created on each call. The null continuation is only for the template
        // instance, since launch creates the running one from it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactDeleteResultSuspend(z2, this.context, this.fragment, this.contacts, null));
        return Unit.INSTANCE;
    }
}
