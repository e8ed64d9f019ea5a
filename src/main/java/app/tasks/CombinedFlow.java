/*
 * Wraps a StateFlow so that collecting it collects the source through an EmptyListFilter around
 * the caller's collector. mode picks the filter's mode: 0 gives 0, and any other value gives 1.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class CombinedFlow implements Flow {
    public final int mode;
    public final Flow source;

    public CombinedFlow(StateFlow sourceFlow, int i) {
        this.mode = i;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.mode;
        Flow flow = this.source;
        switch (i) {
            case 0:
                Object collected = flow.collect(new EmptyListFilter(collector, 0), continuation);
                // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other
                // result means collection finished, and Unit is returned.
                return collected == coroutineSingletons ? collected : unit;
            default:
                Object collected2 = flow.collect(new EmptyListFilter(collector, 1), continuation);
                return collected2 == coroutineSingletons ? collected2 : unit;
        }
    }
}
