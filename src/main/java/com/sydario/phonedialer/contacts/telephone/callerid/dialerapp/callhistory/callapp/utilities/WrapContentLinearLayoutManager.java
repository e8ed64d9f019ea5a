/*
 * A LinearLayoutManager that catches IndexOutOfBoundsException thrown by the base layout pass and
 * discards it. The exception then ends that pass instead of reaching RecyclerView and stopping the
 * app.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/*
    This file is responsible for using error handling mechanism
 */

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from the base layout still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    public  WrapContentLinearLayoutManager(int orientation) {
        // This passes a null Context to the base constructor, so only the orientation and a
        // non-reversed layout come from this call.
        super(null, orientation, false);
    }

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
