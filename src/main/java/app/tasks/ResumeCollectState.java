/*
 * A continuation for EmptyListFilter.b: when resumed it saves the result, sets label's top bit and
 * re-enters b passing itself.
 */
package app.tasks;

public final class ResumeCollectState extends hc.c_2 {
    public Object result;
    public int label;
    public final EmptyListFilter owner;

    public ResumeCollectState(EmptyListFilter emptyListFilter, fc.e_2 continuation) {
        super(continuation);
        this.owner = emptyListFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
