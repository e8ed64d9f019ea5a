/*
 * Keeps a shared list of registered clients. When the list is empty, getClient throws a
 * GeneralSecurityException naming the requested value. The catch-all block rethrows it through
 * sneakyThrow, so callers receive the checked exception even though it is not declared.
 */
package app.core;

import compat.CastHelper;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    /**
     * Static and shared by every caller; as a CopyOnWriteArrayList, an iterator works on a
     * snapshot unaffected by later additions.
     */
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static void getClient(String str) {
        try {
            Iterator it = clients.iterator();
            if (it.hasNext()) {
                CastHelper.cast(it.next());
                throw null;
            }
            // String.valueOf turns a null argument into the text "null", so the message is still
            // built.
            String valueOf = String.valueOf(str);
            throw new GeneralSecurityException("No KMS client does support: ".concat(valueOf));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
