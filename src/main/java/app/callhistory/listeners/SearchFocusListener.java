/*
 * Shows the search keyboard each time the given field gains focus; losing focus changes nothing.
 */
package app.callhistory.listeners;

import android.view.View;
import android.widget.EditText;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchActivity activity;
    public final EditText searchField;

    public SearchFocusListener(SearchActivity activity, EditText searchField) {
        this.activity = activity;
        this.searchField = searchField;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int initMarker = SearchActivity.DEFAULT_ZERO;
        SearchActivity activity = this.activity;
        EditText searchField = this.searchField;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(searchField, "$this_apply");
        // Only gaining focus acts, and the keyboard is not hidden here when focus leaves.
        if (hasFocus) {
            activity.showSearchKeyboard();
        }
    }
}
