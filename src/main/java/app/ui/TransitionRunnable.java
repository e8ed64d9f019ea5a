/*
 * Runnable that, given two fragment operations, picks whose enter-transition callback is read: the
 * second operation's fragment when isLast is set, otherwise the first's.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class TransitionRunnable implements Runnable {
    public final FragmentOperation fromOperation;
    public final FragmentOperation toOperation;
    public final boolean isLast;
    public final s.b_2 lastInViews;

    public TransitionRunnable(FragmentOperation fromOperation, FragmentOperation toOperation, boolean isLast, s.b_2 lastInViews) {
        this.fromOperation = fromOperation;
        this.toOperation = toOperation;
        this.isLast = isLast;
        this.lastInViews = lastInViews;
    }

    @Override
    public final void run() {
        // The from operation supplies the in fragment and the to operation supplies the out
        // fragment; the returned callback is discarded.
        b7.e_2.z(lastInViews, "$lastInViews");
        Fragment inFragment = fromOperation.fragment;
        Fragment outFragment = toOperation.fragment;
        TransitionBackend transitionBackend = TransitionHelper.backend;
        b7.e_2.z(inFragment, "inFragment");
        b7.e_2.z(outFragment, "outFragment");
        if (isLast) {
            outFragment.getEnterTransitionCallback();
        } else {
            inFragment.getEnterTransitionCallback();
        }
    }
}
