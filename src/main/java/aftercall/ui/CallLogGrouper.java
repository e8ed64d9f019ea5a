/*
 * Turns a mixed list of call-log items into a short display list: it keeps the call entries,
 * buckets them by formatted call date and emits only the first two buckets, each led by a header
 * item. It runs as a Kotlin coroutine body. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit, and the work finishes in one step with no suspension point.
 */
package aftercall.ui;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.utils.CallUtils;

import items.ContactItem2;
import items.GroupedContactItem;
import items.HeaderItem2;

public final class CallLogGrouper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Input list, passed on unchanged to every copy made in create.
     */
    public final List calls;

    public CallLogGrouper(List list, Continuation continuation) {
        super(2, continuation);
        this.calls = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallLogGrouper(this.calls, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallLogGrouper) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Groups the contact items by formatted call date and returns the first two groups, each preceded by a header.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; the result value itself is not
        // used after that.
        ResultKt.throwOnFailure(result);
        Iterable<Object> iterable = this.calls;
        ArrayList arrayList = new ArrayList();
        // The repository's grouped calls (GroupedContactItem) count as ContactItem2; anything
        // else (its date headers) is dropped before grouping.
        for (Object element : iterable) {
            if (element instanceof ContactItem2) {
                arrayList.add(element);
            } else if (element instanceof GroupedContactItem) {
                arrayList.add(new ContactItem2(((GroupedContactItem) element).groupedContact));
            }
        }
        // The LinkedHashMap keeps groups in the order their date first appears in the input, so
        // which two groups survive depends on the incoming order; nothing here sorts them.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object element : arrayList) {
            ContactItem2 item = (ContactItem2) element;
            Dialog dialog = CallUtils.progressDialog;
            String dateKey = CallUtils.formatDate(item.groupedContact.getRecentCall().getRecentCallDate());
            Object group = linkedHashMap.get(dateKey);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(dateKey, group);
            }
            ((List) group).add(element);
        }
        ArrayList arrayList2 = new ArrayList();
        // Example: items dated A, A, B, A, C give groups A (three items), B and C; the output is
        // header A, the three A items, header B and the B item. An empty input yields an empty
        // list.
        for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.take((Iterable) linkedHashMap.entrySet(), 2)) {
            List list = (List) entry.getValue();
            // The header gets the first item's raw recent-call date, not the formatted key used
            // for grouping.
            arrayList2.add(new HeaderItem2(((ContactItem2) list.get(0)).groupedContact.getRecentCall().getRecentCallDate()));
            arrayList2.addAll(list);
        }
        return arrayList2;
    }
}
