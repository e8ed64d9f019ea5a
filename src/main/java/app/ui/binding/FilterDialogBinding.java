/*
 * Plain holder for the call-log filter dialog's views: it does no lookup or inflation and only
 * stores the references it is handed, so any check that a view exists has to happen in the code
 * that builds it. Each of the five filters (all, incoming, missed, outgoing, rejected) is
 * represented by a matching container, icon and label field.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of dialog_filter_contact_recent (FilterDialogFragment looks the views up and builds it).
 */
public final class FilterDialogBinding {
    public final ConstraintLayout root;
    public final MaterialTextView cancelButton;
    /**
     * The containers, icons and labels below each list the filters in the same order: all,
     * incoming, missed, outgoing, rejected.
     */
    public final ConstraintLayout allCallsContainer;
    public final ConstraintLayout incomingCallsContainer;
    public final ConstraintLayout missedCallsContainer;
    public final ConstraintLayout outgoingCallsContainer;
    public final ConstraintLayout rejectedCallsContainer;
    public final MaterialTextView doneButton;
    public final AppCompatImageView allCallsIcon;
    public final AppCompatImageView incomingCallsIcon;
    public final AppCompatImageView missedCallsIcon;
    public final AppCompatImageView outgoingCallsIcon;
    public final AppCompatImageView rejectedCallsIcon;
    public final MaterialTextView allCallsLabel;
    public final MaterialTextView incomingCallsLabel;
    public final MaterialTextView missedCallsLabel;
    public final MaterialTextView outgoingCallsLabel;
    public final MaterialTextView rejectedCallsLabel;

    /**
     * Arguments are stored exactly as given, with no null check, so a null passed for any view
     * only surfaces when a caller uses that field. The order is root, cancel, the five containers,
     * done, the five icons, then the five labels. Each group shares a single type, so two
     * arguments swapped within a group still compile and bind the wrong view to a field.
     */
    public FilterDialogBinding(ConstraintLayout root, MaterialTextView cancelButton, ConstraintLayout allCallsContainer,
            ConstraintLayout incomingCallsContainer, ConstraintLayout missedCallsContainer, ConstraintLayout outgoingCallsContainer,
            ConstraintLayout rejectedCallsContainer, MaterialTextView doneButton, AppCompatImageView allCallsIcon,
            AppCompatImageView incomingCallsIcon, AppCompatImageView missedCallsIcon, AppCompatImageView outgoingCallsIcon,
            AppCompatImageView rejectedCallsIcon, MaterialTextView allCallsLabel, MaterialTextView incomingCallsLabel,
            MaterialTextView missedCallsLabel, MaterialTextView outgoingCallsLabel, MaterialTextView rejectedCallsLabel) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.allCallsContainer = allCallsContainer;
        this.incomingCallsContainer = incomingCallsContainer;
        this.missedCallsContainer = missedCallsContainer;
        this.outgoingCallsContainer = outgoingCallsContainer;
        this.rejectedCallsContainer = rejectedCallsContainer;
        this.doneButton = doneButton;
        this.allCallsIcon = allCallsIcon;
        this.incomingCallsIcon = incomingCallsIcon;
        this.missedCallsIcon = missedCallsIcon;
        this.outgoingCallsIcon = outgoingCallsIcon;
        this.rejectedCallsIcon = rejectedCallsIcon;
        this.allCallsLabel = allCallsLabel;
        this.incomingCallsLabel = incomingCallsLabel;
        this.missedCallsLabel = missedCallsLabel;
        this.outgoingCallsLabel = outgoingCallsLabel;
        this.rejectedCallsLabel = rejectedCallsLabel;
    }
}
