/*
 * Shows a bottom-anchored dialog that cannot be canceled, in which the user picks one of two swipe
 * options, stored as 0 or 1 under the "swipe_action" preference key. onCreateView inflates the
 * layout and builds the binding. onViewCreated creates the preferences wrapper, loads the stored
 * choice into selectedAction, and sizes and places the window. onStart highlights the stored
 * choice and attaches the click listeners. The fragment lifecycle runs these in that order, and
 * onStart needs both the binding and the preferences set by the first two. Clicks go to
 * SwipeOptionClickListener instances, which change selectedAction, redraw the highlight through
 * highlightSelectedOption, or save and dismiss.
 */
package unnamed;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.calling.SwipePrefs;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SwipeDialogBinding;
import extensions.ViewExtensions;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

public final class SwipeActionDialogFragment extends DialogFragment {
    public static final int $r8$clinit;
    /**
     * Set in onCreateView. Every later access checks it and throws an uninitialized-property
     * exception if it is still null, so onStart and the listeners depend on the view having been
     * created.
     */
    public SwipeDialogBinding binding;
    /**
     * Created in onViewCreated from the fragment context. onStart and the save listener throw,
     * reporting the name myPreferences, if it is still null.
     */
    public SwipePrefs preferences;
    /**
     * Pending choice. It starts as stored, the option listeners change it, and the save listener
     * persists it.
     */
    public int selectedAction;

    static {
        $r8$clinit = 0;
    }

