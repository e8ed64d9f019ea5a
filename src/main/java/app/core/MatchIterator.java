/*
 * Returns an iterator built from the given TextSplitter and character sequence.
 */
package app.core;

import java.util.Iterator;

public interface MatchIterator {
    Iterator iterate(TextSplitter helper, CharSequence text);
}
