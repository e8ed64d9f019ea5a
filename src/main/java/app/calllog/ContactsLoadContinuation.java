/*
 * Holds the suspended state of ContactRepository.queryContactsByIds between resumptions. result,
 * label and the saved repository, collection and iterator let that method pick up its loop where
 * it stopped.
 */
package app.calllog;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ContactRepository savedRepository;
    public Collection collection;
    public Iterator iterator;
    public final ContactRepository repository;

    public ContactsLoadContinuation(ContactRepository contactRepository, Continuation continuation) {
        super(continuation);
        this.repository = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The method is re-entered with this object and reads its saved state from it.
        return this.repository.queryContactsByIds(null, this);
    }
}
