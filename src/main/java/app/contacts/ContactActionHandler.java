/*
 * Serves as one callback object for several contact-list events, with the branch chosen by type. A
 * delete click (type 1) checks that something is selected and opens a DeleteContactDialog whose
 * answer comes back through a new handler of type 0. Type 0 shows a progress dialog, disables
 * sharedPreferencesHelper and starts ContactLoadJob on the IO dispatcher. Type 2 toggles a contact
 * in the view model, and any other type starts a call.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import java.util.ArrayList;

import app.adapter.ContactListAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.dialogs.DeleteContactDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.calling.SwipePrefs;
import app.utils.CallUtils;

public final class ContactActionHandler extends Lambda implements Function1 {
    /**
     * Fixes both the branch and the argument type invoke expects: 0 a Boolean, 1 a View, 2 a
     * ContactModel, anything else a String. A wrong pairing fails at the cast.
     */
    public final int type;
    public final ContactFragment fragment;

    public ContactActionHandler(ContactFragment contactFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = contactFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ContactFragment contactFragment = this.fragment;
        switch (i) {
            case 0:
                // Only a true answer proceeds. False just returns unit and leaves the selection as
                // it is.
                if (((Boolean) obj).booleanValue()) {
                    Context context = contactFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    ContactListAdapter contactListAdapter = contactFragment.mainContactAdapter;
                    if (contactListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
                        throw null;
                    }
                    // The adapter's own selection list is what gets handed to the background job.
                    ArrayList selected = contactListAdapter.selectedContacts;
                    CoroutineDispatcher coroutineScope = Dispatchers.getDefault();
                    // The main dispatcher is passed into the job, while the job itself is launched
                    // in a scope on IO.
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
                    CoroutineDispatcher coroutineScope2 = Dispatchers.getIO();
                    Dialog dialog = CallUtils.progressDialog;
                    Context context2 = contactFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    // The progress dialog goes up before the launch, so it is visible for the
                    // whole background run.
                    CallUtils.showProgressDialog(context2);
                    SwipePrefs sharedPreferencesHelper = contactFragment.sharedPreferencesHelper;
                    if (sharedPreferencesHelper != null) {
                        sharedPreferencesHelper.setEnabled(false);
                        // A new CoroutineScope built from the IO dispatcher is independent of the
                        // fragment's lifecycle. It runs ContactLoadJob with the selection, the
                        // main dispatcher, the fragment and the context captured above.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineScope2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ContactLoadJob(selected, coroutineDispatcher, contactFragment, context).run(continuation));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesHelper");
                        throw null;
                    }
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ContactListAdapter adapter = contactFragment.mainContactAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
                    throw null;
                } else if (!adapter.selectedContacts.isEmpty()) {
                    String confirmDelete = contactFragment.getString(R.string.confirm_delete);
                    Intrinsics.checkNotNullExpressionValue(confirmDelete, "getString(...)");
                    String deleteText = contactFragment.getString(R.string.delete_text);
                    Intrinsics.checkNotNullExpressionValue(deleteText, "getString(...)");
                    String moveToBin = contactFragment.getString(R.string.move_to_recycler_bin);
                    Intrinsics.checkNotNullExpressionValue(moveToBin, "getString(...)");
                    String cancel = contactFragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
                    // The dialog's answer is routed to a type 0 handler for the same fragment,
                    // which performs the deletion branch above.
                    new DeleteContactDialog(confirmDelete, deleteText, moveToBin, cancel, new ContactActionHandler(contactFragment, 0)).show(contactFragment.getParentFragmentManager(), "DeleteContact");
                } else {
                    Dialog dialog2 = CallUtils.progressDialog;
                    Context requireContext2 = contactFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    String string = contactFragment.getString(R.string.no_contact_selected);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CallUtils.showToast(requireContext2, string);
                }
                return unit;
            case 2:
                ContactModel contactModel = (ContactModel) obj;
                Intrinsics.checkNotNullParameter(contactModel, "it");
                int i2 = ContactFragment.INITIAL_STATE;
                contactFragment.getViewModel().toggleContact(contactModel);
                return unit;
            default:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Covers every type other than 0, 1 and 2: the String argument is passed, with the
                // fragment, to startCallFlow.
                contactFragment.startCallFlow(contactFragment, it);
                return unit;
        }
    }
}
