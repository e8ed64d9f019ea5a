/*
 * Saves the suspended state of ContactRepository.readDisplayName, namely the last resumed result
 * and the label, so the method resumes at the step where it stopped.
 */
package app.calllog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactRepository repository;

    public StateMachineContinuation(ContactRepository contactRepository, Continuation continuation) {
        super(continuation);
        this.repository = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-entering with this same object lets the method see the flagged label and continue
        // from its saved step.
        return this.repository.readDisplayName(this);
    }
}
