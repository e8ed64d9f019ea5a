package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.ItemListAdapter;
import app.calling.CallHandler;
import app.calling.Listeners;
import app.callhistory.listeners.CallingActivityHolder;
import app.ui.binding.SimpleRowBinding;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import extensions.ViewExtensions;

import callback.ConferenceCallback;

import listeners.ConferenceCallsListener;

import app.helpers.CallManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A {@link DialogFragment} subclass that displays a list of the calls in a conference.
 *
 * <p>This dialog adapts its size based on screen width and is shown at the bottom of the screen.
 *
 * <ul>
 *   <li>Displays a list of calls handled with {@link CallHandler}.
 *   <li>Registers a listener in {@link Listeners} while its view exists.
 *   <li>Shows the ongoing call holder of the {@link CallingActivityHolder} again when dismissed.
 * </ul>
 *
 * @see DialogFragment
 * @see Listeners
 * @see CallHandler
 * @see ItemListAdapter
 * @see CallingActivityHolder
 */
public final class ConferenceBottomSheet extends DialogFragment {
    /**
     * Assigned in onCreateView and read in onViewCreated; null before the view exists.
     */
    public SimpleRowBinding binding;
    /**
     * May stay null, in which case onDismiss leaves the ongoing-call row as it is.
     */
    public CallingActivityHolder holder;
    public ItemListAdapter conferenceAdapter;

    public final CallHandler handler;

    public final ConferenceCallsListener listener;

    /**
     * Constructs a new {@code ConferenceBottomSheet} instance with a reference to
     * {@link CallHandler}.
     *
     * @param handler an instance of {@link CallHandler} for managing call actions.
     */
    public ConferenceBottomSheet(CallHandler handler) {
        this.handler = handler;
        // One listener instance per sheet, so the add in onViewCreated and the remove in
        // onDestroyView act on the same object.
        this.listener = new ConferenceCallsListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Skipped when the fragment has no dialog or the dialog has no window, so the
                // layout still inflates.
                window.setBackgroundDrawableResource(R.drawable.calling_screen_background);
            }
        }


        View rootView = inflater.inflate(R.layout.fragment_conference_bottom_sheet, container, false);
        int recyclerViewId = R.id.conferenceRecyclerView;

        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
        // Fails at once and names the missing resource, instead of a later null dereference in
        // onViewCreated.
        if (recyclerView == null) {
            // Missing required view
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(recyclerViewId));
        }

        // The layout root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new SimpleRowBinding(root, recyclerView, 0);
        return root;
    }

    /**
     * Closes the sheet: with allowStateLoss even after the activity saved its state. fromOnDismiss
     * is accepted as the framework's own dismissInternal takes it.
     */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Removal here mirrors the registration in onViewCreated, so call-list updates stop before
        // the views the adapter uses are gone.
        super.onDestroyView();
        // Stop listening for changes in the calls list
        Listeners.callsListeners.remove(listener);


    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (holder != null) {
            // Dismissing makes the calling activity's ongoing-call row visible again.
            ConstraintLayout ongoingCallHolder = holder.activity.binding.ongoingCallHolder;
            ViewExtensions.beVisible(ongoingCallHolder);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 95% of the screen width, e.g. 1080 px gives 1026 px; the height follows the
                // content.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
                int height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setLayout(width, height);
                window.setGravity(Gravity.BOTTOM);

                // Offset the dialog from the bottom edge of the screen
                WindowManager.LayoutParams params = window.getAttributes();
                int navigationBarHeight = getResources().getDimensionPixelSize(R.dimen.activity_margin);
                // With BOTTOM gravity, y lifts the window off the bottom edge by the
                // activity_margin dimension in pixels.
                params.y = navigationBarHeight;
                window.setAttributes(params);

                // Remove the dimmed background behind the dialog
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // onStart runs on every start, so size, offset, dim and animation are reapplied
                // whenever the sheet becomes visible again.
                window.setWindowAnimations(R.style.DialogAnimation);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();

        // Copied into a new list so the adapter holds its own snapshot and later changes to the
        // manager's list do not alter it unseen.
        Collection allCalls = (Collection) CallManager.getActiveCallsInfoList();
        ArrayList tempAllCalls = new ArrayList<>(allCalls);

        // Initialize adapter
        conferenceAdapter = new ItemListAdapter(activity, tempAllCalls, handler, new ConferenceCallback(this, 7));

        ((RecyclerView) binding.firstView).setLayoutManager(new LinearLayoutManager(requireContext()));

        // Assign adapter to RecyclerView
        ((RecyclerView) binding.firstView).setAdapter(conferenceAdapter);

        // Listen for changes in the calls list
        Listeners.callsListeners.add(listener);
    }
}
