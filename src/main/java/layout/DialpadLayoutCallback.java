package layout;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

import app.ui.binding.ActivityCallingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1: once the in-call dialpad is laid out, its height becomes the distance it slides in
 * and out by.
 */
public final class DialpadLayoutCallback implements Function0<Unit> {
    public final CallingActivity activity;
    public final int kind;
    public final ActivityCallingBinding binding;

    public DialpadLayoutCallback(CallingActivity activity, int kind, ActivityCallingBinding binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        activity.translationOffset = binding.dialpadWrapper.getHeight();
        return Unit.INSTANCE;
    }
}