    /**
     * Builds the view and the binding. Before inflating, if the dialog and its window exist, it
     * gives the window a rounded background and turns off canceling on both the fragment and the
     * dialog. Back presses and outside touches therefore do not close it, and closing goes through
     * the listeners that call dismiss.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.round_shape_background);
                setCancelable(false);
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    dialog2.setCancelable(false);
                }
            }
        }
        // attachToRoot is false because the container only supplies layout parameters, and the
        // fragment framework adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.item_swipe_action, viewGroup, false);
        // i2 always holds the id of the child being checked. When a lookup fails, control drops
        // out of the nested ifs, and the exception below names that first missing view.
        // Bottom_view, layout1, layout2, tv_title and vertical_divider are only checked for
        // presence and not kept.
        int i2 = R.id.Bottom_view;
        if (ViewBindings.findChildViewById(inflate, R.id.Bottom_view) != null) {
            i2 = R.id.cancel_btn;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.cancel_btn);
            if (materialTextView != null) {
                i2 = R.id.container1;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container1);
                if (constraintLayout != null) {
                    i2 = R.id.container2;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container2);
                    if (constraintLayout2 != null) {
                        i2 = R.id.iv_tick_1;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_tick_1);
                        if (appCompatImageView != null) {
                            i2 = R.id.iv_tick2;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_tick2);
                            if (appCompatImageView2 != null) {
                                i2 = R.id.layout1;
                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layout1)) != null) {
                                    i2 = R.id.layout2;
                                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layout2)) != null) {
                                        i2 = R.id.save_btn;
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.save_btn);
                                        if (materialTextView2 != null) {
                                            i2 = R.id.tv_swipe_right_call;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_swipe_right_call);
                                            if (materialTextView3 != null) {
                                                i2 = R.id.tv_swipe_right_text;
                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_swipe_right_text);
                                                if (materialTextView4 != null) {
                                                    i2 = R.id.tv_title;
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                                        i2 = R.id.vertical_divider;
                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.vertical_divider)) != null) {
                                                            // The binding keeps the root and the eight child
                                                            // views found above. The root is cast to
                                                            // ConstraintLayout, so the layout's top element must
                                                            // be one.
                                                            this.binding = new SwipeDialogBinding((ConstraintLayout) inflate, materialTextView, constraintLayout, constraintLayout2, appCompatImageView, appCompatImageView2, materialTextView2, materialTextView3, materialTextView4);
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
                                                            return constraintLayout3;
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
            }
        }
        // Reached only when a required child is missing. The full resource name for i2, for
        // example the one for cancel_btn, goes into the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every start, not only the first. It redraws the ticks from the saved preference
     * value rather than from selectedAction, and it reattaches the listeners. setOnClickListener
     * replaces any earlier listener, so repeated starts leave one listener per view.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void onStart() {
        super.onStart();
        SwipeDialogBinding swipeDialogBinding = this.binding;
        if (swipeDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = swipeDialogBinding.d;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivTick1");
        SwipeDialogBinding swipeDialogBinding2 = this.binding;
        if (swipeDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView2 = swipeDialogBinding2.e;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivTick2");
        // preferences is set in onViewCreated, which the lifecycle runs before onStart. A null
        // here throws.
        SwipePrefs swipePrefs = this.preferences;
        if (swipePrefs != null) {
            // A missing key gives 0, so when nothing has been saved yet, option 0 shows as chosen.
            highlightSelectedOption(swipePrefs.prefs.getInt("swipe_action", 0), appCompatImageView, appCompatImageView2);
            SwipeDialogBinding swipeDialogBinding3 = this.binding;
            if (swipeDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Ids 0 and 1 select an option without saving, 2 saves selectedAction and dismisses,
            // and 3 only dismisses. The meaning of each id lives in
            // SwipeOptionClickListener.onClick.
            swipeDialogBinding3.b.setOnClickListener(new SwipeOptionClickListener(this, 0));
            SwipeDialogBinding swipeDialogBinding4 = this.binding;
            if (swipeDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            swipeDialogBinding4.c.setOnClickListener(new SwipeOptionClickListener(this, 1));
            SwipeDialogBinding swipeDialogBinding5 = this.binding;
            if (swipeDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            swipeDialogBinding5.f.setOnClickListener(new SwipeOptionClickListener(this, 2));
            SwipeDialogBinding swipeDialogBinding6 = this.binding;
            if (swipeDialogBinding6 != null) {
                swipeDialogBinding6.a.setOnClickListener(new SwipeOptionClickListener(this, 3));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
            throw null;
        }
    }

    /**
     * Prepares the pending state and the window placement. selectedAction is seeded from the
     * stored value, so tapping save without choosing anything rewrites the same value. All window
     * changes are skipped when the dialog or its window is null.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        this.preferences = new SwipePrefs(requireContext);
        this.selectedAction = this.preferences.prefs.getInt("swipe_action", 0);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width is 95% of the screen width, truncated: 1080 px gives 1026 px. The
                // height wraps the content.
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.95d), WindowManager.LayoutParams.WRAP_CONTENT);
                // With bottom gravity, attributes.y below lifts the window
                // by activity_margin above the bottom edge.
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.y = getResources().getDimensionPixelSize(R.dimen.activity_margin);
                window.setAttributes(attributes);
                // Applies the enter and exit animations of the DialogAnimation style to this
                // window.
                window.setWindowAnimations(R.style.DialogAnimation);
            }
        }
    }

    /**
     * Updates both options from one choice i. The option whose number equals i shows its tick and
     * gets icon_color, while the other gets new_color2. For option 0 the color goes to the text of
     * binding.g, and for option 1 to binding.h. Example: i = 1 hides the first tick, colors g with
     * new_color2, shows the second tick and colors h with icon_color. Any i other than 0 or 1
     * hides both ticks and gives both new_color2. requireContext throws if the fragment is not
     * attached.
     */
    public final void highlightSelectedOption(int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        SwipeDialogBinding swipeDialogBinding;
        int color;
        if (i == 0) {
            ViewExtensions.beVisible(appCompatImageView);
            swipeDialogBinding = this.binding;
            if (swipeDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context context = requireContext();
            color = ContextCompat.getColor(context, R.color.icon_color);
        } else {
            // INVISIBLE rather than GONE keeps the tick's space, so the rows do not shift when the
            // choice changes.
            appCompatImageView.setVisibility(View.INVISIBLE);
            swipeDialogBinding = this.binding;
            if (swipeDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context context = requireContext();
            color = ContextCompat.getColor(context, R.color.new_color2);
        }
        swipeDialogBinding.g.setTextColor(color);
        SwipeDialogBinding swipeDialogBinding2;
        int color2;
        if (i == 1) {
            ViewExtensions.beVisible(appCompatImageView2);
            swipeDialogBinding2 = this.binding;
            if (swipeDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            color2 = ContextCompat.getColor(requireContext(), R.color.icon_color);
        } else {
            appCompatImageView2.setVisibility(View.INVISIBLE);
            swipeDialogBinding2 = this.binding;
            if (swipeDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            color2 = ContextCompat.getColor(requireContext(), R.color.new_color2);
        }
        swipeDialogBinding2.h.setTextColor(color2);
    }
}
