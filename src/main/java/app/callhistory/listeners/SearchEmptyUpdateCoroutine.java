/*
 * Resets the search screen to no results by submitting an empty list to the search adapter and
 * passing the same empty list to updateSearchResults. invoke ignores its scope argument, builds a
 * fresh instance through create, and runs it straight through.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.adapter.GroupedContactAdapter;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.List;

public final class SearchEmptyUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchActivity activity;

    public SearchEmptyUpdateCoroutine(SearchActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SearchEmptyUpdateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchEmptyUpdateCoroutine)
                this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GroupedContactAdapter adapter = this.activity.searchContactAdapter;
        // Throws UninitializedPropertyAccessException if searchContactAdapter is unset, so launch
        // this only after the activity has created it.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchContactAdapter");
            throw null;
        } else {
            List emptyList = (List) EmptyList.INSTANCE;
            adapter.submitList(emptyList);
            // The adapter is updated first, then the screen is told the results are empty, using
            // the same list object.
            SearchActivity.updateSearchResults(this.activity, emptyList);
            return Unit.INSTANCE;
        }
    }
}
