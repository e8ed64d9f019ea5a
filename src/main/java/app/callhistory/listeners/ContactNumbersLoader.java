/*
 * Coroutine body that copies a contact's labelled phone numbers into a new ArrayList and returns
 * that list as the coroutine result. For each start, create builds a fresh instance bound to the
 * same contact. invoke then runs it at once with Unit as the resume value, so nothing suspends and
 * the list is built in one pass.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContactNumbersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Contact whose numbers are read; every instance made by create shares this same contact.
     */
    public final ContactModel contact;
    
    public ContactNumbersLoader(ContactModel contact, Continuation continuation) {
        super(2, continuation);
        this.contact = contact;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactNumbersLoader(contact, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactNumbersLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows first if the coroutine was resumed with a failure, so no list is built in that
        // case.
        ResultKt.throwOnFailure(obj);
        Iterable<NumberEntity> numbers = (Iterable) contact.getContactPhoneNumbersWithLabel();
        // A null number collection throws here instead of reaching the sequence conversion.
        Intrinsics.checkNotNullParameter(numbers, "<this>");
        Sequence sequence = CollectionsKt.asSequence(numbers);
        // Entries keep their iteration order. An empty source gives an empty list, not null.
        ArrayList list = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
