package app.callhistory.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.permissions.PermissionUtils;
import app.utils.CallUtils;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

/**
 * The per-number call history's toolbar menu (kind 8 of app/ui/FragmentActionCallback, which stays
 * out of the build). "Info" opens the contact's details when the contact permissions are granted
 * (a toast otherwise); "add contact" opens the system insert screen with the number. Both count
 * as handled; other items return false.
 */
public final class RecentMenuItemHandler implements Toolbar.OnMenuItemClickListener {
    public final RecentCallsActivity activity;
    public final ContactModel contactModel;

    public RecentMenuItemHandler(RecentCallsActivity activity, ContactModel contactModel) {
        this.activity = activity;
        this.contactModel = contactModel;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.item_recent_info) {
            if (PermissionUtils.hasPermission(activity, 10) && PermissionUtils.hasPermission(activity, 11)) {
                Intent intent = new Intent(activity, ViewContactInfoActivity.class);
                intent.putExtra("ContactModel", contactModel.getContactId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                return true;
            }
            CallUtils.showToast(activity, activity.getString(R.string.default_text_contact));
            return true;
        }
        if (menuItem.getItemId() != R.id.item_recent_add_contact) {
            return false;
        }
        // A failure to start the insert screen is printed and swallowed; the item still counts as handled.
        try {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType("vnd.android.cursor.dir/raw_contact");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            RecentCallLogModel selectedCall = activity.getViewModel().selectedCall;
            intent.putExtra("phone", selectedCall != null ? selectedCall.getRecentCallNumber() : null);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
