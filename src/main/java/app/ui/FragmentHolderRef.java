/*
 * Wraps a fragment manager as a p0.t_2 value; it only stores the reference.
 */
package app.ui;

public final class FragmentHolderRef implements p0.t_2 {
    public final androidx.fragment.app.o_2 fragmentManager;

    public FragmentHolderRef(androidx.fragment.app.o_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
