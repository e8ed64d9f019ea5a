package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecycleBinAdapter;
import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.DialogDismissClickListener;
import app.callhistory.listeners.NumberLabelLambda;
import app.callhistory.listeners.RecyclerBinClickListener;
import app.callhistory.listeners.RecyclerBinClickListener2;
import app.callhistory.listeners.RecyclerBinDialogClickListener;
import app.callhistory.listeners.RecyclerBinLoadSuspend;
import app.tasks.DialerViewModel;
import app.ui.binding.SectionDialogBinding;
import app.ui.click.ClickDispatcher;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Recycle bin: the deleted contacts (DialerViewModel.favorites), selection by long-press, select
 * all, and delete for good or restore to the phone's contacts after a confirmation. Started from
 * Settings ("from" = settingsActivity) and from the contacts tab ("from" = contactFragment).
 */
public final class RecyclerBinActivity extends ComponentInjectingActivity {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_STATE = 0;

    public SectionDialogBinding binding;
    public RecycleBinAdapter commonAdapter;
    /** The binned contacts (RecycleBinModel) as last shown; select-all and the menu read it too. */
    public final ArrayList binItems = new ArrayList();
    public final ArrayList binList = binItems;
    public final ArrayList contacts = binItems;
    public final Lazy viewModelDelegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(DialerViewModel.class));
    public final Lazy viewModel = viewModelDelegate;

    public RecyclerBinActivity() {
        super(6);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_recycler_bin, null, false);
        // The second SectionDialogBinding layout: root, select-all icon, back / delete / restore
        // icons, selection bar, bottom bar, loading view, empty view, list, toolbar and texts.
        this.binding = new SectionDialogBinding((ConstraintLayout) root, root.findViewById(R.id.iv_close_selection),
                (ConstraintLayout) root.findViewById(R.id.cl_bottom), null,
                (AppCompatImageView) root.findViewById(R.id.iv_back), (AppCompatImageView) root.findViewById(R.id.iv_delete),
                (AppCompatImageView) root.findViewById(R.id.iv_restore), (AppCompatImageView) root.findViewById(R.id.iv_select_all),
                (ConstraintLayout) root.findViewById(R.id.cl_selection), null, null, null, null,
                (LinearLayoutCompat) root.findViewById(R.id.ll_loading), (LinearLayoutCompat) root.findViewById(R.id.no_data),
                (RecyclerView) root.findViewById(R.id.rv_recycle_bin), (MaterialTextView) root.findViewById(R.id.tv_selected_count),
                (MaterialToolbar) root.findViewById(R.id.toolbar), null, (MaterialTextView) root.findViewById(R.id.tv_loading));
        setContentView(root);

        this.commonAdapter = new RecycleBinAdapter(this, this::updateSelectedCount, new NumberLabelLambda(this, 1));
        this.binding.listView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.listView.setAdapter(this.commonAdapter);

        this.binding.iconOne.setOnClickListener(new RecyclerBinClickListener(this, 0));
        this.binding.headerView.setOnClickListener(new RecyclerBinClickListener(this, 1));
        this.binding.iconTwo.setOnClickListener(new RecyclerBinClickListener(this, 2));
        this.binding.iconThree.setOnClickListener(new RecyclerBinClickListener(this, 3));
        this.binding.labelView.setOnClickListener(new ClickDispatcher(this, 3, this.binding));
        this.binding.toolbar.inflateMenu(R.menu.recycler_bin_menu);
        this.binding.toolbar.setOnMenuItemClickListener(new RecyclerBinClickListener2(this, 0));
        getSharedPreferencesHelper().setClicked(false);
        updateViews(false);
        setLoading(false);

        Flow bin = (Flow) ((DialerViewModel) this.viewModelDelegate.getValue()).favorites;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(bin, new RecyclerBinLoadSuspend(this, null), continuation));
    }

    /** Back: through the settings ad gate (RecyclerBinClickListener2 finishes). */
    @Override
    public void onBackPressed() {
        if (this.commonAdapter != null && this.commonAdapter.selectionMode) {
            setSelectionMode(false);
            return;
        }
        showInterstitialSettings(new RecyclerBinClickListener2(this, 1));
    }

    /** Turns selection on or off; off also clears the selection. */
    public void setSelectionMode(boolean on) {
        this.commonAdapter.selectionMode = on;
        if (!on) {
            this.commonAdapter.selectedItems.clear();
        }
        this.commonAdapter.notifyDataSetChanged();
        updateSelectedCount(this.commonAdapter.selectedItems.size());
    }

    /** A row asked for selection (long-press): the selection bars show. */
    public void onSelectionChanged(boolean on) {
        updateViews(on);
    }

    /** Shows the selected count; the selection bars follow the adapter's selection mode. */
    public void updateSelectedCount(int count) {
        ((TextView) this.binding.primaryText).setText(getString(R.string.selected_count, count));
        updateViews(this.commonAdapter.selectionMode);
    }

    /** The selection bar and the delete / restore bar show only while selecting. */
    public void updateViews(boolean selecting) {
        this.binding.sectionLayout.setVisibility(selecting ? View.VISIBLE : View.GONE);
        this.binding.bottomLayout.setVisibility(selecting ? View.VISIBLE : View.GONE);
        this.binding.toolbar.setVisibility(selecting ? View.GONE : View.VISIBLE);
        if (!selecting && this.commonAdapter != null && this.commonAdapter.selectionMode) {
            this.commonAdapter.selectionMode = false;
            this.commonAdapter.selectedItems.clear();
            this.commonAdapter.notifyDataSetChanged();
        }
    }

    /** Select all (on) or none: every row shows its check state. */
    public void setSelectAll(boolean on) {
        this.commonAdapter.selectionMode = true;
        this.commonAdapter.notifyDataSetChanged();
    }

    public void setSelectAllVisible(boolean visible) {
        this.binding.labelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Mode 0 = pick rows (selection), any other = plain list. */
    public void setSortMode(int mode) {
        this.commonAdapter.selectionMode = mode == 0;
        this.commonAdapter.notifyDataSetChanged();
    }

    /** Edit mode off shows the selection bars; on shows the plain toolbar. */
    public void setEditMode(boolean editing) {
        updateViews(!editing);
        updateSelectedCount(this.commonAdapter.selectedItems.size());
    }

    /** The bin is empty: nothing to select. */
    public void handleEmptyList() {
        updateViews(false);
        getSharedPreferencesHelper().setHasRecycledItems(false);
    }

    public void setLoading(boolean loading) {
        this.binding.bodyLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            ((TextView) this.binding.frameView).setText("");
        }
    }

    /** BinListUpdate: how many of the contacts being restored are back. */
    public void showRestoreProgress(int restored, int total) {
        ((TextView) this.binding.frameView).setText(getString(R.string.restore_progress, restored, total));
    }

    /** Delete (all) or restore the given binned contacts. */
    public void restoreContacts(ArrayList list, int mode) {
        processSelection(new ArrayList(list), mode);
    }

    /**
     * Asks first. Mode 0 deletes the entries for good (by contact id), mode 1 restores them to the
     * phone's contacts.
     */
    public void processSelection(ArrayList list, int mode) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_recycle_bin_confirm);
        ((TextView) dialog.findViewById(R.id.tv_confirm_message)).setText(mode == 0 ? R.string.recycle_bin_delete_message : R.string.recycle_bin_restore_message);
        View positive = dialog.findViewById(R.id.tv_confirm_yes);
        if (mode == 0) {
            ArrayList copyList = new ArrayList();
            for (Object item : list) {
                copyList.add(((RecycleBinModel) item).getTrashModel());
            }
            positive.setOnClickListener(new RecyclerBinDialogClickListener(this, copyList, dialog));
        } else {
            positive.setOnClickListener(new RecyclerBinDialogClickListener(this, dialog, list));
        }
        dialog.findViewById(R.id.tv_confirm_no).setOnClickListener(new DialogDismissClickListener(dialog, 0));
        dialog.show();
    }
}
