/*
 * Coroutine body that takes a freshly loaded list for RecyclerBinActivity and syncs both the
 * activity's binItems and its adapter. create stores the incoming list in items. invokeSuspend
 * then rebuilds binItems from the recycleBinModel values of the RecycleBinItem entries and hands
 * the full list to commonAdapter. Finally it shows the noData view when binItems is empty and
 * hides it otherwise. It never suspends, so invoke runs the whole update synchronously.
 */
package app.callhistory.listeners;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;

import app.adapter.RecycleBinAdapter;
import extensions.ViewExtensions;
import items.RecycleBinItem;
import app.ui.binding.SectionDialogBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerBinLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list passed as the first argument of invoke; only create writes it.
     */
    public Object items;
    public final RecyclerBinActivity activity;

    public RecyclerBinLoadSuspend(RecyclerBinActivity recyclerBinActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = recyclerBinActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecyclerBinLoadSuspend recyclerBinLoadSuspend = new RecyclerBinLoadSuspend(this.activity, continuation);
        recyclerBinLoadSuspend.items = obj;
        return recyclerBinLoadSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List or the cast throws.
        RecyclerBinLoadSuspend recyclerBinLoadSuspend = (RecyclerBinLoadSuspend) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recyclerBinLoadSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed into the body carries a failure.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        RecyclerBinActivity recyclerBinActivity = this.activity;
        // Cleared before the adapter check, so binItems is already rebuilt even when commonAdapter
        // turns out to be uninitialized and an exception follows.
        recyclerBinActivity.binItems.clear();
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (next instanceof RecycleBinItem) {
                arrayList.add(next);
            }
        }
        // Capacity equals the filtered count, e.g. a list of 5 entries with 3 RecycleBinItem gives
        // capacity 3.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (RecycleBinItem recycleBinItem : (ArrayList<RecycleBinItem>) arrayList) {
            arrayList2.add(recycleBinItem.recycleBinModel);
        }
        ArrayList arrayList3 = recyclerBinActivity.binItems;
        arrayList3.addAll(arrayList2);
        RecycleBinAdapter commonAdapter = recyclerBinActivity.commonAdapter;
        if (commonAdapter != null) {
            // The adapter gets every entry, including ones that are not RecycleBinItem, while
            // binItems keeps only the models.
            commonAdapter.submitList(list);
            // Emptiness is judged on binItems, so a list holding only non-RecycleBinItem entries,
            // e.g. 2 of them, still triggers handleEmptyList and shows noData.
            if (!arrayList3.isEmpty()) {
                SectionDialogBinding binding = recyclerBinActivity.binding;
                if (binding != null) {
                    // secondaryLabel must be a LinearLayoutCompat for this cast to succeed.
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) binding.secondaryLabel;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "noData");
                    ViewExtensions.hide(linearLayoutCompat);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                recyclerBinActivity.handleEmptyList();
                SectionDialogBinding binding2 = recyclerBinActivity.binding;
                if (binding2 != null) {
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) binding2.secondaryLabel;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "noData");
                    ViewExtensions.show(linearLayoutCompat2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonAdapter");
        throw null;
    }
}
