package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;

import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.coroutines.ContinuationHandle;
import app.coroutines.internal.SuspendTask;
import app.functions.TwoArgFunction;
import app.lists.RecentCallsAdapter;
import app.runtime.UnitValue;
import app.ui.items.BlockedNumberListItem;
import app.util.Helpers;
import app.workimpl.CoroutineResultUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the adapter list from two sources, the emitted numbers and the activity's default
 * messages. Each entry is wrapped in a BlockedNumberListItem.
 */
public final class QuickDeclineBlockCoroutine extends SuspendTask implements TwoArgFunction {

    public final QuickDeclineMessagesActivity activity;
    public Object numbers;

    public QuickDeclineBlockCoroutine(QuickDeclineMessagesActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object numbers, ContinuationHandle continuation) {
        QuickDeclineBlockCoroutine coroutine = new QuickDeclineBlockCoroutine(this.activity, continuation);
        coroutine.numbers = numbers;
        return coroutine;
    }

    @Override
    public final Object invoke(Object numbers, Object continuation) {
        return ((QuickDeclineBlockCoroutine) this.create((List) numbers, (ContinuationHandle) continuation)).
                invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResultUtils.throwOnFailure(result);
        List numbers = (List) this.numbers;
        // Every default message must be non-null, because checkNotNull below throws on a null
        // entry. The emitted numbers get no such check.
        Iterable source = (Iterable) this.activity.defaultMessages.getValue();
        Collection destination = new ArrayList(
                IterableUtils.sizeOrDefault(source));

        Iterator iterator;
        for (iterator = source.iterator(); iterator.hasNext();
            ) {
            String item = (String) iterator.next();
            Helpers.checkNotNull(item);
            destination.add(new BlockedNumberListItem(item));
        }

        List blockedList = (List) destination;
        source = (Iterable) numbers;
        destination = new ArrayList(
                IterableUtils.sizeOrDefault(source));

        for (iterator = source.iterator(); iterator.hasNext();
            ) {
            String number = (String) iterator.next();
            destination.add(new BlockedNumberListItem(number));
        }

        List newList = (List) destination;
        RecentCallsAdapter adapter = this.activity.blockContactAdapter;
        if (adapter == null) {
            Helpers.throwUninitializedPropertyAccessException("blockContactAdapter");
            throw null;
        } else {
            // newList goes first in the plus call and the defaults second. For example, 2 numbers
            // and 3 defaults give 5 items, with the numbers at positions 0 and 1.
            adapter.submitList((List) ListUtils.plus(newList, blockedList));
            return UnitValue.INSTANCE;
        }
    }
}
