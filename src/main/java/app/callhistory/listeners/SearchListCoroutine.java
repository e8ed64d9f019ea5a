/*
 * Pushes a list of search results captured at construction into the search screen, first to the
 * search adapter and then to updateSearchResults. create reuses that same list for every new
 * instance, so repeated runs show the same results. The scope argument of invoke is ignored.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.adapter.GroupedContactAdapter;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.List;

public final class SearchListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List list;
    public final SearchActivity activity;

    public SearchListCoroutine(SearchActivity activity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SearchListCoroutine(this.activity, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchListCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchActivity activity = this.activity;
        GroupedContactAdapter adapter = activity.searchContactAdapter;
        // Throws UninitializedPropertyAccessException while searchContactAdapter is still null.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchContactAdapter");
            throw null;
        } else {
            // The same list object goes to both calls, so the adapter and the result handler see
            // identical content.
            List listToUse = this.list;
            adapter.submitList(listToUse);
            SearchActivity.updateSearchResults(activity, listToUse);
            return Unit.INSTANCE;
        }
    }
}
