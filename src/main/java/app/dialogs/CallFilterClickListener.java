/*
 * A single click handler serves every button in the call-filter dialog, and the index fixed at
 * construction picks what a click does. Indices 0 to 4 only change the owner's selectedFilter and
 * redraw the options, so the choice is provisional. Index 5 saves that filter to preferences, asks
 * the registered listener to reload recent calls, and closes the dialog. Any other index closes
 * the dialog without saving.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.RecentCallsFragment;

import app.calling.SwipePrefs;

import filter.CallFilter;

public final class CallFilterClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: 0 to 5 each have their own action, and every other value
     * falls to the default dismiss.
     */
    public final int index;
    /**
     * The dialog whose selectedFilter, swipePrefs and filterChangeListener the click reads or
     * writes.
     */
    public final FilterDialogFragment owner;

    public CallFilterClickListener(FilterDialogFragment fragment, int number) {
        this.index = number;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        int id = this.index;
        FilterDialogFragment this_with = this.owner;
        switch (id) {
            case 0:
                int callFilter2 = FilterDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // For example, index 0 selects ALL_CALLS. This only updates the owner's state and
                // its displayed options; nothing is stored until the index 5 branch runs.
                this_with.selectedFilter = CallFilter.ALL_CALLS;
                this_with.refreshOptions();
                return;
            case 1:
                int callFilter3 = FilterDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                this_with.selectedFilter = CallFilter.MISSED_CALLS;
                this_with.refreshOptions();
                return;
            case 2:
                int callFilter4 = FilterDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                this_with.selectedFilter = CallFilter.REJECTED_CALLS;
                this_with.refreshOptions();
                return;
            case 3:
                int callFilter5 = FilterDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                this_with.selectedFilter = CallFilter.OUTGOING_CALLS;
                this_with.refreshOptions();
                return;
            case 4:
                int callFilter6 = FilterDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                this_with.selectedFilter = CallFilter.INCOMING_CALLS;
                this_with.refreshOptions();
                return;
            case 5:
                int callFilter7 = FilterDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                // swipePrefs must be set on the owner before the save button is clicked, or this
                // branch throws instead of saving.
                SwipePrefs myPreferences = this_with.swipePrefs;
                if (myPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }
                CallFilter filter = this_with.selectedFilter;
                Intrinsics.checkNotNullParameter(filter, "value");
                // The filter is stored by ordinal, so reordering the CallFilter constants would
                // change which filter a saved value means.
                myPreferences.prefs.edit().putInt("filter_calls", filter.ordinal()).apply();

                FilterChangeListener localFilterChange = this_with.filterChangeListener;
                if (localFilterChange != null) {
                    // The cast assumes every registered listener is a RecentCallsFragment; any
                    // other implementation throws ClassCastException here. With no listener,
                    // nothing is reloaded but the dialog still closes.
                    RecentCallsFragment lastCallList = (RecentCallsFragment) localFilterChange;
                    lastCallList.loadRecentCalls();
                }
                this_with.dismiss();
                return;
            default:
                // Any index outside 0 to 5 ends up here and closes the dialog without saving.
                int callFilter8 = FilterDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                this_with.dismiss();
                return;
        }
    }
}
