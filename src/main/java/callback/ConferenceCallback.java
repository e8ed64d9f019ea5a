package callback;

import app.dialogs.ConferenceBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called by the conference rows after one call of the conference was ended and its row removed.
 * Kind 7: target is the ConferenceBottomSheet, which closes once no row is left.
 */
public final class ConferenceCallback implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public ConferenceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ConferenceBottomSheet sheet = (ConferenceBottomSheet) this.target;
        if (sheet.conferenceAdapter != null && sheet.conferenceAdapter.items.isEmpty() && sheet.isAdded()) {
            sheet.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
