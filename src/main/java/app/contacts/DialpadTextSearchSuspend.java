/*
 * Runs a contact search from the dialpad text. invokeSuspend reads dialpadInput through the
 * fragment's binding, passes it through KeypadFragment.getTrimmedText, and hands the result to the
 * view model's search. The block takes no data of its own: create drops the scope it receives and
 * keeps only the fragment.
 */
package app.contacts;

import android.widget.EditText;

import app.ui.binding.KeypadBinding;
import continuations.ContinuationHandle;
import core.UnitValue;
import functions.TwoArgFunction;
import helpers.Extensions;
import lambdas.SuspendBlock;
import results.CoroutineResultUtils;
import scopes.TaskScope;
import viewmodels.ContactSearchViewModel;

public final class DialpadTextSearchSuspend extends SuspendBlock implements TwoArgFunction {
    public final KeypadFragment keypadFragment;

    public DialpadTextSearchSuspend(KeypadFragment keypadFragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.keypadFragment = keypadFragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new DialpadTextSearchSuspend(this.keypadFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialpadTextSearchSuspend suspendVar = (DialpadTextSearchSuspend) create((TaskScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        suspendVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        int i2 = KeypadFragment.DEFAULT_INDEX;
        KeypadFragment keypadFragment = this.keypadFragment;
        ContactSearchViewModel viewModel = keypadFragment.getViewModel();
        KeypadBinding keypadBinding = keypadFragment.binding;
        if (keypadBinding != null) {
            // The text is read when the body runs, not when the block was created, so the search
            // uses whatever the input holds at that moment.
            EditText editText = keypadBinding.dialpadInput;
            Extensions.checkNotNullExpressionValue(editText, "dialpadInput");
            viewModel.search(KeypadFragment.getTrimmedText(editText));
            return UnitValue.INSTANCE;
        }
        // Thrown when the fragment's binding is null, so no search is started.
        Extensions.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
