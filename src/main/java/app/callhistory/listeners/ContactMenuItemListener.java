package app.callhistory.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.MenuItem;

import checks.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import menu.MenuItemClickListener;
import menuitems.MenuItemCallback;

/**
 * Handles the contact screen's menu. Only the edit item is consumed; every other item returns
 * false so it can be handled elsewhere.
 */
public final class ContactMenuItemListener implements MenuItemClickListener, MenuItemCallback {
    public final ViewContactInfoActivity activity;
    public final ContactModel contactModel;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        boolean z;
        int i = ViewContactInfoActivity.COMPANION_FLAG;
        ViewContactInfoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ContactModel contactModel = this.contactModel;
        Intrinsics.checkNotNullParameter(contactModel, "$contactModel");
        Intrinsics.checkNotNull(it);
        if (it.getItemId() == R.id.item_menu_edit) {
            try {
                Intent intent = new Intent("android.intent.action.EDIT");
                intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactModel.getContactId())));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public ContactMenuItemListener(ViewContactInfoActivity activity, ContactModel contactModel) {
        this.activity = activity;
        this.contactModel = contactModel;
    }
}
