/*
 * A non-cancelable bottom dialog lets the user choose among three theme options. onCreateView
 * inflates the layout, looks up each required child by id and wraps them in a
 * ScrollContentBinding. It also creates the SwipePrefs that onViewCreated reads, so both fields
 * must be set before onViewCreated runs. onStart sizes and places the dialog window. onViewCreated
 * reads the saved "myTheme" value, marks the matching option through updateThemeSelection, and
 * attaches a ThemeDialogClickListener with indices 0 to 4 to five of the bound views.
 * selectedTheme holds the currently marked choice.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import androidx.core.content.ContextCompat;
import app.extensions.ViewExtensionsKt;

import app.ui.binding.ScrollContentBinding;

import app.calling.SwipePrefs;

import androidx.viewbinding.ViewBindings;

public final class ThemeDialogFragment extends DialogFragment {
    /**
     * updateThemeSelection has no branch for 0, so passing this value leaves all three ticks
     * hidden.
     */
    public static final int DEFAULT_THEME = 0;
    /**
     * Starts at -1 and is overwritten in onViewCreated by the saved "myTheme" value;
     * updateThemeSelection rewrites it on every call.
     */
    public int selectedTheme;
    public SwipePrefs preferences;
    /**
     * Stays null until onCreateView has found every required view; each later access checks for
     * null and throws if it is still unset.
     */
    public ScrollContentBinding binding;

    public ThemeDialogFragment() {
        selectedTheme = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        ConstraintLayout root;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.round_shape_background);
                // Both the fragment and its dialog are made non-cancelable, so back presses and
                // outside taps do not close it. This is only applied when the dialog and its
                // window already exist.
                setCancelable(false);
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    dialog2.setCancelable(false);
                }
            }
        }

        rootView = inflater.inflate(R.layout.item_dialog_theme, container, false);

        // id is updated before each lookup, so when a lookup fails it still holds the id that was
        // not found. The exception message after the block is built from it.
        int id = R.id.Bottom_view;

        // Leaving this block early means the view with the current id is missing.
        missingId:
        {
            View _bottomView = ViewBindings.findChildViewById(rootView, id);
            if (_bottomView == null) break missingId;

            // Each cast assumes the layout declares that exact widget type; a different type
            // throws ClassCastException rather than the missing-view exception.
            ConstraintLayout bottomView = (ConstraintLayout) _bottomView;
            id = R.id.cancel_btn;

            View _cancelAction = ViewBindings.findChildViewById(rootView, id);
            if (_cancelAction == null) break missingId;

            MaterialTextView cancelAction = (MaterialTextView) _cancelAction;
            id = R.id.container1;

            View _leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (_leftLayout == null) break missingId;

            ConstraintLayout leftLayout = (ConstraintLayout) _leftLayout;
            id = R.id.container2;

            View _rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (_rightLayout == null) break missingId;

            ConstraintLayout rightLayout = (ConstraintLayout) _rightLayout;
            id = R.id.container3;

            View _centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (_centerLayout == null) break missingId;

            ConstraintLayout centerLayout = (ConstraintLayout) _centerLayout;
            id = R.id.iv_tick_1;

            View _iconOne = ViewBindings.findChildViewById(rootView, id);
            if (_iconOne == null) break missingId;

            AppCompatImageView iconOne = (AppCompatImageView) _iconOne;
            id = R.id.iv_tick2;

            View _iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (_iconTwo == null) break missingId;

            AppCompatImageView iconTwo = (AppCompatImageView) _iconTwo;
            id = R.id.iv_tick3;

            View _iconThree = ViewBindings.findChildViewById(rootView, id);
            if (_iconThree == null) break missingId;

            AppCompatImageView iconThree = (AppCompatImageView) _iconThree;
            id = R.id.layout1;

            View _rowOne = ViewBindings.findChildViewById(rootView, id);
            if (_rowOne == null) break missingId;

            LinearLayoutCompat rowOne = (LinearLayoutCompat) _rowOne;
            id = R.id.layout2;

            View _rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (_rowTwo == null) break missingId;

            LinearLayoutCompat rowTwo = (LinearLayoutCompat) _rowTwo;
            id = R.id.layout3;

            View _rowThree = ViewBindings.findChildViewById(rootView, id);
            if (_rowThree == null) break missingId;

            LinearLayoutCompat rowThree = (LinearLayoutCompat) _rowThree;
            id = R.id.save_btn;

            View _saveAction = ViewBindings.findChildViewById(rootView, id);
            if (_saveAction == null) break missingId;

            MaterialTextView saveAction = (MaterialTextView) _saveAction;
            id = R.id.tv_dark_mode;

            View _captionOne = ViewBindings.findChildViewById(rootView, id);
            if (_captionOne == null) break missingId;

            MaterialTextView captionOne = (MaterialTextView) _captionOne;
            id = R.id.tv_light_mode;

            View _captionTwo = ViewBindings.findChildViewById(rootView, id);
            if (_captionTwo == null) break missingId;

            MaterialTextView captionTwo = (MaterialTextView) _captionTwo;
            id = R.id.tv_system_default;

            View _captionThree = ViewBindings.findChildViewById(rootView, id);
            if (_captionThree == null) break missingId;

            MaterialTextView captionThree = (MaterialTextView) _captionThree;
            id = R.id.tv_title;

            View _heroText = ViewBindings.findChildViewById(rootView, id);
            if (_heroText == null) break missingId;

            MaterialTextView heroText = (MaterialTextView) _heroText;
            id = R.id.vertical_divider;

            View _dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (_dividerLine == null) break missingId;

            AppCompatImageView dividerLine = (AppCompatImageView) _dividerLine;
            // The layout's root element must be a ConstraintLayout for this cast to succeed.
            root = (ConstraintLayout) rootView;
            binding = new ScrollContentBinding(
                    root, bottomView, cancelAction, leftLayout, rightLayout, centerLayout,
                    iconOne, iconTwo, iconThree, rowOne, rowTwo,
                    rowThree, saveAction, captionOne, captionTwo, captionThree,
                    heroText, dividerLine
            );
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // preferences is created only here, so any code that reads it must run after
            // onCreateView.
            preferences = new SwipePrefs(requireContext);
            ScrollContentBinding _binding = binding;

            if (_binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This binding view is returned as the fragment's view, after a non-null check.
            ConstraintLayout topLayout = (ConstraintLayout) _binding.topLayout;

            Intrinsics.checkNotNullExpressionValue(topLayout, "getRoot(...)");
            return topLayout;
        }

        // Reached only by a break, after which id names the first view the layout lacks;
        // getResourceName turns it into a readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The window takes 95% of the screen width, truncated to whole pixels; on a 1080 px
            // wide screen that is (int) 1026.0 = 1026 px. The height wraps the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With bottom gravity, y is the offset from the bottom edge, so the dialog sits
            // activity_margin pixels above the bottom of the screen.
            layoutParams.y = getResources().getDimensionPixelSize(R.dimen.activity_margin);
            window.setAttributes(layoutParams);

            // Window settings are applied in onStart because the dialog window is available by
            // then; on a null window all of them are skipped.
            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each binding access repeats the null check, which throws if onCreateView did not finish
        // binding.
        ScrollContentBinding _binding = binding;
        if (_binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView ivTick1 = _binding.iconOne;
        Intrinsics.checkNotNullExpressionValue(ivTick1, "ivTick1");
        ScrollContentBinding _binding2 = binding;
        if (_binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatImageView ivTick2 = _binding2.iconTwo;
        Intrinsics.checkNotNullExpressionValue(ivTick2, "ivTick2");
        ScrollContentBinding _binding3 = binding;
        if (_binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatImageView ivTick3 = _binding3.iconThree;
        Intrinsics.checkNotNullExpressionValue(ivTick3, "ivTick3");
        SwipePrefs myPreferences = preferences;
        if (myPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
            throw null;
        }
        SharedPreferences prefs = myPreferences.prefs;
        // When no theme has been saved, the default of -1 makes updateThemeSelection mark the
        // third option, the tick bound from iv_tick3.
        int savedTheme = prefs.getInt("myTheme", -1);
        updateThemeSelection(savedTheme, ivTick1, ivTick2, ivTick3);


        ScrollContentBinding _binding4 = binding;
        if (_binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) _binding4.leftLayout).setOnClickListener(new ThemeDialogClickListener(this, 0));

        ScrollContentBinding _binding5 = binding;
        if (_binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) _binding5.rightLayout).setOnClickListener(new ThemeDialogClickListener(this, 1));


        ScrollContentBinding _binding6 = binding;
        if (_binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) _binding6.bottomLayout).setOnClickListener(new ThemeDialogClickListener(this, 2));
        ScrollContentBinding _binding7 = binding;
        if (_binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) _binding7.rowFour).setOnClickListener(new ThemeDialogClickListener(this, 3));

        ScrollContentBinding _binding8 = binding;
        if (_binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) _binding8.heroText).setOnClickListener(new ThemeDialogClickListener(this, 4));
    }

    /**
     * Runs three independent checks, one per option, so exactly one tick is marked for 1, 2 or -1
     * and none for any other value. A matching tick is passed to beVisible and its caption gets
     * icon_color. A non-matching tick is set INVISIBLE, which keeps its layout space, and its
     * caption gets new_color2. For example, theme 2 hides ticks one and three and colors only
     * captionOne.
     */
    public void updateThemeSelection(int theme, AppCompatImageView ivTick1, AppCompatImageView ivTick2, AppCompatImageView ivTick3) {
        int requireContext2;
        int requireContext3;
        selectedTheme = theme;
        if (selectedTheme == 1) {
            ViewExtensionsKt.beVisible(ivTick1);
            ScrollContentBinding _binding = binding;
            if (_binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Theme 1 pairs ivTick1 with captionTwo, the view bound from tv_light_mode, not
            // captionOne.
            MaterialTextView tvLightMode = (MaterialTextView) _binding.captionTwo;
            Context requireContext4 = requireContext();
            tvLightMode.setTextColor(ContextCompat.getColor(requireContext4, R.color.icon_color));

        } else {
            ivTick1.setVisibility(View.INVISIBLE);

            ScrollContentBinding _binding2 = binding;
            if (_binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            MaterialTextView tvLightMode2 = (MaterialTextView) _binding2.captionTwo;
            Context requireContext5 = requireContext();
            tvLightMode2.setTextColor(ContextCompat.getColor(requireContext5, R.color.new_color2));
        }
        if (selectedTheme == 2) {
            ViewExtensionsKt.beVisible(ivTick2);

            ScrollContentBinding _binding3 = binding;
            if (_binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Theme 2 pairs ivTick2 with captionOne, the view bound from tv_dark_mode.
            MaterialTextView tvDarkMode = (MaterialTextView) _binding3.captionOne;
            requireContext2 = ContextCompat.getColor(requireContext(), R.color.icon_color);

            tvDarkMode.setTextColor(requireContext2);
        } else {
            ivTick2.setVisibility(View.INVISIBLE
            );

            ScrollContentBinding _binding4 = binding;
            if (_binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            MaterialTextView tvDarkMode2 = (MaterialTextView) _binding4.captionOne;
            requireContext2 = ContextCompat.getColor(requireContext(), R.color.new_color2);

            tvDarkMode2.setTextColor(requireContext2);
        }
        // -1 is the same value used as the default when nothing is saved, so the third option
        // doubles as the shown state for a missing preference.
        if (selectedTheme == -1) {
            ViewExtensionsKt.beVisible(ivTick3);
            ScrollContentBinding _binding5 = binding;
            if (_binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // captionThree is the view bound from tv_system_default.
            MaterialTextView tvSystemDefault = (MaterialTextView) _binding5.captionThree;
            requireContext3 = ContextCompat.getColor(requireContext(), R.color.icon_color);


            tvSystemDefault.setTextColor(requireContext3);
        } else {
            ivTick3.setVisibility(View.INVISIBLE
            );

            ScrollContentBinding _binding6 = binding;
            if (_binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialTextView tvSystemDefault2 = (MaterialTextView) _binding6.captionThree;
            requireContext3 = ContextCompat.getColor(requireContext(), R.color.new_color2);

            tvSystemDefault2.setTextColor(requireContext3);
        }
    }
}
