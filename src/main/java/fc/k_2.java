/*
 * The empty context, shared as x. Folding returns the initial value, adding a context returns that
 * context, lookup always gives null and removing a key returns itself.
 */
package fc;

import java.io.Serializable;

import mc.p_2;

public final class k_2 implements j_2, Serializable {
    public static final k_2 x = new k_2();

    @Override
    public final Object M(Object obj, p_2 function2) {
        return obj;
    }

    @Override
    public final j_2 d(j_2 coroutineContext) {
        b7.e_2.z(coroutineContext, "context");
        return coroutineContext;
    }

    /**
     * Every instance hashes to 0; c_2 recognises emptiness by identity with x, not by equality.
     */
    public final int hashCode() {
        return 0;
    }

    @Override
    public final h_2 r0(i_2 key) {
        b7.e_2.z(key, "key");
        return null;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final j_2 y(i_2 key) {
        b7.e_2.z(key, "key");
        return this;
    }
}
