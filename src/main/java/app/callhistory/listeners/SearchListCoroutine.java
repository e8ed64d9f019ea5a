package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity;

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
 * Shows a list computed earlier. The same list goes to the adapter and to updateSearchResults, so
 * both see identical contents.
 */
public final class SearchListCoroutine extends SuspendTask implements TwoArgFunction {

    public final List list;
    public final SearchActivity activity;

    public SearchListCoroutine(SearchActivity activity, List list, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final ContinuationHandle create(Object scope, ContinuationHandle continuation) {
        // The scope argument is ignored; the list captured at construction carries over to the new
        // instance.
        return new SearchListCoroutine(this.activity, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchListCoroutine) this.create((TaskScope) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResultUtils.throwOnFailure(result);
        SearchActivity activity = this.activity;
        RecentCallsAdapter adapter = activity.searchContactAdapter;
        // searchContactAdapter must be assigned before this runs.
        if (adapter == null) {
            Helpers.throwUninitializedPropertyAccessException("searchContactAdapter");
            throw null;
        } else {
            List listToUse = this.list;
            adapter.submitList(listToUse);
            SearchActivity.updateSearchResults(activity, listToUse);
            return UnitValue.INSTANCE;
        }
    }
}
