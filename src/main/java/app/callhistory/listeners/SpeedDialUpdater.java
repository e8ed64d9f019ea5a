/*
 * Refreshes the speed dial screen each time invoke is called with the current list of SpeedDial
 * entries. It first removes each taken position from the view model's free slots. It then shows
 * the add area with the first free slot preselected, or hides it when none remain. The entry on
 * position 1 becomes the selected one that drives the label and the remove icon, and every other
 * entry goes to the adapter. binding and speedDialAdapter must already be assigned, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.callhistory.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;
import app.tasks.SpeedDialViewModel;
import app.adapter.MultiTypeAdapter;
import app.ui.binding.SectionDialogBinding;
import extensions.ViewExtensions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SpeedDialUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list given to create, read back as the entries in invokeSuspend.
     */
    public Object L$0;
    public final SpeedDialActivity activity;

    public SpeedDialUpdater(SpeedDialActivity speedDialActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = speedDialActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpeedDialUpdater speedDialUpdater = new SpeedDialUpdater(this.activity, continuation);
        speedDialUpdater.L$0 = obj;
        return speedDialUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // New instance per call; the body never suspends, so it finishes before Unit is returned.
        SpeedDialUpdater updater = (SpeedDialUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable<SpeedDial> iterable = (List) this.L$0;
        int i = SpeedDialActivity.REQUEST_CODE;
        SpeedDialActivity speedDialActivity = this.activity;
        speedDialActivity.getClass();
        // Removes by value: an entry on position 3 takes 3 out of the free slots, and a position
        // not in slots leaves them unchanged. This code never adds slots back.
        for (SpeedDial speedDial : iterable) {
            speedDialActivity.getViewModel().slots.remove(Integer.valueOf(speedDial.getWhichNumber()));
        }
        // For example, with free slots 2, 3 and 4 and entries on 1 and 3, slots become 2 and 4.
        // The add area shows and slot becomes 2.
        if (!((Collection) speedDialActivity.getViewModel().slots).isEmpty()) {
            SectionDialogBinding sectionDialogBinding = speedDialActivity.binding;
            if (sectionDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = sectionDialogBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clAddView");
            ViewExtensions.show(constraintLayout);
            SectionDialogBinding sectionDialogBinding2 = speedDialActivity.binding;
            if (sectionDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialDivider materialDivider = (MaterialDivider) sectionDialogBinding2.dividerView;
            Intrinsics.checkNotNullExpressionValue(materialDivider, "dividerSpeed");
            ViewExtensions.beVisible(materialDivider);
            // first follows the collection's iteration order, and it cannot fail here because the
            // emptiness check above passed.
            speedDialActivity.getViewModel().slot = ((Number) CollectionsKt.first(speedDialActivity.getViewModel().slots)).intValue();
            SectionDialogBinding sectionDialogBinding3 = speedDialActivity.binding;
            if (sectionDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            sectionDialogBinding3.tertiaryText.setText(String.valueOf(speedDialActivity.getViewModel().slot));
        } else {
            // -1 marks that no free slot is left; the slot text is cleared and the add area and
            // divider are hidden.
            speedDialActivity.getViewModel().slot = -1;
            SectionDialogBinding sectionDialogBinding4 = speedDialActivity.binding;
            if (sectionDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            sectionDialogBinding4.tertiaryText.setText("");
            SectionDialogBinding sectionDialogBinding5 = speedDialActivity.binding;
            if (sectionDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout2 = sectionDialogBinding5.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clAddView");
            ViewExtensions.hide(constraintLayout2);
            SectionDialogBinding sectionDialogBinding6 = speedDialActivity.binding;
            if (sectionDialogBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialDivider materialDivider2 = (MaterialDivider) sectionDialogBinding6.dividerView;
            Intrinsics.checkNotNullExpressionValue(materialDivider2, "dividerSpeed");
            ViewExtensions.hide(materialDivider2);
        }
        SpeedDialViewModel viewModel = speedDialActivity.getViewModel();
        // Linear search for the first entry on position 1; if none is found, the loop leaves obj
        // null.
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SpeedDial) obj).getWhichNumber() == 1) {
                break;
            }
        }
        viewModel.selectedSpeedDial = (SpeedDial) obj;
        SectionDialogBinding sectionDialogBinding7 = speedDialActivity.binding;
        if (sectionDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) sectionDialogBinding7.secondaryLabel;
        SpeedDial speedDial2 = speedDialActivity.getViewModel().selectedSpeedDial;
        ContactModel contactModel;
        // The label falls back to the voicemail string when there is no position-1 entry, the
        // entry has no contact, or the contact has no name.
        String contactName = (speedDial2 == null || (contactModel = speedDial2.getContactModel()) == null) ? null : contactModel.getContactName();
        if (contactName == null) {
            contactName = speedDialActivity.getString(R.string.voicemail);
        }
        textView.setText(contactName);
        SectionDialogBinding sectionDialogBinding8 = speedDialActivity.binding;
        if (sectionDialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View imageView = sectionDialogBinding8.iconThree;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivRemoveSpeedDialContact");
        SpeedDial speedDial3 = speedDialActivity.getViewModel().selectedSpeedDial;
        // The remove icon is VISIBLE (0) only when a position-1 entry exists, otherwise GONE (8).
        imageView.setVisibility((speedDial3 != null ? 1 : 0) == 0 ? 8 : 0);
        MultiTypeAdapter multiTypeAdapter = speedDialActivity.speedDialAdapter;
        if (multiTypeAdapter != null) {
            Iterable<SpeedDial> iterable2 = iterable;
            ArrayList arrayList = new ArrayList();
            // Position 1 is shown through the label above, so it is left out of the adapter list.
            // Entries on 1, 3 and 5 give an adapter list of 3 and 5.
            for (SpeedDial speedDial4 : iterable2) {
                if (!(speedDial4.getWhichNumber() == 1)) {
                    arrayList.add(speedDial4);
                }
            }
            multiTypeAdapter.items = arrayList;
            // notifyDataSetChanged redraws every row, since the whole items list was replaced.
            multiTypeAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("speedDialAdapter");
        throw null;
    }
}
