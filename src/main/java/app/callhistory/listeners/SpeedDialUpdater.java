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
import coroutines.CoroutineResultUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body that refreshes the speed-dial screen from an emitted list of assigned speed
 * dials.
 */
public final class SpeedDialUpdater extends hc.h_2 implements mc.p_2 {
    public Object L$0;
    public final SpeedDialActivity activity;

    public SpeedDialUpdater(SpeedDialActivity speedDialActivity, fc.e_2 continuation) {
        super(2, continuation);
        this.activity = speedDialActivity;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        SpeedDialUpdater speedDialUpdater = new SpeedDialUpdater(this.activity, continuation);
        speedDialUpdater.L$0 = obj;
        return speedDialUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeedDialUpdater updater = (SpeedDialUpdater) create((List) obj, (fc.e_2) obj2);
        cc.k_2 unit = cc.k_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        Iterable<SpeedDial> iterable = (List) this.L$0;
        int i = SpeedDialActivity.REQUEST_CODE;
        SpeedDialActivity speedDialActivity = this.activity;
        speedDialActivity.getClass();
        // Removes every assigned number from the free slots, so slots ends up holding only numbers
        // still available. Removing a number that is not present changes nothing.
        for (SpeedDial speedDial : iterable) {
            speedDialActivity.getViewModel().slots.remove(Integer.valueOf(speedDial.getWhichNumber()));
        }
        // While free slots remain, the add row and divider are shown. A slot taken from the
        // remaining ones becomes the suggested slot, and its number is displayed.
        if (!((Collection) speedDialActivity.getViewModel().slots).isEmpty()) {
            SectionDialogBinding sectionDialogBinding = speedDialActivity.binding;
            if (sectionDialogBinding == null) {
                b7.e_2.e0("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = sectionDialogBinding.clAddView;
            b7.e_2.x(constraintLayout, "clAddView");
            b7.e_2.h0(constraintLayout);
            SectionDialogBinding sectionDialogBinding2 = speedDialActivity.binding;
            if (sectionDialogBinding2 == null) {
                b7.e_2.e0("binding");
                throw null;
            }
            MaterialDivider materialDivider = (MaterialDivider) sectionDialogBinding2.dividerSpeed;
            b7.e_2.x(materialDivider, "dividerSpeed");
            b7.e_2.g0(materialDivider);
            speedDialActivity.getViewModel().slot = ((Number) dc.o_2.U(speedDialActivity.getViewModel().slots)).intValue();
            SectionDialogBinding sectionDialogBinding3 = speedDialActivity.binding;
            if (sectionDialogBinding3 == null) {
                b7.e_2.e0("binding");
                throw null;
            }
            sectionDialogBinding3.tertiaryText.setText(String.valueOf(speedDialActivity.getViewModel().slot));
        } else {
            // -1 marks that no slot is free. The label is cleared and the add row and divider are
            // hidden, so nothing more can be added.
            speedDialActivity.getViewModel().slot = -1;
            SectionDialogBinding sectionDialogBinding4 = speedDialActivity.binding;
            if (sectionDialogBinding4 == null) {
                b7.e_2.e0("binding");
                throw null;
            }
            sectionDialogBinding4.tertiaryText.setText("");
            SectionDialogBinding sectionDialogBinding5 = speedDialActivity.binding;
            if (sectionDialogBinding5 == null) {
                b7.e_2.e0("binding");
                throw null;
            }
            ConstraintLayout constraintLayout2 = sectionDialogBinding5.clAddView;
            b7.e_2.x(constraintLayout2, "clAddView");
            b7.e_2.N(constraintLayout2);
            SectionDialogBinding sectionDialogBinding6 = speedDialActivity.binding;
            if (sectionDialogBinding6 == null) {
                b7.e_2.e0("binding");
                throw null;
            }
            MaterialDivider materialDivider2 = (MaterialDivider) sectionDialogBinding6.dividerSpeed;
            b7.e_2.x(materialDivider2, "dividerSpeed");
            b7.e_2.N(materialDivider2);
        }
        SpeedDialViewModel viewModel = speedDialActivity.getViewModel();
        Iterator it = iterable.iterator();
        // Number 1 is handled apart from the rest. Its entry becomes the selected speed dial, or
        // null if number 1 is unassigned.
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
            b7.e_2.e0("binding");
            throw null;
        }
        TextView textView = (TextView) sectionDialogBinding7.secondaryLabel;
        SpeedDial speedDial2 = speedDialActivity.getViewModel().selectedSpeedDial;
        ContactModel contactModel;
        String contactName = (speedDial2 == null || (contactModel = speedDial2.getContactModel()) == null) ? null : contactModel.getContactName();
        // Falls back to the voicemail string when number 1 has no entry or its entry has no
        // contact name.
        if (contactName == null) {
            contactName = speedDialActivity.getString(R.string.voicemail);
        }
        textView.setText(contactName);
        SectionDialogBinding sectionDialogBinding8 = speedDialActivity.binding;
        if (sectionDialogBinding8 == null) {
            b7.e_2.e0("binding");
            throw null;
        }
        View imageView = sectionDialogBinding8.ivRemoveSpeedDialContact;
        b7.e_2.x(imageView, "ivRemoveSpeedDialContact");
        SpeedDial speedDial3 = speedDialActivity.getViewModel().selectedSpeedDial;
        // 8 is View.GONE and 0 is View.VISIBLE, so the remove icon shows only when number 1 has an
        // entry.
        imageView.setVisibility((speedDial3 != null ? 1 : 0) == 0 ? 8 : 0);
        MultiTypeAdapter multiTypeAdapter = speedDialActivity.speedDialAdapter;
        if (multiTypeAdapter != null) {
            Iterable<SpeedDial> iterable2 = iterable;
            ArrayList arrayList = new ArrayList();
            // The adapter's list leaves out number 1 because it has its own row above. The
            // adapter's items are replaced outright, then fully redrawn.
            for (SpeedDial speedDial4 : iterable2) {
                if (!(speedDial4.getWhichNumber() == 1)) {
                    arrayList.add(speedDial4);
                }
            }
            multiTypeAdapter.items = arrayList;
            multiTypeAdapter.notifyDataSetChanged();
            return cc.k_2.a;
        }
        b7.e_2.e0("speedDialAdapter");
        throw null;
    }
}
