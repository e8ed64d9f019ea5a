package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;

import app.coroutines.ContinuationHandle;
import app.coroutines.internal.SuspendTask;
import app.functions.TwoArgFunction;
import app.lists.RecentCallsAdapter;
import app.runtime.UnitValue;
import app.util.Helpers;
import app.workimpl.CoroutineResultUtils;

import java.util.List;

/**
 * Submits the emitted list to the main contact adapter as it is, without wrapping the entries the
 * way ContactListUpdateCoroutine does.
 */
public final class ViewContactListCoroutine extends SuspendTask implements TwoArgFunction {

    public final ViewContactActivity activity;
    public Object contacts;

    public ViewContactListCoroutine(ViewContactActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object contacts, ContinuationHandle continuation) {
        ViewContactListCoroutine coroutine = new ViewContactListCoroutine(this.activity, continuation);
        coroutine.contacts = contacts;
        return coroutine;
    }

    @Override
    public final Object invoke(Object contacts, Object continuation) {
        return ((ViewContactListCoroutine)
                this.create((List) contacts, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResultUtils.throwOnFailure(result);
        List contacts = (List) this.contacts;
        RecentCallsAdapter adapter = this.activity.mainContactAdapter;
        // mainContactAdapter must be assigned before the first list arrives.
        if (adapter == null) {
            Helpers.throwUninitializedPropertyAccessException("mainContactAdapter");
            throw null;
        } else {
            adapter.submitList(contacts);
            return UnitValue.INSTANCE;
        }
    }
}
