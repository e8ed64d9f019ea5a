/*
 * Shows every contact and narrows the list while a search is typed, using two coroutines in the
 * lifecycle scope. ViewContactObserver fills the adapter from the contacts, and the second
 * coroutine collects filterContactsFlow and passes a filtered list on only while the field holds
 * text. clearSearch undoes a search by emptying the flow and putting the repository's full list
 * back directly. The tapped contact and the digit in position meet in ContactActionLambda kind 0.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.ContactListAdapter;
import app.callhistory.listeners.ActivityCreationExtrasLambda;
import app.callhistory.listeners.ActivityViewModelLambda;
import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.ContactActionLambda;
import app.callhistory.listeners.ContactListUpdateCoroutine;
import app.callhistory.listeners.SearchTextWatcher;
import app.callhistory.listeners.ViewContactClickListener;
import app.callhistory.listeners.ViewContactObserver;
import app.tasks.CallLogViewModel;
import app.ui.binding.ContactItemBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The contact picker of speed dial, opened from the keypad with the digit under "DialpadKey" and
 * "SpeedDial" = true. It lists the contacts (ViewContactObserver) and searches them as the user
 * types (SearchTextWatcher kind 0, DelayedContactLookup); a tap on a contact stores it on that
 * digit and closes the screen (ContactActionLambda 0, SpeedDialSaver).
 */
public final class ViewContactActivity extends ComponentInjectingActivity {
    public static final int DEFAULT_ZERO = 0;

    /**
     * Built lazily on first getValue from the same store, factory and extras lambdas that the
     * other screens use.
     */
    public final ViewModelLazy<CallLogViewModel> viewModel;
    public ContactItemBinding binding;
    public ContactListAdapter mainContactAdapter;
    /** The speed-dial digit the chosen contact goes on; -1 when none was given. */
    public int position = -1;
    /**
     * Set from the "SpeedDial" extra and false when the extra is absent; the code shown here never
     * reads it.
     */
    public boolean canSaveSpeedDial;

    public ViewContactActivity() {
        super(10);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CallLogViewModel.class), new ActivityViewModelLambda(this, 1), new ActivityViewModelLambda(this, 0), new ActivityCreationExtrasLambda(this, 0));
    }

    /**
     * The search field is held in the binding's viewG slot, so that slot must hold an EditText in
     * this layout.
     */
    private EditText searchText() {
        return (EditText) binding.viewG;
    }

    /**
     * Trimmed, so a field holding only spaces, such as "  ", counts as not searching.
     */
    private boolean isSearching() {
        return searchText().getText().toString().trim().length() > 0;
    }

    /** Empties the search: the field, its clear button, and the list back to all contacts. */
    public final void clearSearch() {
        // The watcher calls back here on the empty text: only a field with text is emptied.
        if (searchText().length() > 0) {
            searchText().setText("");
        }
        // Hides the clear button whether or not the field already held text.
        binding.searchCloseBtn.setVisibility(View.GONE);
        CallLogViewModel model = viewModel.getValue();
        // The empty list does reach the collector, but isSearching is already false by then and
        // the list is dropped, so the full list has to be submitted on the next line.
        model.filterContactsFlow.setValue(CollectionsKt.emptyList());
        mainContactAdapter.submitList((List) model.repository.contacts.getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactItemBinding.inflateViewContact(getLayoutInflater());
        setContentView(binding.root);
        // Read after setContentView but before any listener can fire, so a tap always sees the
        // digit.
        position = getIntent().getIntExtra("DialpadKey", -1);
        canSaveSpeedDial = getIntent().getBooleanExtra("SpeedDial", false);

        // The two lambdas returning Unit.INSTANCE are no-ops, so on this screen only the
        // ContactActionLambda slot reacts to a contact.
        mainContactAdapter = new ContactListAdapter(this, this, null, contact -> Unit.INSTANCE, new ContactActionLambda(this, 0), number -> Unit.INSTANCE);
        // The list lives in the binding's subtitleText slot, cast to RecyclerView.
        RecyclerView list = (RecyclerView) binding.subtitleText;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(mainContactAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition gives 0 at the top and -1 for an empty list, so the
                // button stays hidden in both cases; at item 3 it shows.
                binding.dateLayout.setVisibility(layoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        binding.viewA.setOnClickListener(new ViewContactClickListener(this, 0));
        binding.searchCloseBtn.setOnClickListener(new ViewContactClickListener(this, 1));
        binding.dateLayout.setOnClickListener(new ViewContactClickListener(this, 2));
        // Attached after mainContactAdapter is set, because the watcher calls clearSearch, which
        // reads the adapter.
        searchText().addTextChangedListener(new SearchTextWatcher(this, 0));

        // Fills the list with all contacts from the view model.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ViewContactObserver(this).observe(continuation));
        // collectLatest cancels an unfinished update when a newer filter result arrives, and
        // results that arrive while the field is empty are dropped.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(viewModel.getValue().filterContactsFlow,
                        (contacts, next) -> isSearching() ? new ContactListUpdateCoroutine(this, null).invoke(contacts, next) : Unit.INSTANCE, continuation));
    }
}
