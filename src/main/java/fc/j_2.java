package fc;

import mc.p_2;

/**
 * k_2.x is the empty implementation, and c_2 tests for it with ==.
 */
public interface j_2 {
    /**
     * Accumulates the elements of this context, starting from the initial value.
     */
    Object M(Object initial, p_2 operation);

    /**
     * Returns a context holding the elements of this context and of the given one.
     */
    j_2 d(j_2 context);

    /**
     * Returns an element with this key, or null.
     */
    h_2 r0(i_2 key);

    /**
     * Returns a context without the element with this key.
     */
    j_2 y(i_2 key);
}
