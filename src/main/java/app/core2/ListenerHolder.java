/*
 * Holds a single LookupMap reference, fixed at construction.
 */
package app.core2;

import app.collection.LookupMap;

public final class ListenerHolder {
    public final LookupMap listener;

    public ListenerHolder(LookupMap listener) {
        this.listener = listener;
    }
}
