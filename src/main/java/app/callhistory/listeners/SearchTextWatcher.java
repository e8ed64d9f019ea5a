/*
 * Drives live search from a text field for one of two screens, picked by kind: 0 casts the target
 * to ViewContactActivity, and any other value casts it to KeypadFragment. For each edit, Android
 * calls beforeTextChanged, then onTextChanged, then afterTextChanged. onTextChanged shows the
 * clear button, cancels the previous search job, and launches a new one in the target's lifecycle
 * scope. afterTextChanged resets the screen once the text is blank. Each watcher keeps a single
 * searchJob, so only the latest edit's job is left uncancelled.
 */
package app.callhistory.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import app.adapter.RecycleBinAdapter;
import app.contacts.KeypadFragment;
import app.contacts.QueryTrimJob;
import app.extensions.ViewExtensionsKt;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.KeypadBinding;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.List;

public final class SearchTextWatcher implements TextWatcher {

    public final int kind;
    /**
     * The most recently launched job; it is null until the first change and is replaced on each
     * change after the old one is cancelled.
     */
    public Job searchJob;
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
                // Null or whitespace-only text counts as blank; non-blank text leaves the running
                // job's results in place.
                if (editable == null || StringsKt.isBlank(editable)) {
                    ViewContactActivity activity = (ViewContactActivity) target;
                    int initMarker = ViewContactActivity.DEFAULT_ZERO;
                    activity.clearSearch();
                }
                break;
            default:
                if (editable == null || StringsKt.isBlank(editable)) {
                    KeypadFragment fragment = (KeypadFragment) target;
                    int initMarker = KeypadFragment.DEFAULT_ZERO;
                    fragment.showSearchMenu();
                    KeypadBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Hidden here after onTextChanged made it visible, because afterTextChanged
                    // runs last for the same edit.
                    AppCompatImageView clearButton = binding.dialpadClearChar;
                    Intrinsics.checkNotNullExpressionValue(clearButton, "dialpadClearChar");
                    ViewExtensionsKt.beGone(clearButton);
                    // beforeTextChanged passes true on every edit, and this false is applied only
                    // when the text ends up blank.
                    fragment.setBottomNavVisible(false);
                    RecycleBinAdapter adapter = fragment.commonAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("commonAdapter");
                        throw null;
                    }

                    List emptyList = CollectionsKt.emptyList();
                    // Empties the results; notifyDataSetChanged then forces a full rebind, and
                    // updateRecyclerVisibility gets the same empty list.
                    adapter.submitList(emptyList);
                    RecyclerView.Adapter baseAdapter = fragment.commonAdapter;
                    if (baseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("commonAdapter");
                        throw null;
                    }

                    baseAdapter.notifyDataSetChanged();
                    KeypadFragment.updateRecyclerVisibility(fragment, emptyList);
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The contact screen has no work to do before a change.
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
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView closeButton = (AppCompatImageView) binding.searchCloseBtn;
                Intrinsics.checkNotNullExpressionValue(closeButton, "searchCloseBtn");
                ViewExtensionsKt.beVisible(closeButton);
                Job job = this.searchJob;
                if (job != null) {
                    // Cancellation is cooperative, so the old job stops at its next suspension
                    // point rather than instantly.
                    job.cancel(null);
                }

                // Launched in the activity's lifecycle scope, so a pending lookup is cancelled
                // when the activity is destroyed. It receives the sequence passed to this
                // callback.
                this.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new DelayedContactLookup(sequence, activity, null));
                break;
            }
            default: {
                KeypadFragment fragment = (KeypadFragment) target;
                int initMarker = KeypadFragment.DEFAULT_ZERO;
                fragment.showContactMenuItems();
                KeypadBinding binding = fragment.binding;
                if (binding != null) {
                    AppCompatImageView clearButton = binding.dialpadClearChar;
                    Intrinsics.checkNotNullExpressionValue(clearButton, "dialpadClearChar");
                    ViewExtensionsKt.beVisible(clearButton);
                    Job job = this.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    // Same cancel-then-launch pattern as the contact branch, running a
                    // QueryTrimJob in the fragment's lifecycle scope.
                    this.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> new QueryTrimJob(sequence, fragment).run(continuation));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
