package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.List;
import java.util.concurrent.CancellationException;

import app.adapter.GroupedContactAdapter;
import app.callhistory.listeners.ActivityCreationExtrasLambda;
import app.callhistory.listeners.ActivityViewModelLambda;
import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.SearchClickListener;
import app.callhistory.listeners.SearchFocusListener;
import app.callhistory.listeners.SearchQueryRunner;
import app.callhistory.listeners.SearchResultClickHandler;
import app.tasks.SearchViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Searches the stored contacts and call log as the user types (SearchQueryRunner: 500 ms after the
 * last change; letters by name, digits by number, anything else by both). Results show as a
 * contacts part and a recent-calls part; a contact opens its details (request 111), a call its
 * per-number history (request 112).
 */
public final class SearchActivity extends ComponentInjectingActivity {
    public static final int DEFAULT_ZERO = 0;

    public final ViewModelLazy viewModelDelegate;
    public GroupedContactAdapter searchContactAdapter;
    public EditText etSearch;
    public RecyclerView rvSearch;
    public View noData;
    /** The running search; a new text cancels it before the next one starts. */
    public Job searchJob;

    public SearchActivity() {
        super(7);
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ActivityViewModelLambda(this, 1), new ActivityViewModelLambda(this, 0), new ActivityCreationExtrasLambda(this, 0));
    }

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) viewModelDelegate.getValue();
    }

    /** Shows the rows, or the no-result text when a typed search found nothing. */
    public static void updateSearchResults(SearchActivity activity, List list) {
        boolean empty = list.isEmpty();
        activity.rvSearch.setVisibility(empty ? View.GONE : View.VISIBLE);
        boolean typed = activity.etSearch.getText().toString().trim().length() > 0;
        activity.noData.setVisibility(empty && typed ? View.VISIBLE : View.GONE);
    }

    /** Empties the search field; the watcher then shows the empty state. */
    public final void clearSearch() {
        etSearch.setText("");
    }

    public final void showSearchKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Starts a search for the text, in place of the one still running. */
    public final void search(String query) {
        if (searchJob != null) {
            searchJob.cancel((CancellationException) null);
        }
        searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchQueryRunner(query, this).run(continuation));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        etSearch = findViewById(R.id.etSearch);
        rvSearch = findViewById(R.id.rvSearch);
        noData = findViewById(R.id.noData);

        searchContactAdapter = new GroupedContactAdapter(this, new SearchResultClickHandler(this, 0), new SearchResultClickHandler(this, 1));
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(searchContactAdapter);

        findViewById(R.id.ivBack).setOnClickListener(new SearchClickListener(this, 1));
        findViewById(R.id.ivClear).setOnClickListener(new SearchClickListener(this, 0));
        etSearch.setOnFocusChangeListener(new SearchFocusListener(this, etSearch));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        etSearch.requestFocus();
    }
}
