/*
 * A continuation for EmptyListFilter.b: on resume it stores the result, sets label's top bit and
 * calls b again with itself.
 */
package app.tasks;

public final class ResumeCollect extends hc.c_2 {
    public Object result;
    public int label;
    public final EmptyListFilter owner;

    public ResumeCollect(EmptyListFilter emptyListFilter, fc.e_2 continuation) {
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
