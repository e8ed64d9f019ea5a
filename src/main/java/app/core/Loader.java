/*
 * Produces a LoadResult from an int and a string argument.
 */
package app.core;

public interface Loader {
    LoadResult load(int i, String str);
}
