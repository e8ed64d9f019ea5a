/*
 * Shows the blocked numbers in a list and lets the user add more, but only while this app is the
 * default dialer. onCreate builds the view binding by hand, wires the adapter and four click
 * listeners, and shows a spinner. onResume closes the screen if the app is not the default dialer
 * and starts ObserveBlockedState in the lifecycle scope. updateEmptyState hides the spinner and
 * shows the empty-state panel only for an empty list. Numbers picked from contacts come back
 * through onActivityResult to the lazily created BlockContactViewModel.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.WrapContentLinearLayoutManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.dialogs.DialogHolder;

import viewmodels.BlockContactViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.BlockContactClickListener;
import ui.BlockContactItemListener;
import ui.ObserveBlockedState;

import adapters.BlockContactAdapter;

import presenters.BlockContactPresenter;

import databinding.BlockContactBinding;

import extensions.ViewExtensions;

public final class BlockContactActivity extends BaseCallActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Null until onCreate assigns it; every read checks for null and throws
     * UninitializedPropertyAccessException naming "binding" rather than failing later with a plain
     * NullPointerException.
     */
    public BlockContactBinding binding;
    /**
     * Created in onCreate before it is attached to the recycler view, and guarded by the same null
     * check on read.
     */
    public BlockContactAdapter blockContactAdapter;

    public BlockContactPresenter presenter;
    /** The blocked numbers observed since the last resume; ObserveBlockedState swaps it. */
    public LiveData<?> blockedNumbers;
    /**
     * The three suppliers are lambdas, so the store, factory and creation extras are fetched only
     * on the first getValue, after the activity is attached; the ViewModel then lives in this
     * activity's store and survives configuration changes.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(

            Reflection.getOrCreateKotlinClass(BlockContactViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelProviderFactory(),
            () -> getDefaultViewModelCreationExtras()
    );

    public BlockContactActivity() {
        super(0);
    }

    /**
     * Takes the latest list of blocked entries. The spinner is hidden either way, while noData is
     * hidden for a non-empty list and made visible for an empty one. For example, an empty list
     * leaves only the noData panel showing. A null list throws on isEmpty.
     */
    public static final void updateEmptyState(BlockContactActivity blockContactActivity, List list) {

        if (!list.isEmpty()) {
            BlockContactBinding blockContactBinding = blockContactActivity.binding;
            if (blockContactBinding == null) {
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it never runs; the same pattern repeats for every binding read in this
                // class.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                blockContactBinding = null;
            }
            ProgressBar progressCircular = (ProgressBar) blockContactBinding.progressCircular;
            // Throws if the binding field held null for this view, so hide is never handed a null
            // view.
            Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
            ViewExtensions.hide(progressCircular);
            BlockContactBinding blockContactBinding2 = blockContactActivity.binding;
            if (blockContactBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                blockContactBinding2 = null;
            }
            LinearLayoutCompat noData = (LinearLayoutCompat) blockContactBinding2.noData;
            Intrinsics.checkNotNullExpressionValue(noData, "noData");
            ViewExtensions.hide(noData);
        } else {
            BlockContactBinding blockContactBinding3 = blockContactActivity.binding;
            if (blockContactBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                blockContactBinding3 = null;
            }
            ProgressBar progressCircular2 = (ProgressBar) blockContactBinding3.progressCircular;
            Intrinsics.checkNotNullExpressionValue(progressCircular2, "progressCircular");
            ViewExtensions.hide(progressCircular2);
            BlockContactBinding blockContactBinding4 = blockContactActivity.binding;
            if (blockContactBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                blockContactBinding4 = null;
            }
            LinearLayoutCompat noData2 = (LinearLayoutCompat) blockContactBinding4.noData;
            Intrinsics.checkNotNullExpressionValue(noData2, "noData");
            ViewExtensions.beVisible(noData2);
        }
    }

    /**
     * Static accessor that other classes can call; the first call creates or fetches the ViewModel
     * through viewModelLazy, and later calls return the same instance.
     */
    public static final BlockContactViewModel access$getViewModel(BlockContactActivity blockContactActivity) {
        return (BlockContactViewModel) blockContactActivity.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        onCreateBase(bundle);
        // Inflated without a parent and not attached, so the root becomes the content view only at
        // the setContentView call below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_block_contact, null, false);

        // i always holds the id of the view being looked up, so a missing one can be reported
        int i = R.id.add_new_block_contact;
        // This view must be present, but its reference is dropped and not passed into the binding.
        if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.add_new_block_contact)) != null) {
            // Each step below has the same shape: record the id in i, look the view up, and go one
            // level deeper only if it was found.
            i = R.id.allow_default_dialer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.allow_default_dialer);
            if (linearLayout != null) {
                i = R.id.block_contact_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.block_contact_recycler_view);
                if (recyclerView != null) {
                    i = R.id.default_dialer_layout_block;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.default_dialer_layout_block);
                    if (linearLayout2 != null) {
                        i = R.id.etAddNewBlockContact;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.etAddNewBlockContact);
                        if (textInputEditText != null) {
                            i = R.id.heading_text;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.heading_text);
                            if (materialTextView != null) {
                                i = R.id.ivAddNewBlockContact;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivAddNewBlockContact);
                                if (appCompatImageView != null) {
                                    i = R.id.ll_show_contact_list;
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.ll_show_contact_list);
                                    if (linearLayoutCompat != null) {
                                        i = R.id.no_data;
                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.no_data);
                                        if (linearLayoutCompat2 != null) {
                                            i = R.id.progress_circular;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_circular);
                                            if (progressBar != null) {
                                                i = R.id.text1;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text1);
                                                if (materialTextView2 != null) {
                                                    i = R.id.toolbar;
                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                    if (materialToolbar != null) {
                                                        // The layout's root must be a RelativeLayout, or
                                                        // this cast throws ClassCastException.
                                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                        // Arguments must stay in the order of
                                                        // BlockContactBinding's constructor; each is a view
                                                        // already checked for null above.
                                                        BlockContactBinding blockContactBinding = new BlockContactBinding(relativeLayout, linearLayout, recyclerView, linearLayout2, textInputEditText, materialTextView, appCompatImageView, linearLayoutCompat, linearLayoutCompat2, progressBar, materialTextView2, materialToolbar);
                                                        this.binding = blockContactBinding;
                                                        // The binding is assigned before setContentView and
                                                        // before any listener is set, so every later binding
                                                        // read in this method finds it set.
                                                        setContentView(relativeLayout);

                                                        BlockContactBinding blockContactBinding2 = this.binding;
                                                        if (blockContactBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            blockContactBinding2 = null;
                                                        }
                                                        ProgressBar progressCircular = (ProgressBar) blockContactBinding2.progressCircular;
                                                        Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
                                                        // The spinner stays visible until updateEmptyState
                                                        // hides it once a list arrives.
                                                        ViewExtensions.show(progressCircular);
                                                        BlockContactBinding blockContactBinding3 = this.binding;
                                                        if (blockContactBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            blockContactBinding3 = null;
                                                        }
                                                        // Selecting a TextView lets a marquee-ellipsized
                                                        // heading scroll, if the layout sets that ellipsize
                                                        // mode.
                                                        blockContactBinding3.headingText.setSelected(true);
                                                        BlockContactItemListener blockContactItemListener = new BlockContactItemListener(this, 0);
                                                        // The item listener is handed to the adapter so its
                                                        // rows can call back into this activity.
                                                        this.blockContactAdapter = new BlockContactAdapter(this, blockContactItemListener);
                                                        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(1);
                                                        BlockContactBinding blockContactBinding4 = this.binding;
                                                        if (blockContactBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            blockContactBinding4 = null;
                                                        }
                                                        ((RecyclerView) blockContactBinding4.blockContactRecyclerView).setLayoutManager(wrapContentLinearLayoutManager);
                                                        BlockContactBinding blockContactBinding5 = this.binding;
                                                        if (blockContactBinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            blockContactBinding5 = null;
                                                        }
                                                        RecyclerView recyclerView2 = (RecyclerView) blockContactBinding5.blockContactRecyclerView;
                                                        BlockContactAdapter blockContactAdapter = this.blockContactAdapter;
                                                        if (blockContactAdapter == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("blockContactAdapter");
                                                            blockContactAdapter = null;
                                                        }
                                                        // The layout manager is set first, so the adapter
                                                        // has a manager from its first layout pass.
                                                        recyclerView2.setAdapter(blockContactAdapter);
                                                        // Each BlockContactClickListener gets this activity
                                                        // plus a kind number that selects its action: 0 on
                                                        // the toolbar's navigation button, 1 on
                                                        // allowDefaultDialer, 2 on llShowContactList and 3
                                                        // on the add icon.
                                                        BlockContactBinding blockContactBinding6 = this.binding;
                                                        if (blockContactBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            blockContactBinding6 = null;
                                                        }
                                                        ((MaterialToolbar) blockContactBinding6.toolbar).setNavigationOnClickListener(new BlockContactClickListener(this, 0));
                                                        BlockContactBinding blockContactBinding7 = this.binding;
                                                        if (blockContactBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            blockContactBinding7 = null;
                                                        }
                                                        ((LinearLayout) blockContactBinding7.allowDefaultDialer).setOnClickListener(new BlockContactClickListener(this, 1));
                                                        BlockContactBinding blockContactBinding8 = this.binding;
                                                        if (blockContactBinding8 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            blockContactBinding8 = null;
                                                        }
                                                        ((LinearLayoutCompat) blockContactBinding8.llShowContactList).setOnClickListener(new BlockContactClickListener(this, 2));
                                                        BlockContactBinding blockContactBinding9 = this.binding;
                                                        if (blockContactBinding9 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            blockContactBinding9 = null;
                                                        }
                                                        blockContactBinding9.ivAddNewBlockContact.setOnClickListener(new BlockContactClickListener(this, 3));
                                                        // Returning here skips the throw below, which runs
                                                        // only when a lookup failed.
                                                        return;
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
        // Reached only when a findChildViewById returned null. i still holds that view's id, so a
        // missing progress_circular, for example, produces a message ending in that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
            super.onResume();
            Dialog dialog = DialogHolder.dialog;
            // The screen works only while this app is the default dialer. finish only schedules
            // the close, so execution continues and the observer below is still launched.
            if (!DialogHolder.isDefaultDialer(this)) {
                finish();
            }
            // A new observer is launched on each resume in the lifecycle scope, which cancels its
            // coroutines when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveBlockedState(this, null));
        }

    /** A number picked from the contacts (BlockContactClickListener kind 2) is blocked. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code, or a result without a content URI is
        // ignored.
        if (requestCode == BlockContactClickListener.PICK_CONTACT_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Only the phone NUMBER column is requested, so it is column 0. Try-with-resources
            // closes the cursor even if block throws, and skips closing when query returned null.
            try (android.database.Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                // query may return null and moveToFirst is false for an empty result; together
                // with the null-number check, this means block never receives null. Only the first
                // row is used.
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    // The number is read a second time here and passed to the ViewModel, which
                    // does the blocking.
                    access$getViewModel(this).block(cursor.getString(0));
                }
            }
        }
    }
}
