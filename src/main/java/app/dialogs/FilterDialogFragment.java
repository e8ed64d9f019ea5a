/*
 * Shows a bottom-anchored dialog where the user picks one call-log filter from five rows.
 * onCreateView inflates the layout, builds a FilterDialogBinding from its children and loads the
 * saved choice from the "filter_calls" preference into selectedFilter. onViewCreated then paints
 * the rows through refreshOptions and gives each row and both buttons an indexed
 * CallFilterClickListener, and onStart sizes and places the window. Both refreshOptions and the
 * listener wiring read binding, so neither may run before onCreateView has returned. At most one
 * row shows the selected look: the one whose filter equals selectedFilter.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FilterDialogBinding;

import app.calling.SwipePrefs;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import androidx.core.content.ContextCompat;

import filter.CallFilter;

import androidx.viewbinding.ViewBindings;

/**
 * The null checks on getDialog let the view still inflate without a dialog, but in that case
 * neither the window styling nor the non-cancelable rule is applied.
 */
public final class FilterDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final int REQUEST_CODE = 0;
    /**
     * Null until onCreateView builds it. Every read goes through a check that throws
     * UninitializedPropertyAccessException, which is how an early call to refreshOptions fails.
     */
    public FilterDialogBinding binding;
    public FilterChangeListener filterChangeListener;
    /**
     * onCreateView overwrites this default from preferences before returning, so the first
     * painting in onViewCreated reflects the saved value.
     */
    public CallFilter selectedFilter = CallFilter.ALL_CALLS;
    /**
     * Created in onCreateView from the fragment's context. Its prefs hold the chosen filter under
     * "filter_calls" as an index into CallFilter.values().
     */
    public SwipePrefs swipePrefs;

    /**
     * Paints one row. The row whose filter equals selectedFilter gets the selected icon and
     * icon_color text, and every other row gets the unselected icon and main_black text. For
     * example, with selectedFilter MISSED_CALLS the missed row is highlighted and the other four
     * are plain. requireContext throws IllegalStateException when the fragment is not attached, so
     * call this only while it is.
     */
    public final void updateFilterOption(AppCompatImageView appCompatImageView, MaterialTextView materialTextView, CallFilter filter) {
        Context context;
        int colorId;
        // Enum constants compare by identity, so == is exact here.
        if (this.selectedFilter == filter) {
            appCompatImageView.setImageResource(R.drawable.ic_select_item2);
            context = requireContext();
            colorId = R.color.icon_color;
        } else {
            appCompatImageView.setImageResource(R.drawable.ic_unselect_icon);
            context = requireContext();
            colorId = R.color.main_black;
        }
        // getColorStateList also accepts a plain color resource and wraps it as a single-state
        // list.
        materialTextView.setTextColor(ContextCompat.getColorStateList(context, colorId));
    }

    /**
     * Repaints all five rows from selectedFilter, in the order all, missed, rejected, outgoing,
     * incoming; run it again after selectedFilter changes so the highlight moves. A CallFilter
     * constant other than these five would leave every row unselected.
     */
    public final void refreshOptions() {
        FilterDialogBinding filterDialogBinding = this.binding;
        // The throw null only satisfies the compiler, because the helper before it always throws.
        if (filterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = filterDialogBinding.allCallsIcon;
        // The quoted names appear only in the message if the view were null; they need not match
        // the binding's field names.
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivAllCalls");
        FilterDialogBinding filterDialogBinding2 = this.binding;
        if (filterDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView materialTextView = filterDialogBinding2.allCallsLabel;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "tvAllCalls");
        // Each call passes the row's own filter, so a new row needs its pair of binding views and
        // one more call like this.
        updateFilterOption(appCompatImageView, materialTextView, CallFilter.ALL_CALLS);
        FilterDialogBinding filterDialogBinding3 = this.binding;
        if (filterDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView2 = filterDialogBinding3.missedCallsIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivMissedCalls");
        FilterDialogBinding filterDialogBinding4 = this.binding;
        if (filterDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView materialTextView2 = filterDialogBinding4.missedCallsLabel;
        Intrinsics.checkNotNullExpressionValue(materialTextView2, "tvMissedCalls");
        updateFilterOption(appCompatImageView2, materialTextView2, CallFilter.MISSED_CALLS);
        FilterDialogBinding filterDialogBinding5 = this.binding;
        if (filterDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView3 = filterDialogBinding5.rejectedCallsIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivRejectedCalls");
        FilterDialogBinding filterDialogBinding6 = this.binding;
        if (filterDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView materialTextView3 = filterDialogBinding6.rejectedCallsLabel;
        Intrinsics.checkNotNullExpressionValue(materialTextView3, "tvRejectedCalls");
        updateFilterOption(appCompatImageView3, materialTextView3, CallFilter.REJECTED_CALLS);
        FilterDialogBinding filterDialogBinding7 = this.binding;
        if (filterDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView4 = filterDialogBinding7.outgoingCallsIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivOutgoingCalls");
        FilterDialogBinding filterDialogBinding8 = this.binding;
        if (filterDialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView materialTextView4 = filterDialogBinding8.outgoingCallsLabel;
        Intrinsics.checkNotNullExpressionValue(materialTextView4, "tvOutgoingCalls");
        updateFilterOption(appCompatImageView4, materialTextView4, CallFilter.OUTGOING_CALLS);
        FilterDialogBinding filterDialogBinding9 = this.binding;
        if (filterDialogBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView5 = filterDialogBinding9.incomingCallsIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "ivIncomingCalls");
        FilterDialogBinding filterDialogBinding10 = this.binding;
        if (filterDialogBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView materialTextView5 = filterDialogBinding10.incomingCallsLabel;
        Intrinsics.checkNotNullExpressionValue(materialTextView5, "tvIncomingCalls");
        updateFilterOption(appCompatImageView5, materialTextView5, CallFilter.INCOMING_CALLS);
    }

    /**
     * Builds the view tree and loads the saved filter. When getDialog or its window is null, the
     * styling steps are skipped and inflation still proceeds.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.round_shape_background);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Back presses and touches outside no longer dismiss the dialog, so it stays open
            // until code dismisses it.
            dialog2.setCancelable(false);
        }
        // Passing the container gives the root its layout params, while false leaves attaching it
        // to the fragment system.
        View inflate = layoutInflater.inflate(R.layout.dialog_filter_contact_recent, viewGroup, false);
        // i is set to each ID just before its lookup, so the exception at the end names the first
        // missing view. The first null result skips the rest of the chain.
        int i = R.id.Bottom_view;
        // Bottom_view, tv_title and vertical_divider must exist, but none of them is stored in the
        // binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.Bottom_view)) != null) {
            i = R.id.cancel_btn_filter;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.cancel_btn_filter);
            if (materialTextView != null) {
                i = R.id.container_all_calls;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container_all_calls);
                if (constraintLayout != null) {
                    i = R.id.container_incoming_calls;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container_incoming_calls);
                    if (constraintLayout2 != null) {
                        i = R.id.container_missed_calls;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container_missed_calls);
                        if (constraintLayout3 != null) {
                            i = R.id.container_outgoing_calls;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container_outgoing_calls);
                            if (constraintLayout4 != null) {
                                i = R.id.container_rejected_calls;
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container_rejected_calls);
                                if (constraintLayout5 != null) {
                                    i = R.id.done_btn_filter;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.done_btn_filter);
                                    if (materialTextView2 != null) {
                                        // Here i still holds done_btn_filter while iv_all_calls is
                                        // looked up. The else branch further down sets it, so the
                                        // error still names the right view.
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_all_calls);
                                        if (appCompatImageView != null) {
                                            i = R.id.iv_incoming_calls;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_incoming_calls);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.iv_missed_calls;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_missed_calls);
                                                if (appCompatImageView3 != null) {
                                                    i = R.id.iv_outgoing_calls;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_outgoing_calls);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id.iv_rejected_calls;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_rejected_calls);
                                                        if (appCompatImageView5 != null) {
                                                            i = R.id.tv_all_calls;
                                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_all_calls);
                                                            if (materialTextView3 != null) {
                                                                i = R.id.tv_incoming_calls;
                                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_incoming_calls);
                                                                if (materialTextView4 != null) {
                                                                    i = R.id.tv_missed_calls;
                                                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_missed_calls);
                                                                    if (materialTextView5 != null) {
                                                                        i = R.id.tv_outgoing_calls;
                                                                        MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_outgoing_calls);
                                                                        if (materialTextView6 != null) {
                                                                            i = R.id.tv_rejected_calls;
                                                                            MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_rejected_calls);
                                                                            if (materialTextView7 != null) {
                                                                                i = R.id.tv_title;
                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                                                                    i = R.id.vertical_divider;
                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.vertical_divider)) != null) {
                                                                                        // The arguments go in the order root, cancel button,
                                                                                        // five containers, done button, five icons, then
                                                                                        // five labels, and each group is ordered all,
                                                                                        // incoming, missed, outgoing, rejected. Views within
                                                                                        // a group share a type, so swapping two of them
                                                                                        // still compiles; keep this order in step with the
                                                                                        // binding's fields.
                                                                                        this.binding = new FilterDialogBinding((ConstraintLayout) inflate, materialTextView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, materialTextView2, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7);
                                                                                        Context requireContext = requireContext();
                                                                                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                                                                        this.swipePrefs = new SwipePrefs(requireContext);
                                                                                        // The stored int is an ordinal into
                                                                                        // CallFilter.values(), and 0 when nothing is saved,
                                                                                        // which is the first declared constant. A stored
                                                                                        // value below 0, or equal to or above the number of
                                                                                        // constants, throws ArrayIndexOutOfBoundsException
                                                                                        // during view creation. This line reads the
                                                                                        // swipePrefs created just above, so the two must
                                                                                        // stay in this order.
                                                                                        this.selectedFilter = CallFilter.values()[this.swipePrefs.prefs.getInt("filter_calls", 0)];
                                                                                        FilterDialogBinding filterDialogBinding = this.binding;
                                                                                        if (filterDialogBinding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The binding's root is the view just inflated.
                                                                                        // Returning it hands the tree to the fragment, which
                                                                                        // then calls onViewCreated.
                                                                                        ConstraintLayout root = filterDialogBinding.root;
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            i = R.id.iv_all_calls;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the tracked ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Sizing runs after super.onStart, which shows the dialog, so it applies to the live window
     * each time the fragment starts.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width is 95% of the screen, truncated to int (1080 px gives 1026). The
                // height follows the content.
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.95d), WindowManager.LayoutParams.WRAP_CONTENT);
                // Bottom gravity makes attributes.y below an offset up from the
                // bottom edge.
                window.setGravity(Gravity.BOTTOM);
                // The attributes are edited and then written back with setAttributes, which is the
                // step that applies the new y.
                WindowManager.LayoutParams attributes = window.getAttributes();
                // getDimensionPixelSize converts the dimension to whole pixels; for example, 16dp
                // at a density of 3 gives a 48 pixel gap above the bottom edge.
                attributes.y = getResources().getDimensionPixelSize(R.dimen.activity_margin);
                window.setAttributes(attributes);
                window.setWindowAnimations(R.style.DialogAnimation);
            }
        }
    }

    /**
     * Wires up the screen once the view exists. The rows are painted from the loaded filter first,
     * so they are correct before any listener can fire.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        refreshOptions();
        // These repeated checks cannot fail here, because onCreateView set binding before it
        // returned the view.
        FilterDialogBinding filterDialogBinding = this.binding;
        if (filterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One listener class serves every control. Index 0 to 4 follows the row order in
        // refreshOptions, 5 is the done button and 6 is cancel. Keep these numbers in step with
        // CallFilterClickListener when adding or moving rows.
        CallFilterClickListener allCallsListener = new CallFilterClickListener(this, 0);
        filterDialogBinding.allCallsContainer.setOnClickListener(allCallsListener);
        FilterDialogBinding filterDialogBinding2 = this.binding;
        if (filterDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CallFilterClickListener missedCallsListener = new CallFilterClickListener(this, 1);
        filterDialogBinding2.missedCallsContainer.setOnClickListener(missedCallsListener);
        FilterDialogBinding filterDialogBinding3 = this.binding;
        if (filterDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CallFilterClickListener rejectedCallsListener = new CallFilterClickListener(this, 2);
        filterDialogBinding3.rejectedCallsContainer.setOnClickListener(rejectedCallsListener);
        FilterDialogBinding filterDialogBinding4 = this.binding;
        if (filterDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CallFilterClickListener outgoingCallsListener = new CallFilterClickListener(this, 3);
        filterDialogBinding4.outgoingCallsContainer.setOnClickListener(outgoingCallsListener);
        FilterDialogBinding filterDialogBinding5 = this.binding;
        if (filterDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CallFilterClickListener incomingCallsListener = new CallFilterClickListener(this, 4);
        filterDialogBinding5.incomingCallsContainer.setOnClickListener(incomingCallsListener);
        FilterDialogBinding filterDialogBinding6 = this.binding;
        if (filterDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CallFilterClickListener doneListener = new CallFilterClickListener(this, 5);
        filterDialogBinding6.doneButton.setOnClickListener(doneListener);
        FilterDialogBinding filterDialogBinding7 = this.binding;
        if (filterDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CallFilterClickListener cancelListener = new CallFilterClickListener(this, 6);
        filterDialogBinding7.cancelButton.setOnClickListener(cancelListener);
    }
}
