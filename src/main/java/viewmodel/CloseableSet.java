/*
 * Holds closeables tied to a view-model component and refuses to close them from any thread but
 * the main one.
 */
package viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import support.CastFailure;

public final class CloseableSet {
    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        // The main looper's thread is looked up on the first call and cached in b7.e_2.a, then
        // compared on each call. Any other thread gets IllegalStateException, and an empty set
        // returns with nothing done.
        if (b7.e_2.a == null) {
            b7.e_2.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != b7.e_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            CastFailure.raise(it.next());
            throw null;
        }
    }
}
