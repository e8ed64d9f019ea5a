package app.calling;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Process-wide state. listeners can be iterated while other threads add or remove; items has no
 * such guarantee.
 */
public abstract class Listeners {
    public static final ArrayList items = new ArrayList();
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
