/*
 * Task continuation that runs when the preceding task finishes. It passes that task and a stored
 * DocumentReference to one of two static methods and returns that method's result as the
 * continuation's value.
 */
package app.firestore;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

import tasks.Continuation;
import tasks.Task;

public final class TaskContinuation implements Continuation {
    public final int kind;

    public final DocumentReference documentReference;

    public TaskContinuation(DocumentReference documentReference, int i) {
        this.kind = i;
        this.documentReference = documentReference;
    }

    @Override
    public final Object then(Task task) {
        int i = kind;
        DocumentReference documentReference = this.documentReference;
        // Kind 0 goes to CollectionReference and any other value goes to DocumentReference.
        switch (i) {
            case 0:
                return CollectionReference.d(documentReference, task);
            default:
                return DocumentReference.b(documentReference, task);
        }
    }
}
