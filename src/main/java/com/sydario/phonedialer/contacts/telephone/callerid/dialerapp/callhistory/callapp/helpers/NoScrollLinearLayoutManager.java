/*
 * A LinearLayoutManager whose vertical scrolling follows a runtime flag as well as its
 * orientation.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.helpers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLinearLayoutManager extends LinearLayoutManager {
   /**
    * Defaults to false, so vertical scrolling stays off until a caller sets this to true.
    */
   public boolean  scrollEnabled;
    public  NoScrollLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
    // Override method to control vertical scrolling
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }


}
