package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import common.Checks;
import continuations.Resumable;
import core.VoidResult;
import coroutines.SuspendTask;
import functions.TwoArgFunction;
import runtime.TaskScope;
import support.CoroutineResultUtils;

import java.util.Collections;
import java.util.List;

/**
 * Suspend task that puts this speed dial's number back into the view model's slot list and keeps
 * that list sorted.
 */
public final class SpeedDialSortTask extends SuspendTask implements TwoArgFunction {
    
    public final SpeedDial speedDial;
    
    public final SpeedDialActivity activity;
    
    public SpeedDialSortTask(SpeedDialActivity speedDialActivity, SpeedDial speedDial, Resumable continuation) {
        super(2, continuation);
        this.speedDial = speedDial;
        this.activity = speedDialActivity;
    }


    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SpeedDialSortTask(activity, speedDial, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeedDialSortTask) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        // Number 1 is never added to slots.
        if (speedDial.getWhichNumber() != 1) {
            SpeedDialActivity speedDialActivity = activity;
            int i = SpeedDialActivity.REQUEST_CODE;
            // Boxed Integers sort in numeric order, e.g. [2, 5] plus 3 gives [2, 3, 5]. Duplicates
            // are not checked, so adding an existing number keeps both.
            speedDialActivity.getViewModel().slots.add(new Integer(speedDial.getWhichNumber()));
            List slots = activity.getViewModel().slots;
            Checks.checkParamNotNull(slots, "<this>");
            // A list of 0 or 1 items is already sorted.
            if (slots.size() > 1) {
                Collections.sort(slots);
            }
        }
        return VoidResult.INSTANCE;
    }
}
