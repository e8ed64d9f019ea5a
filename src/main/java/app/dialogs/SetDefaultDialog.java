package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import java.util.List;

import app.tasks.ContactDetailViewModel;
import app.ui.click.ClickDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * Lets the user choose one of a contact's numbers (type 0, the contact's own numbers) or email
 * addresses (type 1, the list given). A row (ClickDispatcher 10 / 11) stores the choice as the
 * contact's default in the view model's scope, then calls back and closes the dialog.
 */
public final class SetDefaultDialog extends DialogFragment {
    public final ContactModel contact;
    public final List list;
    public final int type;
    public final ContactDetailViewModel viewModel;
    /** Called with the chosen value: the email for type 1 (ClickDispatcher 11), the number for type 0. */
    public final Function1 emailCallback;

    public SetDefaultDialog(ContactModel contact, List list, int type, ContactDetailViewModel viewModel, Function1 callback) {
        this.contact = contact;
        this.list = list;
        this.type = type;
        this.viewModel = viewModel;
        this.emailCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_set_default, container, false);
        LinearLayout rows = root.findViewById(R.id.set_default_container);
        if (type == 0) {
            for (NumberEntity numberEntity : contact.getContactPhoneNumbersWithLabel()) {
                rows.addView(row(inflater, rows, numberEntity.getNumber(), numberEntity.getLabel(), new ClickDispatcher(this, 10, numberEntity)));
            }
        } else {
            for (Object item : list) {
                EmailEntity emailEntity = (EmailEntity) item;
                rows.addView(row(inflater, rows, emailEntity.getEmail(), emailEntity.getLabel(), new ClickDispatcher(this, 11, emailEntity)));
            }
        }
        return root;
    }

    private static View row(LayoutInflater inflater, ViewGroup parent, String value, String label, View.OnClickListener listener) {
        TextView text = new TextView(inflater.getContext());
        text.setMinHeight((int) (48 * inflater.getContext().getResources().getDisplayMetrics().density));
        text.setGravity(android.view.Gravity.CENTER_VERTICAL);
        text.setText(label == null || label.isEmpty() ? value : value + " - " + label);
        text.setOnClickListener(listener);
        return text;
    }

    /** A number was chosen (type 0): the caller's callback gets it. */
    public final void onValueSelected(String value) {
        if (type == 0) {
            emailCallback.invoke(value);
        }
    }

    public final void closeDialog(boolean animate, boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
