/*
 * Sends a click on a row of the after-call more page to the matching static handler of
 * MoreFragmentAfterCall, passing on the fragment and the clicked view.
 */
package listeners;

import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment.MoreFragmentAfterCall;

/**
 * Click listener of the after-call "more" page rows; kind picks the row: 0 contact, 1 calendar,
 * 2 mail, 3 message.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast runs before the switch for every kind, so a target that is not a
        // MoreFragmentAfterCall throws ClassCastException.
        MoreFragmentAfterCall fragment = (MoreFragmentAfterCall) this.target;
        switch (this.kind) {
            case 0:
                MoreFragmentAfterCall.onContactClick(fragment, view);
                return;
            case 1:
                MoreFragmentAfterCall.onCalendarClick(fragment, view);
                return;
            case 2:
                MoreFragmentAfterCall.onMailClick(fragment, view);
                return;
            // Kind 3 and any unknown kind both land here and go to onMessageClick.
            default:
                MoreFragmentAfterCall.onMessageClick(fragment, view);
        }
    }
}
