package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import app.calllog.DispatcherProvider;
import app.ui.binding.SectionDialogBinding;

/**
 * One-argument callback. Type 0 receives the picked number string. Any other type receives a
 * SpeedDial to set up.
 */
public final class SpeedDialLambda extends nc.i_2 implements mc.l_2 {
    public final int type;
    public final SpeedDialActivity activity;

    public SpeedDialLambda(SpeedDialActivity speedDialActivity, int i) {
        super(1);
        this.type = i;
        this.activity = speedDialActivity;
    }

    @Override
    public final Object e(Object obj) {
        cc.k_2 unit = cc.k_2.a;
        int type = this.type;
        SpeedDialActivity activity = this.activity;
        switch (type) {
            case 0:
                String str = (String) obj;
                b7.e_2.z(str, "dialerNumber");
                // Integer.parseInt throws on non-digit input. The strings built by
                // SpeedDialPopupSuspend come from ints, so they parse back.
                activity.getViewModel().selectedNumber = Integer.parseInt(str);
                SectionDialogBinding binding = activity.binding;
                if (binding != null) {
                    binding.tertiaryText.setText(str);
                    return unit;
                }
                // Reached only while binding is still null; throw null ends the path if b7.e_2.e0
                // returns.
                b7.e_2.e0("binding");
                throw null;
            default:
                SpeedDial speedDial = (SpeedDial) obj;
                b7.e_2.z(speedDial, "speedDial");
                activity.getClass();
                // Launches SpeedDialSetupCoroutine on the I/O dispatcher, in the scope from
                // vc.x_2.p(activity).
                b7.e_2.S(vc.x_2.p(activity), ((DispatcherProvider) activity.getDispatchers()).ioDispatcher, 0, new SpeedDialSetupCoroutine(activity, speedDial, null), 2);
                return unit;
        }
    }
}
