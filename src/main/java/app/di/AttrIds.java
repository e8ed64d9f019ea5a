/*
 * Holds one fixed table of thirteen int values, in ascending order, shared as a public static
 * array.
 */
package app.di;

public abstract class AttrIds {
    public static final int[] ATTRIBUTE_IDS = {2130968625, 2130969062, 2130969395, 2130969404, 2130969413, 2130969418, 2130969593,
            2130969594, 2130969790, 2130969808, 2130969895, 2130969918, 2130969933};
}
