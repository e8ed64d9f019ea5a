/*
 * A single no-argument callback whose effect is picked by the kind given at construction and read
 * again on every invoke. Kind 0 inflates the SIM-choice layout and returns a RadioCheckBinding
 * over its views. Kind 1 closes the activity when it is a DialerActivity, and every other kind
 * opens the app's settings through CallUtils. Kinds other than 0 return Unit, so a caller that
 * needs the binding must use kind 0.
 */
package app.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.ui.binding.RadioCheckBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.DialerActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.utils.CallUtils;

import androidx.viewbinding.ViewBindings;

/**
 * Extends Kotlin's Lambda so an instance can go anywhere a Function0 is expected, such as
 * DialogClickListener and DialogDismissListener.
 */
public final class DialogAction extends Lambda implements Function0 {
    public final int kind;
    public final Activity activity;

    /**
     * The 0 passed to Lambda is the arity, matching the argument-free invoke.
     */
    public DialogAction(Activity a, int kind) {
        super(0);
        this.kind = kind;
        this.activity = a;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        View inflate;
        Unit unit = Unit.INSTANCE;
        Activity a = this.activity;
        int kind = this.kind;
        // Only 0 and 1 have their own cases, and any other value, negative ones included, falls to
        // default. Inside each nested switch kind is already fixed, so under case 1 the activity
        // is finished, and under default settings are opened.
        switch (kind) {
            case 0:
                LayoutInflater layoutInflater = a.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // A null parent gives the root no layout params from a container. The cast below
                // assumes the layout's root is a LinearLayout.
                inflate = layoutInflater.inflate(R.layout.dialog_select_sim, null, false);
                LinearLayout linearLayout = (LinearLayout) inflate;
                // i2 always holds the ID being looked up, so the exception names the first missing
                // view. The label is only checked for presence and is not kept in the binding.
                int i2 = R.id.select_sim_label;
                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.select_sim_label)) != null) {
                    i2 = R.id.select_sim_radio_group;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.select_sim_radio_group);
                    if (radioGroup != null) {
                        i2 = R.id.select_sim_remember;
                        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.select_sim_remember);
                        if (materialCheckBox != null) {
                            i2 = R.id.select_sim_remember_holder;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.select_sim_remember_holder);
                            if (relativeLayout != null) {
                                return new RadioCheckBinding(linearLayout, radioGroup, materialCheckBox, relativeLayout);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                switch (kind) {
                    case 1:
                        // Any other Activity is left open, and Unit is still returned.
                        if (a instanceof DialerActivity) {
                            a.finish();
                        }
                        break;
                    default:
                        CallUtils.openAppSettings(a, a);
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 1:
                        if (a instanceof DialerActivity) {
                            a.finish();
                        }
                        break;
                    default:
                        // For example kind 2 or -1 ends up here and opens settings, with the
                        // activity passed as both arguments.
                        CallUtils.openAppSettings(a, a);
                        break;
                }
                return unit;
        }
    }
}
