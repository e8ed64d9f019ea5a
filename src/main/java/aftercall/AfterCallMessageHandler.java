/*
 * A Handler callback that marks every message as handled by returning true, so a Handler built
 * with it never passes a message on to its own handleMessage.
 */
package aftercall;

import android.os.Handler;
import android.os.Message;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity;

public final class AfterCallMessageHandler implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        AfterCallActivity afterCallActivity = AfterCallActivity.instance;
        return true;
    }
}
