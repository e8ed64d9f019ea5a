/*
 * Routes a click on the search screen by action code: 0 clears the current search, and every other
 * code behaves like pressing back.
 */
package app.callhistory.listeners;

import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {

    /**
     * Only 0 is singled out; any other value means back.
     */
    public final int action;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SearchActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.clearSearch();
                break;
            default:
                int initMarker = SearchActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
        }
    }
}
