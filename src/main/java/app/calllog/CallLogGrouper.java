/*
 * Turns a flat list of recent-call models into a display list and publishes it to the repository's
 * call-log flow. The list holds date headers, each followed by rows of grouped calls.
 * invokeSuspend first buckets the calls by formatted date, then within each date buckets them
 * again by call type and number, and emits one row per bucket holding its first call and its
 * count. Insertion-ordered maps keep both levels in the order the input supplies, and no sorting
 * happens here.
 */
package app.calllog;

import android.app.Dialog;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.utils.CallUtils;
import items.DateHeaderItem;
import items.GroupedContactItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallLogGrouper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List models;
    public final ContactRepository repository;

    public CallLogGrouper(ContactRepository contactRepository, List models, Continuation continuation) {
        super(2, continuation);
        this.models = models;
        this.repository = contactRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List models = this.models;
        return new CallLogGrouper(this.repository, models, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance bound to the given continuation and runs the whole body
        // synchronously. The body never suspends, so invoke returns Unit.
        CallLogGrouper grouper = (CallLogGrouper) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        grouper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List models = this.models;
        // LinkedHashMap keeps dates in first-seen order, so if the input is newest first, the days
        // come out newest first too.
        LinkedHashMap dateGroups = new LinkedHashMap<>();
        for (Object item : (Iterable) models) {
            RecentCallLogModel model = (RecentCallLogModel) item;
            Dialog dialog = CallUtils.progressDialog;
            // Calls whose timestamps format to the same string share one bucket, so how finely
            // calls are grouped is set by what CallUtils.formatDate produces.
            String date = CallUtils.formatDate(model.getRecentCallDate());
            Object group = dateGroups.get(date);
            if (group == null) {
                group = new ArrayList<>();
                dateGroups.put(date, group);
            }
            ((List) group).add(item);
        }
        // The capacity is only a hint. The list ends up with one header per date plus one row per
        // type-and-number group.
        ArrayList items = new ArrayList<>(models.size() + 10);
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) dateGroups.entrySet()) {
            List dayCalls = (List) entry.getValue();
            // The header takes the raw timestamp of the first call in the day bucket. A bucket is
            // never empty, because it is created just before the add that fills it.
            items.add(new DateHeaderItem(((RecentCallLogModel) dayCalls.get(0)).getRecentCallDate()));
            LinkedHashMap callGroups = new LinkedHashMap<>();
            for (Object item : (Iterable) dayCalls) {
                RecentCallLogModel model = (RecentCallLogModel) item;
                String recentCallType = model.getRecentCallType();
                String removeCountryCodeNumber = model.getRemoveCountryCodeNumber();
                // Calls merge only when both type and stripped number match. For example, two
                // missed calls and one outgoing call from the same number on one day give two
                // rows, with counts 2 and 1.
                kotlin.Pair groupKey = new kotlin.Pair(recentCallType, removeCountryCodeNumber);
                Object group = callGroups.get(groupKey);
                if (group == null) {
                    group = new ArrayList<>();
                    callGroups.put(groupKey, group);
                }
                ((List) group).add(item);
            }
            for (Map.Entry callEntry : (Set<Map.Entry>) callGroups.entrySet()) {
                kotlin.Pair groupKey = (kotlin.Pair) callEntry.getKey();
                List calls = (List) callEntry.getValue();
                String callType = (String) groupKey.getFirst();
                String number = (String) groupKey.getSecond();
                int size = calls.size();
                RecentCallLogModel firstCall = (RecentCallLogModel) kotlin.collections.CollectionsKt.first(calls);
                // The id is the hash of the string "numberHash_typeHash_index", and a null type
                // contributes 0. Because index is part of the string, the same number and type on
                // different days give different strings.
                long id = new StringBuilder().append(number.hashCode()).append('_').append(callType != null ? callType.hashCode() : 0)
                        .append('_').append(index).toString().hashCode();
                items.add(new GroupedContactItem(new GroupedContact(id, firstCall, size)));
                // index counts rows across all days and is never reset per day.
                index++;
            }
        }
        // Publishing happens once, after every day has been built.
        this.repository.getCallLogsFlow().setValue(items);
        return Unit.INSTANCE;
    }
}
