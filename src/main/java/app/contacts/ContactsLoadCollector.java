package app.contacts;

import android.widget.LinearLayout;

import adapters.RecentCallsAdapter;
import app.ui.binding.CardActionTarget;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import ktcore.UnitValue;
import fc.Continuation;
import ktfunctions.Function2;
import ktsuspend.SuspendLambda;
import ktutil.KtUtils;
import support.CoroutineResultUtils;

import java.util.Collection;
import java.util.List;

/**
 * Collects each emitted contact list for ContactFragment and pushes it into the main adapter.
 * mainContactAdapter and binding must both be set before the first emission, or the uninitialized
 * checks throw.
 */
public final class ContactsLoadCollector extends SuspendLambda implements Function2 {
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
        ContactsLoadCollector contactsLoadCollector = (ContactsLoadCollector) create((List) obj, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        contactsLoadCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        List list = (List) this.L$0;
        ContactFragment contactFragment = this.this$0;
        RecentCallsAdapter recentCallsAdapter = contactFragment.mainContactAdapter;
        if (recentCallsAdapter == null) {
            KtUtils.throwUninitialized("mainContactAdapter");
            throw null;
        }
        // The list is submitted even when empty, so the adapter is cleared too.
        recentCallsAdapter.submitList(list);
        // Only a non-empty list hides the progress bar and the no-data view; an empty list leaves
        // both as they were.
        if (((Collection) list).isEmpty() ^ true) {
            CardActionTarget cardActionTarget = contactFragment.binding;
            if (cardActionTarget == null) {
                KtUtils.throwUninitialized("binding");
                throw null;
            }
            LinearProgressIndicator linearProgressIndicator = cardActionTarget.linearProgressIndicator;
            KtUtils.checkExpressionNotNull(linearProgressIndicator, "linearProgressIndicator");
            KtUtils.hide(linearProgressIndicator);
            CardActionTarget cardActionTarget2 = contactFragment.binding;
            if (cardActionTarget2 == null) {
                KtUtils.throwUninitialized("binding");
                throw null;
            }
            LinearLayout linearLayout = cardActionTarget2.noData;
            KtUtils.checkExpressionNotNull(linearLayout, "noData");
            KtUtils.hide(linearLayout);
        }
        return UnitValue.INSTANCE;
    }
}
