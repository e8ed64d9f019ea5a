package app.callhistory.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;

import app.collections.EmptyItems;
import app.contacts.KeypadFragment;
import app.contacts.QueryTrimJob;
import app.lists.RecentCallsAdapter;
import app.scope.CancellableJob;
import app.scope.LaunchedJob;
import app.scope.ViewFinder;
import app.text.StringUtils;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.KeypadBinding;
import app.util.Helpers;

import java.util.List;

/**
 * One watcher for two screens. Kind 0 expects a ViewContactActivity and any other kind a
 * KeypadFragment, and the target cast fails if they don't match. searchJob holds the pending
 * lookup so the next keystroke can cancel it.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final int kind;
    public LaunchedJob searchJob;
    public final Object target;

    public SearchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Text that is null or only whitespace counts as empty and clears the search.
                if (editable == null || StringUtils.isBlank(editable)) {
                    ViewContactActivity activity = (ViewContactActivity) target;
                    int initMarker = ViewContactActivity.DEFAULT_ZERO;
                    activity.clearSearch();
                }
                break;
            default:
                // On empty keypad text this branch shows the search menu, hides the clear button
                // and the bottom nav, and empties the result list.
                if (editable == null || StringUtils.isBlank(editable)) {
                    KeypadFragment fragment = (KeypadFragment) target;
                    int initMarker = KeypadFragment.DEFAULT_ZERO;
                    fragment.showSearchMenu();
                    KeypadBinding binding = fragment.binding;
                    if (binding == null) {
                        Helpers.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatImageView clearButton = binding.dialpadClearChar;
                    Helpers.checkNotNullExpressionValue(clearButton, "dialpadClearChar");
                    Helpers.setGone(clearButton);
                    fragment.setBottomNavVisible(false);
                    RecentCallsAdapter adapter = fragment.commonAdapter;
                    if (adapter == null) {
                        Helpers.throwUninitializedPropertyAccessException("commonAdapter");
                        throw null;
                    }

                    List emptyList = (List) EmptyItems.INSTANCE;
                    adapter.submitList(emptyList);
                    // commonAdapter is read and checked again here, so it must still be assigned
                    // when notifyDataSetChanged runs.
                    RecyclerView.Adapter baseAdapter = fragment.commonAdapter;
                    if (baseAdapter == null) {
                        Helpers.throwUninitializedPropertyAccessException("commonAdapter");
                        throw null;
                    }

                    baseAdapter.notifyDataSetChanged();
                    KeypadFragment.updateRecyclerVisibility(fragment, emptyList);
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // For keypad edits the bottom nav is shown before every change. afterTextChanged hides it
        // again if the text ends up blank, because before, on and after are called in that order
        // for each edit.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                break;
            default:
                KeypadFragment fragment = (KeypadFragment) target;
                int initMarker = KeypadFragment.DEFAULT_ZERO;
                fragment.setBottomNavVisible(true);
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ViewContactActivity activity = (ViewContactActivity) target;
                ContactItemBinding binding = activity.binding;
                if (binding == null) {
                    Helpers.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView closeButton = (AppCompatImageView) binding.searchCloseBtn;
                Helpers.checkNotNullExpressionValue(closeButton, "searchCloseBtn");
                Helpers.setVisible(closeButton);
                // Cancelling the previous lookup before launching a new one keeps only the newest
                // text's lookup running.
                CancellableJob job = this.searchJob;
                if (job != null) {
                    job.cancel(null);
                }

                this.searchJob = Helpers.launch(ViewFinder.lifecycleScope(activity), null, 0,
                        new DelayedContactLookup(sequence, activity, null), 3);
                break;
            }
            default: {
                KeypadFragment fragment = (KeypadFragment) target;
                int initMarker = KeypadFragment.DEFAULT_ZERO;
                fragment.showContactMenuItems();
                KeypadBinding binding = fragment.binding;
                // showContactMenuItems has already run by this point, so a missing binding throws
                // after the menu has changed.
                if (binding != null) {
                    AppCompatImageView clearButton = binding.dialpadClearChar;
                    Helpers.checkNotNullExpressionValue(clearButton, "dialpadClearChar");
                    Helpers.setVisible(clearButton);
                    CancellableJob job = this.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    this.searchJob = Helpers.launch(ViewFinder.lifecycleScope(fragment), null, 0,
                            new QueryTrimJob(sequence, fragment, null), 3);
                } else {
                    Helpers.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
