package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.CallerIdViewBinding;

import kotlin.jvm.functions.Function1;

import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * DeleteContactDialog is a custom dialog fragment that shows a confirmation dialog
 * for deleting a contact or performing a confirmation action. It includes a title,
 * description, and two buttons: confirm and cancel.
 *
 * The dialog animates its appearance, sets up button click listeners, and handles
 * the confirmation or cancellation of the action based on user interaction.
 *
 * @param title The title of the dialog.
 * @param description The description text explaining the action to the user.
 * @param confirmText The text to display on the confirm button.
 * @param cancelText The text to display on the cancel button.
 * @param callback A callback function that takes a Boolean parameter and is invoked
 *                 with true when the user confirms.
 */
public final class DeleteContactDialog extends DialogFragment {

    /**
     * The text fields are not final because onCreate overwrites them from saved state.
     */
    public String title;                          // Title of the dialog
    public String description;                    // Description of the dialog
    public String confirmText;                    // Text for the confirm button
    public String cancelText;                     // Text for the cancel button

    /**
     * Set only through the constructor and not written to saved state.
     */
    public final Function1 callback;      // Callback invoked when the user confirms
    public CallerIdViewBinding binding;

    /**
     * Constructor to initialize the dialog with the given title, description,
     * button text, and callback for handling user actions.
     *
     * @param title The title of the dialog.
     * @param description The description explaining the action.
     * @param confirmText The text to show on the confirm button.
     * @param cancelText The text to show on the cancel button.
     * @param callback The callback to handle the user's confirmation.
     */
    public DeleteContactDialog(String title, String description, String confirmText, String cancelText, Function1 callback) {
        this.title = title;
        this.description = description;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.callback = callback;
    }

    /**
     * Called when the dialog is created, setting up the dialog's background
     * and behavior (cancelable, cancelable on touch outside).
     *
     * @param savedInstanceState The saved instance state, if available.
     * @return The created dialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog1 = super.onCreateDialog(savedInstanceState);
        Window window = dialog1.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.round_shape_background);
        }
        // With both set to false, neither back press nor an outside tap closes the dialog; only
        // the two buttons do.
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        return dialog1;
    }

    /**
     * Called when the dialog is first created. When a saved instance state is present,
     * the state is restored from it and the dialog is dismissed.
     *
     * @param savedInstanceState The saved instance state, if available.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance is dismissed right away, so it never reappears after recreation and
        // its callback cannot fire. Keys missing from the bundle fall back to "".
        if (savedInstanceState != null) {
            this.title = savedInstanceState.getString("title", "");
            this.description = savedInstanceState.getString("description", "");
            this.confirmText = savedInstanceState.getString("confirm_text", "");
            this.cancelText = savedInstanceState.getString("cancel_text", "");
            this.dismiss();
        }
    }

    /**
     * Inflates the layout for the dialog's view.
     *
     * @param inflater The LayoutInflater to inflate views.
     * @param container The ViewGroup that the dialog's view will be attached to.
     * @param savedInstanceState The saved instance state, if available.
     * @return The inflated view of the dialog.
     */
    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.delete_contact_popup_item, container, false);
        int bottomViewId = R.id.Bottom_view;
        // missingId always holds the id currently being looked up, so the exception names the
        // first absent view. The order is bottom view, cancel, confirm, description, title,
        // divider.
        int missingId = bottomViewId;
        if (ViewBindings.findChildViewById(rootView, bottomViewId) != null) {
            int cancelButtonId = R.id.cancelBtn;
            missingId = cancelButtonId;
            MaterialTextView cancelButton = ViewBindings.findChildViewById(rootView, cancelButtonId);
            if (cancelButton != null) {
                int confirmButtonId = R.id.confirmBtn;
                missingId = confirmButtonId;
                MaterialTextView confirmButton = ViewBindings.findChildViewById(rootView, confirmButtonId);
                if (confirmButton != null) {
                    int descriptionTextId = R.id.main_text_description;
                    missingId = descriptionTextId;
                    MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, descriptionTextId);
                    if (descriptionText != null) {
                        int titleTextId = R.id.main_text_title;
                        missingId = titleTextId;
                        MaterialTextView titleText = ViewBindings.findChildViewById(rootView, titleTextId);
                        if (titleText != null) {
                            // The layout root must be a LinearLayout; it is also passed as a
                            // second field of the binding.
                            LinearLayout rootLayout = (LinearLayout) rootView;
                            int verticalDividerId = R.id.vertical_divider;
                            missingId = verticalDividerId;
                            AppCompatImageView verticalDivider = ViewBindings.findChildViewById(rootView, verticalDividerId);
                            if (verticalDivider != null) {
                                binding = new CallerIdViewBinding(rootLayout,
                                        cancelButton,
                                        confirmButton,
                                        descriptionText,
                                        titleText,
                                        rootLayout,
                                        verticalDivider);
                                // A TextView runs a marquee only while selected, so this matters
                                // for any of these texts that use marquee ellipsizing.
                                binding.titleText.setSelected(true);
                                (binding.descriptionText).setSelected(true);
                                (binding.confirmButton).setSelected(true);
                                (binding.cancelButton).setSelected(true);
                                // Every layoutId value returns the root; nothing here falls
                                // through to the throw.
                                switch (binding.layoutId) {
                                    case 3:
                                    default:
                                        return binding.root;
                                }
                            }
                        }

                    }
                }

            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    /**
     * Saves the current state of the dialog (title, description, and button texts)
     * to a bundle that can be used to restore the dialog later.
     *
     * @param outState The bundle to save the state in.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must stay identical to the ones read in onCreate.
        outState.putString("title", this.title);
        outState.putString("description", this.description);
        outState.putString("confirm_text", this.confirmText);
        outState.putString("cancel_text", this.cancelText);
    }

    /**
     * Called when the dialog is started, animating its appearance from the bottom
     * and adjusting its size and position.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 95% of the screen width, e.g. 720 px gives 684 px.
                int width = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.95);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.activity_margin);
                // Lifts the window off the bottom edge by activity_margin pixels. The dim behind
                // is left on here, unlike the conference sheet.
                params.y = dimensionPixelSize;
                window.setAttributes(params);
                window.setWindowAnimations(R.style.DialogAnimation);
            }
        }
    }


    /**
     * This method is called after the dialog view has been created. Here we initialize the UI.
     *
     * @param view The view of the dialog.
     * @param savedInstanceState The saved instance state, if any.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // binding is non-null here because onCreateView either built it or threw. A null text
        // shows as empty.
        super.onViewCreated(view, savedInstanceState);

        ((MaterialTextView) binding.titleText).setText(title);
        ((MaterialTextView) binding.descriptionText).setText(description);
        ((MaterialTextView) binding.confirmButton).setText(confirmText);
        ((MaterialTextView) binding.cancelButton).setText(cancelText);

        (binding.confirmButton)
                .setOnClickListener(new DeleteDialogClickListener(this, 0));

        (binding.cancelButton)
                .setOnClickListener(new DeleteDialogClickListener(this, 1));
    }

}
