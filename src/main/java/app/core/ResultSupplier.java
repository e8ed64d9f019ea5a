/*
 * Returns the holder's current result, read at call time and passed through
 * CommonUtils.checkNotNull. get and getResult do the same thing.
 */
package app.core;

public final class ResultSupplier implements ValueProvider {
    public final ResultHolder holder;

    public ResultSupplier(ResultHolder visitor) {
        this.holder = visitor;
    }

    public final ResultValue getResult() {
        ResultValue value = (ResultValue) this.holder.result;
        CommonUtils.checkNotNull(value);
        return value;
    }

    @Override
    public final Object get() {
        ResultValue value = (ResultValue) this.holder.result;
        CommonUtils.checkNotNull(value);
        return value;
    }
}
