/*
 * Serves as one click listener for several screens, with type choosing the action and fixing what
 * payload, ref and extra must hold. Types 0 and 1 expect a list or a ContactModel, a
 * ViewContactInfoActivity and a string. Types 2 and 3 expect a RecycleBinAdapter first, type 5 a
 * NumberPopup, and the default a KeypadFragment with its popup binding. Objects that do not match
 * the type fail with ClassCastException at the first cast in that branch. Most branches null-check
 * their objects and then act through helpers such as CallUtils or through the adapter's own state.
 */
package app.callhistory.listeners;

import android.view.View;
import android.widget.PopupWindow;

import app.adapter.HeaderBindingViewHolder;
import app.adapter.RecycleBinAdapter;
import app.ui.binding.PopupMenuBinding;
import app.contacts.KeypadFragment;
import app.listeners.ContactSelectionListener;
import app.permissions.PermissionUtils;
import extensions.ViewExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.popup.NumberPopup;
import app.utils.CallUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.PermissionActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import java.util.List;

public final class ContactActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 select a branch; any other value runs the keypad branch.
     */
    public final int type;
    /**
     * payload, ref and extra are untyped; their meaning is fixed per type in onClick.
     */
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
                // These checks throw NullPointerException naming the captured value, so a null
                // argument stops the click before any email or toast.
                Intrinsics.checkNotNullParameter(list, "$contactModel");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                // The list is only tested for emptiness, and the address sent is always the extra
                // string, so an empty list shows no_email_found even when extra is non-empty.
                if (!list.isEmpty()) {
                    CallUtils.sendEmail(activity, email);
                    return;
                } else {
                    String string = activity.getString(R.string.no_email_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CallUtils.showToast(activity, string);
                    return;
                }
            case 1:
                ContactModel contactModel = (ContactModel) payload;
                ViewContactInfoActivity infoActivity = (ViewContactInfoActivity) ref;
                String phoneNumber = (String) extra;
                Intrinsics.checkNotNullParameter(contactModel, "$contactModel");
                Intrinsics.checkNotNullParameter(infoActivity, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                // A contact with no numbers gets a toast. Otherwise the call goes out only when
                // the call permission (14) is held. If not, the permissions from
                // CallUtils.getCallPermissions() are requested and this click places no call.
                if (!contactModel.getContactPhoneNumbersWithLabel().isEmpty()) {
                    if (PermissionUtils.hasPermission(infoActivity, 14)) {
                        CallUtils.callWithPermissions(infoActivity, phoneNumber);
                    } else {
                        PermissionUtils.requestPermissions(infoActivity, CallUtils.getCallPermissions());
                    }
                } else {
                    String string = infoActivity.getString(R.string.no_number_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CallUtils.showToast(infoActivity, string);
                }
                return;
            case 2:
                RecycleBinAdapter binAdapter = (RecycleBinAdapter) payload;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) ref;
                RecycleBinModel trash = (RecycleBinModel) extra;
                Intrinsics.checkNotNullParameter(binAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(trash, "$trash");
                // in selection mode a click toggles the item and its check mark
                if (binAdapter.selectionMode) {
                    // The holder must be a HeaderBindingViewHolder here; its viewB view is cast to
                    // RoundedImageView and serves as the check mark.
                    HeaderBindingViewHolder headerBindingViewHolder = (HeaderBindingViewHolder) holder;
                    // Membership uses RecycleBinModel equality. For example, with two items
                    // selected, clicking one of them removes it, hides its mark and reports 1
                    // below; clicking an unselected item adds it, shows its mark and reports 3.
                    boolean enabled = binAdapter.selectedItems.contains(trash);
                    if (enabled) {
                        binAdapter.selectedItems.remove(trash);
                        RoundedImageView rIvSelect = (RoundedImageView) headerBindingViewHolder.binding.viewB;
                        Intrinsics.checkNotNullExpressionValue(rIvSelect, "RIvSelect");
                        ViewExtensions.hide(rIvSelect);
                    } else {
                        binAdapter.selectedItems.add(trash);
                        RoundedImageView rIvSelect2 = (RoundedImageView) headerBindingViewHolder.binding.viewB;
                        Intrinsics.checkNotNullExpressionValue(rIvSelect2, "RIvSelect");
                        ViewExtensions.show(rIvSelect2);
                    }
                }

                // The count is reported on every click, also outside selection mode when nothing
                // was toggled; a null listener is skipped.
                ContactSelectionListener onItemClick = binAdapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.onSelectionCountChanged(binAdapter.selectedItems.size());
                }
                return;
            case 3:
                RecycleBinAdapter contactAdapter = (RecycleBinAdapter) payload;
                ContactModel contact = (ContactModel) ref;
                String contactName = (String) extra;
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                // The third argument is always true from this listener; contactName is passed
                // through without a null check.
                contactAdapter.onContactClick.invoke(contact, contactName, true);
                return;
            case 4:
                // This branch makes no null checks; the casts require a PermissionActivity and two
                // String arrays, and the clicked view is passed along.
                PermissionActivity.l((PermissionActivity) payload, (String[]) ref, (String[]) extra, view);
                return;
            case 5:
                NumberPopup numberPopup = (NumberPopup) payload;
                NumberEntity numberEntity = (NumberEntity) ref;
                PopupWindow popupWindow = (PopupWindow) extra;
                Intrinsics.checkNotNullParameter(numberPopup, "this$0");
                Intrinsics.checkNotNullParameter(numberEntity, "$numberEntity");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Function1 callback = (Function1) numberPopup.onNumberSelected;
                String number = numberEntity.getNumber();
                // The callback runs before the popup is dismissed, so if the callback throws, the
                // popup stays open.
                callback.invoke(number);
                popupWindow.dismiss();
                return;
            default:
                KeypadFragment keypadFragment = (KeypadFragment) payload;
                PopupMenuBinding binding = (PopupMenuBinding) ref;
                PopupWindow menuPopup = (PopupWindow) extra;
                Intrinsics.checkNotNullParameter(keypadFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(menuPopup, "$popupWindow");
                int openLastView = R.string.open_last_view;
                // toggle which view the keypad opens with
                if (keypadFragment.getSharedPreferencesHelper().preferences.getInt("last_view_key", -1) == -1) {
                    // apply updates the in-memory value at once and writes it to disk in the
                    // background.
                    keypadFragment.getSharedPreferencesHelper().preferences.edit().putInt("last_view_key", 0).apply();
                    binding.lastViewOption.setText(keypadFragment.getString(R.string.open_keyboard_view));
                } else {
                    keypadFragment.getSharedPreferencesHelper().preferences.edit().putInt("last_view_key", -1).apply();
                    binding.lastViewOption.setText(keypadFragment.getString(openLastView));
                }
                // The popup closes on both branches, after the label has been updated.
                menuPopup.dismiss();
        }
    }
}
