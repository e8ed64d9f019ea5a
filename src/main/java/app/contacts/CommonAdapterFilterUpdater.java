/*
 * Applies a search result to the keypad screen. Each emitted (list, search text) pair is stored by
 * create. invokeSuspend then hands the list to KeypadFragment.showSearchResults and writes both
 * the list and the text into the fragment's commonAdapter before redrawing it. invoke builds a
 * fresh instance for every pair and runs its body at once with the unit value, so pairs never
 * share state.
 */
package app.contacts;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecycleBinAdapter;
import continuations.ContinuationHandle;
import core.UnitValue;
import core.ValuePair;
import functions.TwoArgFunction;
import helpers.Extensions;
import lambdas.SuspendBlock;
import results.CoroutineResultUtils;

public final class CommonAdapterFilterUpdater extends SuspendBlock implements TwoArgFunction {
    /**
     * Holds the argument given to create. invokeSuspend casts it to a ValuePair whose first
     * element is the result list and whose second is the search text.
     */
    public Object value;
    public final KeypadFragment keypadFragment;

    public CommonAdapterFilterUpdater(KeypadFragment keypadFragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.keypadFragment = keypadFragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        CommonAdapterFilterUpdater suspendVar = new CommonAdapterFilterUpdater(this.keypadFragment, continuation);
        suspendVar.value = obj;
        return suspendVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommonAdapterFilterUpdater suspendVar = (CommonAdapterFilterUpdater) create((ValuePair) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        suspendVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        ValuePair pair = (ValuePair) this.value;
        List list = (List) pair.first;
        KeypadFragment keypadFragment = this.keypadFragment;
        KeypadFragment.showSearchResults(keypadFragment, list);
        // commonAdapter is read twice, here and again before the redraw, so each read has its own
        // null check.
        RecycleBinAdapter recycleBinAdapter = keypadFragment.commonAdapter;
        if (recycleBinAdapter != null) {
            List list2 = (List) pair.first;
            String searchText = (String) pair.second;
            Extensions.checkNotNullParameter(list2, "list");
            Extensions.checkNotNullParameter(searchText, "searchText");
            // Query and items are replaced on every emission. Then notifyDataSetChanged redraws
            // every row, since no per-item change is worked out here.
            recycleBinAdapter.searchText = searchText;
            recycleBinAdapter.setItems(list2);
            RecyclerView.Adapter adapter = keypadFragment.commonAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return UnitValue.INSTANCE;
            }
            // When commonAdapter is null the method cannot return normally: the helper reports the
            // uninitialized property, and the throw null ends the path either way.
            Extensions.throwUninitializedPropertyAccessException("commonAdapter");
            throw null;
        }
        Extensions.throwUninitializedPropertyAccessException("commonAdapter");
        throw null;
    }
}
