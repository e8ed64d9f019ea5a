/*
 * Runs one of several UI actions through a single Kotlin one-argument function. actionId picks the
 * behaviour, and receiver and argument are cast to whatever that action expects. invoke is the
 * entry point: action 4 posts a recycler-bin list update to the UI thread, 5 starts a background
 * contact deletion when passed true, and 6 toggles select-all on the contact list. Actions 7 and 8
 * hand the chosen phone account to placeCall2. Every other id does nothing, and every path returns
 * Unit.INSTANCE.
 */
package app.dialer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.view.View;

import app.adapter.ContactListAdapter;
import kotlin.jvm.functions.Function1;
import app.calllog.DispatcherProvider;
import app.callhistory.listeners.ContactDeleter;
import app.contacts.ContactFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.recycler.BinListUpdate;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import app.tasks.DialerViewModel;
import app.ui.binding.CardActionTarget;
import app.utils.CallUtils;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import java.util.ArrayList;
import java.util.List;

public final class DialerAction extends Lambda implements Function1 {
    /**
     * Selects the branch taken in invoke and in placeCall2; only ids 4 to 8 do anything.
     */
    public final int actionId;
    /**
     * The object the action works on: an Activity, Context, fragment or activity subclass,
     * depending on actionId; a mismatched type fails with ClassCastException at the cast.
     */
    public final Object receiver;
    /**
     * The datum paired with the receiver, such as the list, contact model, phone number string or
     * card view that the action needs.
     */
    public final Object argument;

