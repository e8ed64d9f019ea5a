/*
 * Handles the clicks in the swipe-action dialog, with one class serving four views. The id passed
 * to the constructor picks the behavior at click time. Ids 0 and 1 store the choice in the
 * fragment's selectedAction and redraw the ticks. Id 2 writes selectedAction to the preferences
 * and dismisses, and any other id only dismisses. Every case works on the fragment's binding and
 * preferences, which must be set before a click arrives.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.calling.SwipePrefs;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SwipeDialogBinding;

public final class SwipeOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. onStart passes the values 0 to 3.
     */
    public final int $r8$classId;
    /**
     * The dialog whose state each click reads and changes, held for the listener's lifetime.
     */
    public final SwipeActionDialogFragment fragment;

    public SwipeOptionClickListener(SwipeActionDialogFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        // Any value other than 0, 1 or 2 falls to default, so onStart's id 3 and any unknown id
        // act as cancel.
        switch (this.$r8$classId) {
            case 0:
                SwipeActionDialogFragment swipeActionDialogFragment = this.fragment;
                i = SwipeActionDialogFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(swipeActionDialogFragment, "this$0");
                // Recorded before redrawing, so the pending choice is kept even though nothing is
                // saved until the save listener runs. Closing with cancel drops it.
                swipeActionDialogFragment.selectedAction = 0;
                SwipeDialogBinding swipeDialogBinding = swipeActionDialogFragment.binding;
                if (swipeDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = swipeDialogBinding.d;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivTick1");
                SwipeDialogBinding swipeDialogBinding2 = swipeActionDialogFragment.binding;
                if (swipeDialogBinding2 != null) {
                    AppCompatImageView appCompatImageView3 = swipeDialogBinding2.e;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivTick2");
                    // Passes the chosen number together with both tick views, so one call both
                    // shows this tick and hides the other.
                    swipeActionDialogFragment.highlightSelectedOption(0, appCompatImageView, appCompatImageView3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                SwipeActionDialogFragment swipeActionDialogFragment2 = this.fragment;
                i = SwipeActionDialogFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(swipeActionDialogFragment2, "this$0");
                // Same as case 0 but for the second option. Tapping it after the first simply
                // overwrites selectedAction with 1.
                swipeActionDialogFragment2.selectedAction = 1;
                SwipeDialogBinding swipeDialogBinding3 = swipeActionDialogFragment2.binding;
                if (swipeDialogBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView2 = swipeDialogBinding3.d;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivTick1");
                SwipeDialogBinding swipeDialogBinding4 = swipeActionDialogFragment2.binding;
                if (swipeDialogBinding4 != null) {
                    AppCompatImageView appCompatImageView4 = swipeDialogBinding4.e;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivTick2");
                    swipeActionDialogFragment2.highlightSelectedOption(1, appCompatImageView2, appCompatImageView4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                SwipeActionDialogFragment swipeActionDialogFragment3 = this.fragment;
                i = SwipeActionDialogFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(swipeActionDialogFragment3, "this$0");
                SwipePrefs swipePrefs = swipeActionDialogFragment3.preferences;
                if (swipePrefs != null) {
                    // Writes selectedAction under "swipe_action", the key onStart reads back. The
                    // value is the stored one unless an option was tapped in this fragment. apply()
                    // queues the write in the background, so the dismiss that follows does not
                    // wait on storage.
                    swipePrefs.prefs.edit().putInt("swipe_action", swipeActionDialogFragment3.selectedAction).apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }
                // Reached only after the write has been queued. If preferences is null, the throw
                // above skips the dismiss.
                swipeActionDialogFragment3.dismiss();
                return;
            default:
                SwipeActionDialogFragment swipeActionDialogFragment4 = this.fragment;
                i = SwipeActionDialogFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(swipeActionDialogFragment4, "this$0");
                // Closes without writing, so any tapped choice stays unsaved, and the next opening
                // starts again from the stored value.
                swipeActionDialogFragment4.dismiss();
                return;
        }
    }
}
