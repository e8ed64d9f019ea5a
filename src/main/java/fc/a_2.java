/*
 * An abstract base that fixes an element's key at construction. getKey returns that key, and M
 * applies the given function to the initial value and this element. d, r0 and y defer to b7.e_2.
 */
package fc;

import mc.p_2;

public abstract class a_2 implements h_2 {
    public final i_2 x;

    public a_2(i_2 key) {
        this.x = key;
    }

    @Override
    public final Object M(Object obj, p_2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final j_2 d(j_2 coroutineContext) {
        return b7.e_2.V(this, coroutineContext);
    }

    @Override
    public final i_2 getKey() {
        return this.x;
    }

    @Override
    public h_2 r0(i_2 key) {
        return b7.e_2.L(this, key);
    }

    @Override
    public j_2 y(i_2 key) {
        return b7.e_2.U(this, key);
    }
}
