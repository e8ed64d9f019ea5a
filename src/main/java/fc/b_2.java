/*
 * Stores a function and a base key, unwrapping a b_2 base to its own y, so y is never itself a
 * b_2.
 */
package fc;

import mc.l_2;

import vc.r_2;

public abstract class b_2 implements i_2 {
    public final i_2 y;
    public final l_2 x;

    public b_2(i_2 baseKey, r_2 function) {
        b7.e_2.z(baseKey, "baseKey");
        this.x = function;
        this.y = baseKey instanceof b_2 ? ((b_2) baseKey).y : baseKey;
    }
}
