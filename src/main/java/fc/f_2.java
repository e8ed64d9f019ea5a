/*
 * A single shared key instance, x, that c_2 uses to look up one element.
 */
package fc;

public final class f_2 implements i_2 {
    public static final f_2 x = new f_2();
}
