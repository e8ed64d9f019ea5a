/*
 * Pushes each newly emitted contact list into the contact fragment's main adapter. Once a list has
 * entries, it also hides the loading indicator and the empty-state layout. For each list, invoke
 * builds a fresh instance through create, which stores the list in L$0, and then runs
 * invokeSuspend on that instance. The fragment's mainContactAdapter and binding must both be set
 * before the first list arrives.
 */
package app.contacts;

import android.widget.LinearLayout;

import app.adapter.ContactListAdapter;
import app.ui.binding.CardActionTarget;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.Collection;
import java.util.List;

public final class ContactsLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list handed to create; invokeSuspend reads it back, and it stays null on an
     * instance made by the constructor alone.
     */
    public Object L$0;
    public final ContactFragment this$0;

    public ContactsLoadCollector(ContactFragment contactFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContactsLoadCollector contactsLoadCollector = new ContactsLoadCollector(this.this$0, continuation);
        contactsLoadCollector.L$0 = obj;
        return contactsLoadCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument is cast to List here, so a value of any other type fails with a
        // ClassCastException before the adapter is touched.
        ContactsLoadCollector contactsLoadCollector = (ContactsLoadCollector) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, because the only work is
        // the UI update.
        contactsLoadCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        ContactFragment contactFragment = this.this$0;
        ContactListAdapter recentCallsAdapter = contactFragment.mainContactAdapter;
        // Reading a lateinit property that was never set throws here, rather than failing later on
        // a null adapter.
        if (recentCallsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
            throw null;
        }
        recentCallsAdapter.submitList(list);
        // Only a non-empty list hides the views. A list of three contacts hides both the indicator
        // and the empty-state layout, while an empty list leaves both views in whatever state they
        // already had.
        if (((Collection) list).isEmpty() ^ true) {
            CardActionTarget cardActionTarget = contactFragment.binding;
            if (cardActionTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearProgressIndicator linearProgressIndicator = cardActionTarget.linearProgressIndicator;
            Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "linearProgressIndicator");
            ViewVisibilityKt.hide(linearProgressIndicator);
            CardActionTarget cardActionTarget2 = contactFragment.binding;
            if (cardActionTarget2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = cardActionTarget2.noData;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "noData");
            ViewVisibilityKt.hide(linearLayout);
        }
        return Unit.INSTANCE;
    }
}
