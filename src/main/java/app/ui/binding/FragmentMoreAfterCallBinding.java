/*
 * Stores eight view references handed in by the caller, with no lookup, inflation or null check of
 * its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of fragment_more_after_call: the root, the four action rows and the three dividers.
 * MoreFragmentAfterCall looks the views up itself and passes them in.
 */
public final class FragmentMoreAfterCallBinding {

    public final RelativeLayout rootView;
    public final RelativeLayout relCalendar;
    public final RelativeLayout relContact;
    public final RelativeLayout relMail;
    public final RelativeLayout relMessage;
    public final View viewDeviderOne;
    public final View viewDeviderThree;
    public final View viewDeviderTwo;

    /**
     * The divider parameters come in the order One, Three, Two, not numeric order, and all three
     * share the View type, so a caller passing them as One, Two, Three still compiles but swaps
     * the second and third dividers.
     */
    public FragmentMoreAfterCallBinding(RelativeLayout rootView, RelativeLayout relCalendar, RelativeLayout relContact,
                                        RelativeLayout relMail, RelativeLayout relMessage, View viewDeviderOne,
                                        View viewDeviderThree, View viewDeviderTwo) {
        this.rootView = rootView;
        this.relCalendar = relCalendar;
        this.relContact = relContact;
        this.relMail = relMail;
        this.relMessage = relMessage;
        this.viewDeviderOne = viewDeviderOne;
        this.viewDeviderThree = viewDeviderThree;
        this.viewDeviderTwo = viewDeviderTwo;
    }
}
