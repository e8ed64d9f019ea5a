/*
 * Coroutine body that adds the speed dial entry's number choice to the view model's slots list and
 * sorts the list in ascending order, unless that choice is 1. Like other suspend lambdas, create
 * makes a fresh instance with the same activity and entry, and invoke runs it at once with Unit.
 * Nothing suspends, and the result is always Unit.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.Collections;
import java.util.List;

public final class SpeedDialSortTask extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final SpeedDial speedDial;
    
    public final SpeedDialActivity activity;
    
    public SpeedDialSortTask(SpeedDialActivity speedDialActivity, SpeedDial speedDial, Continuation continuation) {
        super(2, continuation);
        this.speedDial = speedDial;
        this.activity = speedDialActivity;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedDialSortTask(activity, speedDial, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeedDialSortTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // An entry whose value is 1 leaves slots untouched. Any other value is added and sorted;
        // for example, 4 added to [2, 7] gives [2, 4, 7].
        if (speedDial.getWhichNumber() != 1) {
            SpeedDialActivity speedDialActivity = activity;
            int i = SpeedDialActivity.REQUEST_CODE;
            // Duplicates are not checked, so the same value can end up in slots twice.
            speedDialActivity.getViewModel().slots.add(new Integer(speedDial.getWhichNumber()));
            List slots = activity.getViewModel().slots;
            Intrinsics.checkNotNullParameter(slots, "<this>");
            // Lists of zero or one element are already ordered, so sorting is skipped for them.
            if (slots.size() > 1) {
                Collections.sort(slots);
            }
        }
        return Unit.INSTANCE;
    }
}
