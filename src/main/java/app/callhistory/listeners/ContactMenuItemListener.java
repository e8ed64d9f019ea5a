/*
 * Handles the menus of the contact-details screen. The toolbar's edit item opens the system
 * contact editor for the contact. In the bottom navigation, favourite starts a coroutine that
 * updates the favourite state, and delete shows a confirmation whose action is a DialerAction of
 * type 5 for the contact. Both callbacks read the same activity and contact, which are fixed at
 * construction.
 */
package app.callhistory.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialer.DialerAction;
import app.dialogs.DeleteContactDialog;
import com.google.android.material.navigation.NavigationBarView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ContactMenuItemListener implements Toolbar.OnMenuItemClickListener, NavigationBarView.OnItemSelectedListener {
    public final ViewContactInfoActivity activity;
    public final ContactModel contactModel;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        boolean z;
        int i = ViewContactInfoActivity.COMPANION_FLAG;
        ViewContactInfoActivity activity = this.activity;
        // Kotlin null checks on the captured values: a null activity or contact throws here,
        // before the item id is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ContactModel contactModel = this.contactModel;
        Intrinsics.checkNotNullParameter(contactModel, "$contactModel");
        Intrinsics.checkNotNull(it);
        if (it.getItemId() == R.id.item_menu_edit) {
            try {
                Intent intent = new Intent("android.intent.action.EDIT");
                intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactModel.getContactId())));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            z = true;
        } else {
            // Returning false leaves any other toolbar item unhandled here.
            z = false;
        }
        return z;
    }

    /**
     * One instance serves both listener roles for a single contact; the model is not reloaded, so
     * later clicks use the values it held at construction.
     */
    public ContactMenuItemListener(ViewContactInfoActivity activity, ContactModel contactModel) {
        this.activity = activity;
        this.contactModel = contactModel;
    }

    /**
     * The bottom navigation: favourite switches the contact's favourite state, delete asks first
     * (DeleteContactDialog "DeleteConfirmationDialog", shown once) and then moves the contact to the
     * recycle bin (DialerAction 5). Both return true, so the navigation keeps no selection; any
     * other item returns false.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int flags = ViewContactInfoActivity.FLAGS;
        ViewContactInfoActivity activity = this.activity;
        ContactModel contactModel = this.contactModel;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.favoriteItem) {
            // Launched in the activity's lifecycle scope, so the update is cancelled if the
            // activity is destroyed first; the click returns before the update finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ContactInfoTasksKt.ContactFavoriteUpdater(activity, contactModel, continuation));
            return true;
        }
        if (itemId == R.id.deleteItem) {
            // The lookup uses the same fragment manager the dialog is shown in, so it finds a
            // dialog still open from an earlier tap.
            if (activity.getSupportFragmentManager().findFragmentByTag("DeleteConfirmationDialog") == null) {
                // The DialerAction gives the dialog the activity and the contact, so confirming
                // acts on this contact.
                DeleteContactDialog deleteContactDialog = new DeleteContactDialog(activity.getString(R.string.confirm_delete),
                        activity.getString(R.string.delete_text), activity.getString(R.string.move_to_recycler_bin),
                        activity.getString(R.string.cancel), new DialerAction(activity, 5, contactModel));
                deleteContactDialog.show(activity.getSupportFragmentManager(), "DeleteConfirmationDialog");
            }
            return true;
        }
        return false;
    }
}
