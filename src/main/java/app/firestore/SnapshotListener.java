/*
 * Firestore event listener that carries two task completion sources and a Source. On each event it
 * hands them, along with the snapshot and any error, to a static method picked by an integer kind.
 */
package app.firestore;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;

import tasks.TaskCompletionSource;

public final class SnapshotListener implements EventListener {
    public final int kind;

    public final TaskCompletionSource primary;

    public final TaskCompletionSource secondary;

    public final Source third;

    public SnapshotListener(TaskCompletionSource primary, TaskCompletionSource secondary, Source source, int i) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.third = source;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        int i = kind;
        TaskCompletionSource secondarySource = secondary;
        TaskCompletionSource primarySource = primary;
        Source source = third;
        // Kind 0 expects a DocumentSnapshot and takes the DocumentReference route, while any other
        // kind expects a QuerySnapshot and takes the Query route. The kind must match what the
        // listener receives, or the cast fails.
        switch (i) {
            case 0:
                DocumentReference.a(primarySource, secondarySource, source, (DocumentSnapshot) obj, firebaseFirestoreException);
                return;
            default:
                Query.b(primarySource, secondarySource, source, (QuerySnapshot) obj, firebaseFirestoreException);
                return;
        }
    }
}
