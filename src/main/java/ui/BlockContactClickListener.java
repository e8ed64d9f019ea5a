package ui;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.text.Editable;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BlockContactActivity;

/**
 * Buttons of the block list: 0 back, 1 ask to become the default dialer (the system list can be
 * read and written only then), 2 pick a contact's number to block, 3 block the number typed in
 * the field.
 */
public final class BlockContactClickListener implements View.OnClickListener {
    /** Request code of the contact pick; BlockContactActivity.onActivityResult blocks the result. */
    public static final int PICK_CONTACT_REQUEST = 1201;
    /** Request code of the default-dialer role request. */
    public static final int DEFAULT_DIALER_REQUEST = 1202;

    public final BlockContactActivity activity;
    public final int kind;

    public BlockContactClickListener(BlockContactActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= 29) {
                    RoleManager roleManager = activity.getSystemService(RoleManager.class);
                    intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
                } else {
                    intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                            .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
                }
                activity.startActivityForResult(intent, DEFAULT_DIALER_REQUEST);
                return;
            }
            case 2:
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT_REQUEST);
                return;
            default: {
                Editable text = activity.binding.etAddNewBlockContact.getText();
                String number = text == null ? "" : text.toString().trim();
                if (!number.isEmpty()) {
                    BlockContactActivity.access$getViewModel(activity).block(number);
                    activity.binding.etAddNewBlockContact.setText("");
                }
                return;
            }
        }
    }
}
