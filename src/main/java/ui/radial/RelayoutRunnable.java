/*
 * Reruns arrangeChildren on its group; the group posts it after each child is added or removed.
 */
package ui.radial;

public final class RelayoutRunnable implements Runnable {
    public final RadialViewGroup viewGroup;

    public RelayoutRunnable(RadialViewGroup radialViewGroup) {
        this.viewGroup = radialViewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.viewGroup.arrangeChildren();
    }
}
