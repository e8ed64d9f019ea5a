package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import collections.IndexedIterable;
import common.Checks;
import continuations.Resumable;
import core.VoidResult;
import coroutines.SuspendTask;
import functions.TwoArgFunction;
import runtime.TaskScope;
import sequences.SequenceIterator;
import sequences.SequenceWrapper;
import support.CoroutineResultUtils;

import java.util.ArrayList;

/**
 * Suspend task that copies the contact's labelled phone numbers into a new list. It implements the
 * two-argument invoke of scope and continuation.
 */
public final class ContactNumbersLoader extends SuspendTask implements TwoArgFunction {
    
    public final ContactModel contact;
    
    public ContactNumbersLoader(ContactModel contact, Resumable continuation) {
        super(2, continuation);
        this.contact = contact;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ContactNumbersLoader(contact, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactNumbersLoader) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any work starts.
        CoroutineResultUtils.throwOnFailure(obj);
        Iterable<NumberEntity> numbers = (Iterable) contact.getContactPhoneNumbersWithLabel();
        Checks.checkParamNotNull(numbers, "<this>");
        SequenceWrapper sequence = new SequenceWrapper(new IndexedIterable(numbers, 0));
        ArrayList list = new ArrayList();
        SequenceIterator iterator = new SequenceIterator(sequence);
        // Drains the sequence into the list. No numbers yields an empty list, not null.
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
