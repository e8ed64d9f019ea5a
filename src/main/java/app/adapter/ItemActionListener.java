package app.adapter;

import android.telecom.Call;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

// Kinds 0 and 1 report a tapped item; any other kind ends a call and drops its row.
public final class ItemActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int position;

    public ItemActionListener(Object target, Object argument, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Exactly one of the contact and the string is passed to the callback; the other is
            // null.
            case 0: {
                ContactsAdapter adapter = (ContactsAdapter) target;
                String item = (String) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$getItem");
                Integer index = this.position;
                adapter.callback.invoke(null, item, index);
                break;
            }
            case 1: {
                ContactsAdapter adapter = (ContactsAdapter) target;
                ContactModel item = (ContactModel) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$getItem");
                Integer index = this.position;
                adapter.callback.invoke(item, null, index);
                break;
            }
            // Ends the call, then removes the call's current row and reports that same position,
            // so the list and the adapter agree. The stored position is fixed when the listener
            // is made and may be stale, so the row is looked up at click time.
            default: {
                Call call = (Call) target;
                ItemListAdapter adapter = (ItemListAdapter) argument;
                Intrinsics.checkNotNullParameter(call, "$call");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                call.disconnect();
                int current = ((ArrayList) adapter.items).indexOf(call);
                if (current >= 0) {
                    ((ArrayList) adapter.items).remove(current);
                    adapter.notifyItemRemoved(current);
                }
                ((Function0) adapter.listener).invoke();
                break;
            }
        }

    }
}
