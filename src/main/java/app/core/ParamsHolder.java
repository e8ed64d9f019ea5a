/*
 * Holds the item list taken from an AdResponseInfo at construction, the result handler, and a done
 * flag that starts false.
 */
package app.core;

import java.util.List;

public final class ParamsHolder {
    public boolean done;
    public final List items;
    public final ResultHandler handler;

    public ParamsHolder(AdResponseInfo info, ResultHandler handler) {
        this.items = info.items;
        this.handler = handler;
    }
}
