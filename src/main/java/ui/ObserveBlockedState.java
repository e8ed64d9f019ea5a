package ui;

import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BlockContactActivity;

import java.util.List;

import app.dialogs.DialogHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import viewmodels.BlockContactViewModel;

/**
 * Started on each resume of the block list: re-reads the blocked numbers and shows every list that
 * arrives (rows, empty message, progress), and shows the "allow default dialer" card while the app
 * lacks that role.
 */
public final class ObserveBlockedState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockContactActivity activity;

    public ObserveBlockedState(BlockContactActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveBlockedState(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ObserveBlockedState) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BlockContactActivity activity = this.activity;
        activity.binding.defaultDialerLayoutBlock.setVisibility(DialogHolder.isDefaultDialer(activity) ? View.GONE : View.VISIBLE);
        BlockContactViewModel viewModel = BlockContactActivity.access$getViewModel(activity);
        viewModel.refresh();
        // The observer of the previous resume is removed, so only one stays.
        if (activity.blockedNumbers != null) {
            activity.blockedNumbers.removeObservers(activity);
        }
        activity.blockedNumbers = FlowLiveDataConversions.asLiveData(viewModel.getBlockedNumbers());
        activity.blockedNumbers.observe(activity, numbers -> {
            if (numbers != null) {
                activity.blockContactAdapter.submitList((List<String>) numbers);
                BlockContactActivity.updateEmptyState(activity, (List) numbers);
            }
        });
        return Unit.INSTANCE;
    }
}
