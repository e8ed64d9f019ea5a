/*
 * Turns an o0.a_2 value callback into a call on the fragment manager, chosen by type. Type 0
 * passes a Configuration to h, 1 calls l for the integer 80, 2 passes the e0.t_2 value to m, and
 * any other type passes the e0.r0_2 value to r. Every branch acts only while fragmentManager.I()
 * is true and passes false as the boolean argument.
 */
package app.ui;

import android.content.res.Configuration;

public final class FragmentCallbackAdapter implements o0.a_2 {

    public final int type;
    public final androidx.fragment.app.o_2 fragmentManager;

    public FragmentCallbackAdapter(androidx.fragment.app.o_2 fragmentManager, int type) {
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object accept) {
        boolean booleanValue = true;

        int type = this.type;
        androidx.fragment.app.o_2 fragmentManager = this.fragmentManager;
        // type selects which host event is forwarded to the fragment manager
        switch (type) {
            case 0:
                Configuration configuration = (Configuration) accept;
                if (fragmentManager.I()) {
                    fragmentManager.h(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) accept;

                // Any integer other than 80, or a false I(), leaves the manager untouched.
                if (!fragmentManager.I() || num.intValue() != 80) {
                    booleanValue = false;
                }

                if (booleanValue) {
                    fragmentManager.l(false);
                    return;
                }
                return;
            case 2:
                e0.t_2 info = (e0.t_2) accept;
                if (fragmentManager.I()) {
                    fragmentManager.m(info.a, false);
                    return;
                }
                return;
            default:
                e0.r0_2 modeInfo = (e0.r0_2) accept;
                if (fragmentManager.I()) {
                    fragmentManager.r(modeInfo.a, false);
                    return;
                }
                return;
        }
    }
}
