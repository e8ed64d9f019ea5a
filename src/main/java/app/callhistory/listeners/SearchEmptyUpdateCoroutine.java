package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity;

import app.collections.EmptyItems;
import app.coroutines.ContinuationHandle;
import app.coroutines.internal.SuspendTask;
import app.functions.TwoArgFunction;
import app.lists.RecentCallsAdapter;
import app.runtime.UnitValue;
import app.scope.TaskScope;
import app.util.Helpers;
import app.workimpl.CoroutineResultUtils;

import java.util.List;

/**
 * Resets the search view. One empty list is submitted to the search adapter and also passed to
 * updateSearchResults, so both see the same empty state.
 */
public final class SearchEmptyUpdateCoroutine extends SuspendTask implements TwoArgFunction {

    public final SearchActivity activity;

    public SearchEmptyUpdateCoroutine(SearchActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object scope, ContinuationHandle continuation) {
        // The scope argument is ignored; only the activity carries over to the new instance.
        return new SearchEmptyUpdateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchEmptyUpdateCoroutine)
                this.create((TaskScope) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResultUtils.throwOnFailure(result);
        RecentCallsAdapter adapter = this.activity.searchContactAdapter;
        // searchContactAdapter must be assigned before this runs.
        if (adapter == null) {
            Helpers.throwUninitializedPropertyAccessException("searchContactAdapter");
            throw null;
        } else {
            List emptyList = (List) EmptyItems.INSTANCE;
            adapter.submitList(emptyList);
            SearchActivity.updateSearchResults(this.activity, emptyList);
            return UnitValue.INSTANCE;
        }
    }
}
