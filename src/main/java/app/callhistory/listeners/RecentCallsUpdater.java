/*
 * Coroutine body that receives a list of recent calls, hands it to the activity's adapter and then
 * shows or hides the empty-state view to match. create stores the incoming list in value on a
 * fresh copy and invokeSuspend reads it from there, so invoke has to go through create rather than
 * run this instance directly.
 */
package app.callhistory.listeners;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.ListPanelBinding;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import app.adapter.RecentCallsAdapter;

import java.util.Collection;
import java.util.List;

public final class RecentCallsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list passed to create; it stays null on the instance that only serves as a factory.
     */
    public Object value;
    public final RecentCallsActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List, or the cast throws.
        RecentCallsUpdater recentCallsUpdater = (RecentCallsUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recentCallsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecentCallsUpdater recentCallsUpdater = new RecentCallsUpdater(this.activity, continuation);
        recentCallsUpdater.value = obj;
        return recentCallsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) value;
        RecentCallsActivity recentCallsActivity = this.activity;
        RecentCallsAdapter recentCallsAdapter = recentCallsActivity.recentCallLogsActivityAdapter;
        if (recentCallsAdapter == null) {
            // Throws when the adapter has not been set yet, so the throw that follows is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("recentCallLogsActivityAdapter");
            throw null;
        }
        // Items are set before the empty-state toggle, for empty and non-empty lists alike.
        recentCallsAdapter.setItems(list);
        recentCallsActivity.getClass();
        // The empty-state view is shown only when there are no calls
        if (((Collection) list).isEmpty()) {
            ListPanelBinding listPanelBinding = recentCallsActivity.binding;
            if (listPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The binding's titleText view is the empty-state container, cast to
            // LinearLayoutCompat; for example, a list of 3 calls hides it and a list of 0 calls
            // shows it.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) listPanelBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "noData");
            ViewExtensions.show(linearLayoutCompat);
        } else {
            ListPanelBinding listPanelBinding2 = recentCallsActivity.binding;
            if (listPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) listPanelBinding2.titleText;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "noData");
            ViewExtensions.hide(linearLayoutCompat2);
        }
        return Unit.INSTANCE;
    }

    public RecentCallsUpdater(RecentCallsActivity recentCallsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = recentCallsActivity;
    }
}
