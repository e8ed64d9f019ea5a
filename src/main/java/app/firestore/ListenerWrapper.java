/*
 * Firestore event listener that forwards each snapshot event, together with a stored target and an
 * inner listener, to a static method chosen by an integer kind.
 */
package app.firestore;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.ViewSnapshot;

public final class ListenerWrapper implements EventListener {
    public final int kind;

    public final Object target;

    public final EventListener listener;

    public ListenerWrapper(Object obj, EventListener eventListener, int i) {
        this.kind = i;
        this.target = obj;
        this.listener = eventListener;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        int i = kind;
        EventListener eventListener = listener;
        Object obj2 = target;
        // Kind 0 treats the target as a DocumentReference and every other kind treats it as a
        // Query. The event value is cast to ViewSnapshot, so a mismatched kind or value throws
        // ClassCastException.
        switch (i) {
            case 0:
                DocumentReference.c((DocumentReference) obj2, eventListener, (ViewSnapshot) obj, firebaseFirestoreException);
                return;
            default:
                Query.c((Query) obj2, eventListener, (ViewSnapshot) obj, firebaseFirestoreException);
                return;
        }
    }
}
