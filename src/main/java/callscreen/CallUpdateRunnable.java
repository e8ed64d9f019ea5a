package callscreen;

import android.telecom.Call;
import android.widget.TextView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;

import app.adapter.ItemActionListener;
import app.adapter.ItemListAdapter;
import app.ui.binding.CallerIdViewBinding;

/**
 * Fills one row of the conference sheet once its call's contact is known: the contact's name (or
 * its number when it has none), and the row's end button, which ends that call and removes the
 * row.
 */
public final class CallUpdateRunnable implements Runnable {
    public final CallerIdViewBinding binding;
    public final ModelForCallingScreen contact;
    public final ItemListAdapter adapter;
    public final Call call;
    public final int position;

    public CallUpdateRunnable(CallerIdViewBinding binding, ModelForCallingScreen contact, ItemListAdapter adapter, Call call, int position) {
        this.binding = binding;
        this.contact = contact;
        this.adapter = adapter;
        this.call = call;
        this.position = position;
    }

    @Override
    public void run() {
        TextView name = binding.root.findViewById(R.id.conference_caller_name);
        String contactName = contact.getContactName();
        name.setText(contactName.isEmpty() ? contact.getContactNumber() : contactName);
        binding.root.findViewById(R.id.conference_end_call).setOnClickListener(new ItemActionListener(call, adapter, position, 2));
    }
}
