/*
 * For the recent-calls fragment, asks the host activity to rebuild its options menu each time the
 * collected flow emits. The emitted value itself is ignored.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class MenuInvalidateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentCallsFragment this$0;

    public MenuInvalidateCollector(RecentCallsFragment recentCallsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentCallsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted value is not stored, since only the fact of an emission matters.
        return new MenuInvalidateCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        MenuInvalidateCollector menuInvalidateCollector = (MenuInvalidateCollector) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        menuInvalidateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // requireActivity throws once the fragment is detached; invalidateOptionsMenu tells the
        // activity to recreate its menu.
        this.this$0.requireActivity().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
