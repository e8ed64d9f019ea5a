/*
 * Exposes three integer values through getFirst, getSecond and getThird.
 */
package app.core;

public interface Dimensions {
    int getFirst();

    int getSecond();

    int getThird();
}
