/*
 * Produces the recent-calls list to show for the call filter saved in preferences. With ALL_CALLS
 * the given list is returned unchanged. With any other filter, the list is rebuilt from its
 * ContactItem2 entries whose recent call type matches the filter name, grouped by formatted date
 * with a HeaderItem2 before each group. Unlike the collectors that return Unit, invoke returns
 * invokeSuspend's result, so the caller receives the filtered list.
 */
package app.contacts;

import android.app.Dialog;

import app.calling.SwipePrefs;
import app.utils.CallUtils;
import filter.CallFilter;
import items.ContactItem2;
import items.HeaderItem2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilteredCallsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentCallsFragment this$0;
    /**
     * The full list captured at construction; create reuses it and ignores its own argument.
     */
    public final List $callLogsList;

    public FilteredCallsCollector(RecentCallsFragment recentCallsFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentCallsFragment;
        this.$callLogsList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilteredCallsCollector(this.this$0, this.$callLogsList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FilteredCallsCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List $callLogsList;
        ResultKt.throwOnFailure(obj);
        SwipePrefs swipePrefs = this.this$0.sharedPreferencesHelper;
        if (swipePrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesHelper");
            throw null;
        }
        // The saved int is an index into CallFilter.values() and defaults to 0 when unset, and an
        // index outside the enum's range throws. Everything after this compares against the
        // constant's name string.
        String name = CallFilter.values()[swipePrefs.prefs.getInt("filter_calls", 0)].name();
        if (!Intrinsics.areEqual(name, "ALL_CALLS")) {
            // Only ContactItem2 entries survive this step, so any header items already in the
            // input are dropped and rebuilt below.
            Iterable $this$filterIsInstance$iv$iv = (Iterable) this.$callLogsList;
            ArrayList destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filterIsInstance$iv$iv) {
                if (element$iv$iv instanceof ContactItem2) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            ArrayList destination$iv$iv2 = new ArrayList();
            for (Object element$iv$iv2 : destination$iv$iv) {
                // Matching is a string comparison between the call's type and the enum constant's
                // name, so the two must be spelled exactly alike.
                if (Intrinsics.areEqual(((ContactItem2) element$iv$iv2).groupedContact.getRecentCall().getRecentCallType(), name)) {
                    destination$iv$iv2.add(element$iv$iv2);
                }
            }
            // Group the matching calls by their formatted date, keeping first-seen order
            LinkedHashMap destination$iv$iv3 = new LinkedHashMap();
            for (Object element$iv$iv3 : destination$iv$iv2) {
                Dialog dialog = CallUtils.progressDialog;
                // The key is the formatted date, so calls whose dates format to the same text
                // share one group.
                String key = CallUtils.formatDate(((ContactItem2) element$iv$iv3).groupedContact.getRecentCall().getRecentCallDate());
                Object aVar = destination$iv$iv3.get(key);
                if (aVar == null) {
                    aVar = new ArrayList();
                    destination$iv$iv3.put(key, aVar);
                }
                ((List) aVar).add(element$iv$iv3);
            }
            // Each date group is preceded by a header item
            ArrayList list = new ArrayList();
            for (Map.Entry group : (Set<Map.Entry>) destination$iv$iv3.entrySet()) {
                List items = (List) group.getValue();
                // Each group holds at least one item, so get(0) always has an element, and the
                // header takes that item's raw date rather than the formatted key. For example, A
                // (matching, day 1), B (other type), C (matching, day 1) and D (matching, day 2)
                // become [header(A), A, C, header(D), D]. If nothing matches, the result is an
                // empty list with no headers.
                list.add(new HeaderItem2(((ContactItem2) items.get(0)).groupedContact.getRecentCall().getRecentCallDate()));
                list.addAll((Collection) items);
            }
            $callLogsList = list;
        } else {
            $callLogsList = this.$callLogsList;
        }
        return $callLogsList;
    }
}
