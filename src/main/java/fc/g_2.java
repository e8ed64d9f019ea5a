/*
 * An element interface; c_2 casts whatever is stored under f_2.x to it.
 */
package fc;

public interface g_2 extends h_2 {
    int g = 0;
}
