package app.callhistory.listeners;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;

import app.models.RecycleBinItem;
import app.ui.binding.SectionDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine body. It rebuilds binItems from the emitted list, hands the full list to the adapter
 * and toggles the no-data view.
 */
public final class RecyclerBinLoadSuspend extends hc.h_2 implements mc.p_2 {
    public Object items;
    public final RecyclerBinActivity activity;

    public RecyclerBinLoadSuspend(RecyclerBinActivity recyclerBinActivity, fc.e_2 continuation) {
        super(2, continuation);
        this.activity = recyclerBinActivity;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        RecyclerBinLoadSuspend recyclerBinLoadSuspend = new RecyclerBinLoadSuspend(this.activity, continuation);
        // The emitted list arrives as the coroutine argument and is kept here for invokeSuspend.
        recyclerBinLoadSuspend.items = obj;
        return recyclerBinLoadSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecyclerBinLoadSuspend recyclerBinLoadSuspend = (RecyclerBinLoadSuspend) create((List) obj, (fc.e_2) obj2);
        cc.k_2 unit = cc.k_2.a;
        // Runs the body directly on a fresh instance and always returns unit.
        recyclerBinLoadSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s2.h0_2.Z(obj);
        List list = (List) this.items;
        RecyclerBinActivity recyclerBinActivity = this.activity;
        // Cleared first, so entries from an earlier emission never linger.
        recyclerBinActivity.binItems.clear();
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        // Only RecycleBinItem elements add entries. Elements of other types are skipped here but
        // still reach the adapter.
        for (Object next : iterable) {
            if (next instanceof RecycleBinItem) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(dc.k_2.R(arrayList));
        for (RecycleBinItem recycleBinItem : (ArrayList<RecycleBinItem>) arrayList) {
            arrayList2.add(recycleBinItem.entry);
        }
        ArrayList arrayList3 = recyclerBinActivity.binItems;
        arrayList3.addAll(arrayList2);
        y1.n0_2 commonAdapter = recyclerBinActivity.commonAdapter;
        if (commonAdapter != null) {
            // The adapter gets the whole list, while binItems holds only the entries of
            // RecycleBinItem elements.
            commonAdapter.b(list);
            // noData follows binItems, not the adapter list. A list with no RecycleBinItem
            // elements therefore shows the empty state.
            if (!arrayList3.isEmpty()) {
                SectionDialogBinding binding = recyclerBinActivity.binding;
                if (binding != null) {
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) binding.noData;
                    b7.e_2.x(linearLayoutCompat, "noData");
                    b7.e_2.N(linearLayoutCompat);
                } else {
                    b7.e_2.e0("binding");
                    throw null;
                }
            } else {
                recyclerBinActivity.handleEmptyList();
                SectionDialogBinding binding2 = recyclerBinActivity.binding;
                if (binding2 != null) {
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) binding2.noData;
                    b7.e_2.x(linearLayoutCompat2, "noData");
                    b7.e_2.h0(linearLayoutCompat2);
                } else {
                    b7.e_2.e0("binding");
                    throw null;
                }
            }
            return cc.k_2.a;
        }
        // Reached when commonAdapter is null. By then binItems has already been refilled.
        b7.e_2.e0("commonAdapter");
        throw null;
    }
}
