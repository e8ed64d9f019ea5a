package app.tasks;

public final class CombinedFlow implements yc.h_2 {
    public final int mode;
    public final yc.h_2 source;

    public CombinedFlow(yc.x_2 sourceFlow, int i) {
        this.mode = i;
        this.source = sourceFlow;
    }

    @Override
    public final Object a(yc.i_2 collector, fc.e_2 continuation) {
        Object unit = cc.k_2.a;
        gc.a_2 coroutineSingletons = gc.a_2.COROUTINE_SUSPENDED;
        int i = this.mode;
        yc.h_2 flow = this.source;
        // Both modes wrap the collector in EmptyListFilter; they differ only in the second
        // argument, 0 for mode 0 and 1 for anything else.
        switch (i) {
            case 0:
                Object collected = flow.a(new EmptyListFilter(collector, 0), continuation);
                // The suspended marker is passed up unchanged; any other outcome finishes as unit.
                return collected == coroutineSingletons ? collected : unit;
            default:
                Object collected2 = flow.a(new EmptyListFilter(collector, 1), continuation);
                return collected2 == coroutineSingletons ? collected2 : unit;
        }
    }
}
