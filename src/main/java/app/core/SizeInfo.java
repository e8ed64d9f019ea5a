/*
 * Immutable size, count and fixed flag; constructor arguments come in that order.
 */
package app.core;

public final class SizeInfo {
    public final int size;
    public final boolean isFixed;
    public final int count;

    public SizeInfo(int size, int count, boolean isFixed) {
        this.size = size;
        this.isFixed = isFixed;
        this.count = count;
    }
}
