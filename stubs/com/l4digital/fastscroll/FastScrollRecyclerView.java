// Stand-in for com.l4digital.fastscroll.FastScrollRecyclerView (the fastscroll library is not
// served): a plain RecyclerView; the fast-scroll bubble is not drawn.
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {

    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFastScrollEnabled(boolean enabled) {
    }
}
