/*
 * A one-argument callback with three behaviours chosen by type, all of them reading
 * RecyclerBinActivity.commonAdapter. Types 0 and 1 take an adapter position and answer a Boolean
 * through checkItem. Any other type takes a Boolean and, when it is true, queues
 * RecyclerBinRunnable mode 1 on the UI thread.
 */
package app.callhistory.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecycleBinAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecyclerBinItemPredicate extends Lambda implements Function1 {
    public final int type;
    public final RecyclerBinActivity activity;

    public RecyclerBinItemPredicate(RecyclerBinActivity recyclerBinActivity, int i) {
        super(1);
        this.type = i;
        this.activity = recyclerBinActivity;
    }

    /**
     * Type 0 tells whether the row at position i has view type 100. Any other type tells whether i
     * is the last position, so with 5 items only i = 4 gives true. An unset adapter throws
     * UninitializedPropertyAccessException.
     */
    public final Boolean checkItem(int i) {
        boolean z = false;
        switch (this.type) {
            case 0:
                RecycleBinAdapter recycleBinAdapter = this.activity.commonAdapter;
                if (recycleBinAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commonAdapter");
                    throw null;
                }
                if (recycleBinAdapter.getItemViewType(i) == 100) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                RecyclerView.Adapter adapter = this.activity.commonAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commonAdapter");
                    throw null;
                }
                if (i == adapter.getItemCount() - 1) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return checkItem(((Number) obj).intValue());
            case 1:
                return checkItem(((Number) obj).intValue());
            default:
                // False does nothing. The completion callback in RecycleBinDeleteCoroutine always
                // passes TRUE.
                if (((Boolean) obj).booleanValue()) {
                    RecyclerBinActivity recyclerBinActivity = this.activity;
                    recyclerBinActivity.runOnUiThread(new RecyclerBinRunnable(recyclerBinActivity, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
