/*
 * Builds the list for the activity's block adapter from two sources: the strings passed to invoke
 * and the activity's defaultMessages value. Each string becomes a BlockedNumberListItem, with the
 * passed strings first and the defaults after them. invoke creates a fresh instance holding the
 * strings and runs invokeSuspend straight through.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.adapter.ContactsAdapter;
import kotlin.Unit;
import items.BlockedNumberListItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class QuickDeclineBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QuickDeclineMessagesActivity activity;
    public Object numbers;

    public QuickDeclineBlockCoroutine(QuickDeclineMessagesActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object numbers, Continuation continuation) {
        QuickDeclineBlockCoroutine coroutine = new QuickDeclineBlockCoroutine(this.activity, continuation);
        coroutine.numbers = numbers;
        return coroutine;
    }

    @Override
    public final Object invoke(Object numbers, Object continuation) {
        return ((QuickDeclineBlockCoroutine) this.create((List) numbers, (Continuation) continuation)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List numbers = (List) this.numbers;
        // A null entry in defaultMessages fails the checkNotNull below with an exception; the
        // passed numbers get no such check.
        Iterable source = (Iterable) this.activity.defaultMessages.getValue();
        Collection destination = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(source, 10));

        Iterator iterator;
        for (iterator = source.iterator(); iterator.hasNext();
            ) {
            String item = (String) iterator.next();
            Intrinsics.checkNotNull(item);
            destination.add(new BlockedNumberListItem(item));
        }

        List blockedList = (List) destination;
        source = (Iterable) numbers;
        destination = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(source, 10));

        for (iterator = source.iterator(); iterator.hasNext();
            ) {
            String number = (String) iterator.next();
            destination.add(new BlockedNumberListItem(number));
        }

        List newList = (List) destination;
        ContactsAdapter adapter = this.activity.blockContactAdapter;
        // Throws UninitializedPropertyAccessException if blockContactAdapter is still unset when
        // this runs.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blockContactAdapter");
            throw null;
        } else {
            // Worked order: numbers [a, b] and defaults [x] submit [a, b, x]. Duplicates are kept,
            // because plus only concatenates.
            adapter.submitList((List) CollectionsKt.plus((Collection) newList, (Iterable) blockedList));
            return Unit.INSTANCE;
        }
    }
}