    /**
     * The parameter order is receiver, id, argument, which differs from the field order, so
     * callers must pass the id second.
     */
    public DialerAction(Object obj, int i, Object obj2) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one parameter, matching
        // Function1.
        super(1);
        this.actionId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Calls the number held in argument using the given account; invoke reaches it only for ids 7
     * and 8, and every id other than 7 takes the intent path.
     */
    public final void placeCall2(PhoneAccountHandle phoneAccountHandle) {
        int i = this.actionId;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 7:
                // For id 7 a null handle places no call and the method just returns.
                if (phoneAccountHandle != null) {
                    Bundle bundle = new Bundle();
                    Context context = (Context) obj2;
                    String str = (String) obj;
                    // The extras select the account and ask for an audio call with speakerphone
                    // off.
                    bundle.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandle);
                    bundle.putBoolean("android.telecom.extra.START_CALL_WITH_VIDEO_STATE", false);
                    bundle.putBoolean("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE", false);
                    Dialog dialog = CallUtils.progressDialog;
                    // Example: a number string 5551234 becomes the URI tel:5551234, and
                    // TelecomManager starts the call directly without opening an activity.
                    CallUtils.getTelecomManager(context).placeCall(Uri.fromParts("tel", str, null), bundle);
                    return;
                }
                return;
            default:
                Dialog dialog2 = CallUtils.progressDialog;
                Activity activity = (Activity) obj2;
                String str2 = (String) obj;
                // Builds an ACTION_CALL intent with an explicit class name, so it goes to the
                // app's own DialerActivity rather than to whichever activity would resolve the
                // action.
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.fromParts("tel", str2, null));
                // With a handle the account is attached and the transition animation is
                // suppressed; without one the intent carries only the number.
                if (phoneAccountHandle != null) {
                    intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                }
                intent.setClassName("com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp", "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.DialerActivity");
                // The receiver must be an Activity on this path, because it is cast and passed to
                // CallUtils.startActivitySafely.
                CallUtils.startActivitySafely(activity, intent);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 4:
                // The argument is a Number whose int value goes to BinListUpdate together with the
                // list held in argument.
                int intValue = ((Number) obj).intValue();
                RecyclerBinActivity recyclerBinActivity = (RecyclerBinActivity) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                // runOnUiThread puts the list update on the main thread even when this callback
                // fires on another thread.
                recyclerBinActivity.runOnUiThread(new BinListUpdate(recyclerBinActivity, arrayList, intValue));
                return unit;
            case 5:
                // Only a true argument acts; false leaves the contact untouched.
                if (((Boolean) obj).booleanValue()) {
                    ViewContactInfoActivity viewContactInfoActivity = (ViewContactInfoActivity) obj3;
                    ContactModel contactModel = (ContactModel) obj2;
                    int i2 = ViewContactInfoActivity.STATIC_ID;
                    // The preferences flag is switched off before the deletion is launched, so it
                    // is already false by the time the coroutine runs.
                    viewContactInfoActivity.getSharedPreferencesHelper().setEnabled(false);
                    // The deletion runs in a new coroutine scope on the IO dispatcher, so invoke
                    // returns at once and does not wait for ContactDeleter.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(((DispatcherProvider) viewContactInfoActivity.getDispatchers()).ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ContactDeleter(viewContactInfoActivity, viewContactInfoActivity, contactModel).delete(continuation));
                }
                return unit;
            case 6:
                // Selects every contact, or clears the selection when the flag is already set.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ContactFragment contactFragment = (ContactFragment) obj3;
                int i3 = ContactFragment.INITIAL_STATE;
                // isSearching serves here as the select-all toggle: false takes the select branch
                // and true takes the clearing branch.
                if (!contactFragment.getViewModel().isSearching) {
                    contactFragment.setSelectionMode(true);
                    ContactListAdapter contactListAdapter = contactFragment.mainContactAdapter;
                    // mainContactAdapter is a lateinit property, and reading it before assignment
                    // throws UninitializedPropertyAccessException.
                    if (contactListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
                        throw null;
                    }
                    // Both the adapter's selection and selectedItems are cleared first, so the
                    // full contact list replaces any earlier partial selection instead of adding
                    // to it.
                    contactListAdapter.selectedContacts.clear();
                    ArrayList arrayList2 = contactFragment.selectedItems;
                    arrayList2.clear();
                    List list = (List) contactFragment.getViewModel().allContacts.getValue();
                    arrayList2.addAll(list);
                    ContactListAdapter contactListAdapter2 = contactFragment.mainContactAdapter;
                    if (contactListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
                        throw null;
                    }
                    contactListAdapter2.selectedContacts.addAll(arrayList2);
                    DialerViewModel viewModel = contactFragment.getViewModel();
                    Intrinsics.checkNotNullParameter(list, "allContacts");
                    // The same list is published to the view model so that its selectedContacts
                    // matches the adapter.
                    viewModel.selectedContacts.setValue(list);
                    ContactListAdapter contactListAdapter3 = contactFragment.mainContactAdapter;
                    if (contactListAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
                        throw null;
                    }
                    // The count comes from the adapter's own collection after the copy, so it
                    // reports what the adapter now holds as selected.
                    contactFragment.onSelectionCountChanged(contactListAdapter3.selectedContacts.size());
                    ((CardActionTarget) obj2).selectAllIcon.setImageResource(R.drawable.ic_select_item2);
                    // The flag is set last, so the next tap takes the clearing branch.
                    contactFragment.getViewModel().isSearching = true;
                } else {
                    // The clearing branch empties only the adapter and view-model selections;
                    // selectedItems keeps its contents.
                    contactFragment.setSelectionMode(false);
                    ContactListAdapter contactListAdapter4 = contactFragment.mainContactAdapter;
                    if (contactListAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
                        throw null;
                    }
                    contactListAdapter4.selectedContacts.clear();
                    DialerViewModel viewModel2 = contactFragment.getViewModel();
                    viewModel2.selectedContacts.setValue(CollectionsKt.emptyList());
                    ContactListAdapter contactListAdapter5 = contactFragment.mainContactAdapter;
                    if (contactListAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
                        throw null;
                    }
                    // The adapter selection was just cleared, so the count reported here is zero.
                    contactFragment.onSelectionCountChanged(contactListAdapter5.selectedContacts.size());
                    ((CardActionTarget) obj2).selectAllIcon.setImageResource(R.drawable.ic_unselect_icon);
                    // Resetting the flag makes the next tap select everything again.
                    contactFragment.getViewModel().isSearching = false;
                }
                return unit;
            case 7:
                // Ids 7 and 8 share this call, and placeCall2 branches on actionId again, so 7
                // goes through TelecomManager and 8 through the dialer intent.
                placeCall2((PhoneAccountHandle) obj);
                return unit;
            case 8:
                placeCall2((PhoneAccountHandle) obj);
                return unit;
            // Ids 0 to 3 and every other unhandled id end here with no effect.
            default:
                return unit;
        }
    }
}
