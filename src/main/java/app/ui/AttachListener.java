/*
 * Adapts the AttachObserver callback so each attached child fragment is passed to the stored
 * fragment's own onAttachFragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class AttachListener implements AttachObserver {
    public final Fragment fragment;

    public AttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        this.fragment.onAttachFragment(fragment);
    }
}
