package app.calling;

import android.telecom.Call;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Process-wide state. listeners can be iterated while other threads add or remove; items has no
 * such guarantee.
 */
public abstract class Listeners {
    public static final ArrayList items = new ArrayList();
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    // The same set under the names the in-call screen and the conference sheet use.
    public static final CopyOnWriteArraySet callListeners = listeners;
    public static final CopyOnWriteArraySet callsListeners = listeners;
    // The in-call service's own state: the call added last, the call the screen follows (the call in
    // front, set by CallManager.update), and the running service (cleared when the calls end).
    public static Call currentCall;
    public static Call primaryCall;
    public static WeakReference serviceRef;
}
