/*
 * A two-argument function with two shared instances chosen by y: z (0) folds context elements into
 * a comma-separated string, and A (1) merges an element into a context.
 */
package fc;

import mc.p_2;

public final class c_2 extends nc.i_2 implements p_2 {
    public static final c_2 A = new c_2(1);
    public static final c_2 z = new c_2(0);
    public final int y;

    public c_2(int i) {
        super(2);
        this.y = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 combinedContext;
        switch (this.y) {
            case 0:
                String str = (String) obj;
                h_2 element = (h_2) obj2;
                b7.e_2.z(str, "acc");
                b7.e_2.z(element, "element");
                // Example: folding a then b from "" gives "a", then "a, b".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            default:
                j_2 coroutineContext = (j_2) obj;
                h_2 element2 = (h_2) obj2;
                b7.e_2.z(coroutineContext, "acc");
                b7.e_2.z(element2, "element");
                // The element's key is removed from acc first, so the new element replaces any old
                // one with the same key.
                j_2 minusKey = coroutineContext.y(element2.getKey());
                k_2 emptyContext = k_2.x;
                // Identity against the k_2.x singleton detects an empty remainder; in that case
                // the element alone is the result.
                if (minusKey == emptyContext) {
                    return element2;
                }
                // If acc holds an element under f_2.x, it is taken out and placed outermost in the
                // result, ahead of the new element and the rest.
                g_2 contextElementMarker = (g_2) minusKey.r0(f_2.x);
                if (contextElementMarker == null) {
                    combinedContext = new d_2(element2, minusKey);
                } else {
                    j_2 minusKey2 = minusKey.y(f_2.x);
                    if (minusKey2 == emptyContext) {
                        combinedContext = new d_2(contextElementMarker, element2);
                    } else {
                        combinedContext = new d_2(contextElementMarker, new d_2(element2, minusKey2));
                    }
                }
                return combinedContext;
        }
    }
}
