/*
 * Passes the number a block-list row hands in to the activity's view model, which removes it from
 * the system list and re-reads the list.
 */
package ui;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BlockContactActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row action of the block list (kind 0): unblocks the row's number.
 */
public final class BlockContactItemListener implements Function1<String, Unit> {
    public final BlockContactActivity activity;
    public final int kind;

    public BlockContactItemListener(BlockContactActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String number) {
        // Returns at once because the unblock runs on a background coroutine.
        BlockContactActivity.access$getViewModel(activity).unblock(number);
        return Unit.INSTANCE;
    }
}
