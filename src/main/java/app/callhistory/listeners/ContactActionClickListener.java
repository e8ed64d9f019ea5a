package app.callhistory.listeners;

import android.view.View;
import android.widget.PopupWindow;

import app.adapter.HeaderBindingViewHolder;
import app.adapter.RecycleBinAdapter;
import app.ui.binding.PopupMenuBinding;
import app.contacts.KeypadFragment;
import app.interfaces.ContactSelectionListener;
import app.popup.NumberPopup;
import app.utils.CallUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.PermissionActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import java.util.List;

/**
 * One click listener shared by several screens. The type decides how payload, ref and extra are
 * cast, so each caller must pass the matching three objects or the click throws
 * ClassCastException. Any type outside 0 to 5 takes the keypad menu branch.
 */
public final class ContactActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object payload;
    public final Object ref;
    public final Object extra;
    public ContactActionClickListener(Object payload, Object ref, Object extra, int type) {
        this.type = type;
        this.payload = payload;
        this.ref = ref;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object extra = this.extra;
        Object ref = this.ref;
        Object payload = this.payload;
        switch (type) {
            case 0:
                List list = (List) payload;
                ViewContactInfoActivity activity = (ViewContactInfoActivity) ref;
                String email = (String) extra;
                b7.e_2.z(list, "$contactModel");
                b7.e_2.z(activity, "this$0");
                b7.e_2.z(email, "$email");
                // Only the list is checked. The email string is passed on as given.
                if (!list.isEmpty()) {
                    CallUtils.sendEmail(activity, email);
                    return;
                } else {
                    String string = activity.getString(R.string.no_email_found);
                    b7.e_2.x(string, "getString(...)");
                    CallUtils.showToast(activity, string);
                    return;
                }
            case 1:
                ContactModel contactModel = (ContactModel) payload;
                ViewContactInfoActivity infoActivity = (ViewContactInfoActivity) ref;
                String phoneNumber = (String) extra;
                b7.e_2.z(contactModel, "$contactModel");
                b7.e_2.z(infoActivity, "this$0");
                b7.e_2.z(phoneNumber, "$phoneNumber");
                // A contact with no numbers gets a toast. Otherwise the call goes out only when
                // p0.o1_2.w passes. If it fails, the permissions from
                // CallUtils.requiredPermissions() are requested and this click places no call.
                if (!contactModel.getContactPhoneNumbersWithLabel().isEmpty()) {
                    if (p0.o1_2.w(infoActivity, 14)) {
                        CallUtils.callWithPermissions(infoActivity, phoneNumber);
                    } else {
                        p0.o1_2.E(infoActivity, CallUtils.requiredPermissions());
                    }
                } else {
                    String string = infoActivity.getString(R.string.no_number_found);
                    b7.e_2.x(string, "getString(...)");
                    CallUtils.showToast(infoActivity, string);
                }
                return;
            case 2:
                RecycleBinAdapter binAdapter = (RecycleBinAdapter) payload;
                androidx.recyclerview.widget.g_2 holder = (androidx.recyclerview.widget.g_2) ref;
                RecycleBinModel trash = (RecycleBinModel) extra;
                b7.e_2.z(binAdapter, "this$0");
                b7.e_2.z(holder, "$holder");
                b7.e_2.z(trash, "$trash");
                // in selection mode a click toggles the item and its check mark
                if (binAdapter.selectionMode) {
                    HeaderBindingViewHolder headerBindingViewHolder = (HeaderBindingViewHolder) holder;
                    boolean enabled = binAdapter.selectedItems.contains(trash);
                    if (enabled) {
                        binAdapter.selectedItems.remove(trash);
                        RoundedImageView rIvSelect = (RoundedImageView) headerBindingViewHolder.binding.RIvSelect;
                        b7.e_2.x(rIvSelect, "RIvSelect");
                        b7.e_2.N(rIvSelect);
                    } else {
                        binAdapter.selectedItems.add(trash);
                        RoundedImageView rIvSelect2 = (RoundedImageView) headerBindingViewHolder.binding.RIvSelect;
                        b7.e_2.x(rIvSelect2, "RIvSelect");
                        b7.e_2.g0(rIvSelect2);
                    }
                }

                // The listener gets the selected count after every click. This includes clicks
                // outside selection mode, where the set stays unchanged.
                ContactSelectionListener onItemClick = binAdapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.onSelectionChanged(binAdapter.selectedItems.size());
                }
                return;
            case 3:
                RecycleBinAdapter contactAdapter = (RecycleBinAdapter) payload;
                ContactModel contact = (ContactModel) ref;
                String contactName = (String) extra;
                b7.e_2.z(contactAdapter, "this$0");
                b7.e_2.z(contact, "$contact");
                // The third argument is always true from this branch.
                contactAdapter.onContactClick.d(contact, contactName, true);
                return;
            case 4:
                PermissionActivity.l((PermissionActivity) payload, (String[]) ref, (String[]) extra, view);
                return;
            case 5:
                NumberPopup numberPopup = (NumberPopup) payload;
                NumberEntity numberEntity = (NumberEntity) ref;
                PopupWindow popupWindow = (PopupWindow) extra;
                b7.e_2.z(numberPopup, "this$0");
                b7.e_2.z(numberEntity, "$numberEntity");
                b7.e_2.z(popupWindow, "$popupWindow");
                // The chosen number reaches the callback before the popup closes.
                mc.l_2 callback = (mc.l_2) numberPopup.onNumberSelected;
                String number = numberEntity.getNumber();
                callback.e(number);
                popupWindow.dismiss();
                return;
            default:
                KeypadFragment keypadFragment = (KeypadFragment) payload;
                PopupMenuBinding binding = (PopupMenuBinding) ref;
                PopupWindow menuPopup = (PopupWindow) extra;
                b7.e_2.z(keypadFragment, "this$0");
                b7.e_2.z(binding, "$binding");
                b7.e_2.z(menuPopup, "$popupWindow");
                int openLastView = R.string.open_last_view;
                // toggle which view the keypad opens with
                if (keypadFragment.getPreferencesHelper().preferences.getInt("last_view_key", -1) == -1) {
                    keypadFragment.getPreferencesHelper().preferences.edit().putInt("last_view_key", 0).apply();
                    binding.openViewText.setText(keypadFragment.getString(R.string.open_keyboard_view));
                } else {
                    keypadFragment.getPreferencesHelper().preferences.edit().putInt("last_view_key", -1).apply();
                    binding.openViewText.setText(keypadFragment.getString(openLastView));
                }
                menuPopup.dismiss();
        }
    }
}
