/*
 * Holds an int table sized to u.h_2.c(3).length, with index 0 set to 1 when the class loads.
 */
package app.ui;

public abstract class OrdinalHolder {

    public static final int[] ordinals;

    static {
        ordinals = new int[u.h_2.c(3).length];

        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
