/*
 * Long-press handler that starts multi-selection in one of two adapters. Kind 0 works on
 * RecycleBinAdapter with a RecycleBinModel, and kind 1 on ContactListAdapter with a ContactModel.
 * Each constructor fixes the kind so that the shared target and model fields match the casts in
 * onLongClick. When allowed, the branch puts the adapter into selection mode. If the model is not
 * yet selected, it is added, the row's select image is shown, the new count goes to the listener
 * if one is set, and the whole list is redrawn.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;

import java.util.ArrayList;

import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ContactSelectionListener;
import app.permissions.PermissionUtils;
import app.utils.CallUtils;

public final class ItemLongClickListener implements View.OnLongClickListener {

    // 0: recycle bin item, 1: contact list item
    public final int kind;
    public final RecyclerView.Adapter target;
    public final Object model;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(RecycleBinAdapter adapter, RecycleBinModel model, RecyclerView.ViewHolder holder) {
        this.kind = 0;
        this.target = adapter;
        this.model = model;
        this.holder = holder;
    }

    public ItemLongClickListener(ContactListAdapter adapter, RecyclerView.ViewHolder holder, ContactModel model) {
        this.kind = 1;
        this.target = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        RecyclerView.ViewHolder holder = this.holder;
        Object model = this.model;
        RecyclerView.Adapter target = this.target;
        boolean handled = true;

        switch (kind) {
            case 0: {
                RecycleBinAdapter adapter = (RecycleBinAdapter) target;
                RecycleBinModel trash = (RecycleBinModel) model;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(trash, "$trash");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Boolean trueValue = Boolean.TRUE;
                // The callback is told selection started, with null for the first two arguments
                // and TRUE as the third.
                adapter.onContactClick.invoke(null, null, trueValue);
                adapter.selectionMode = true;
                ArrayList selectedItems = adapter.selectedItems;
                // The contains check keeps an item from being added twice, so a repeated long
                // press on a selected row changes nothing and sends no new count.
                if (!selectedItems.contains(trash)) {
                    selectedItems.add(trash);
                    // The holder must be a HeaderBindingViewHolder, whose viewB is the select
                    // image.
                    RoundedImageView selectImage = (RoundedImageView) ((HeaderBindingViewHolder) holder).binding.viewB;
                    Intrinsics.checkNotNullExpressionValue(selectImage, "RIvSelect");
                    ViewExtensions.show(selectImage);
                    ContactSelectionListener listener = adapter.onItemClick;
                    if (listener != null) {
                        listener.onSelectionCountChanged(selectedItems.size());
                    }
                    adapter.notifyDataSetChanged();
                }
                // The recycle-bin branch always consumes the long press.
                return true;
            }

            default: {
                ContactListAdapter adapter = (ContactListAdapter) target;
                ContactModel contact = (ContactModel) model;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                // With autoSelectEnabled set, this branch does nothing and returns false.
                if (!adapter.autoSelectEnabled) {
                    Activity activity = adapter.context;
                    // Selection needs both permission checks to pass. Otherwise only a permission
                    // request with code 100 is made, and the press still counts as handled.
                    if (PermissionUtils.hasPermission(activity, 10) && PermissionUtils.hasPermission(activity, 11)) {
                        ContactViewHolder2 contactHolder2 = (ContactViewHolder2) holder;
                        Boolean trueValue = Boolean.TRUE;
                        // The callback receives the contact and TRUE before the selection list
                        // changes.
                        adapter.contactCallback.invoke(contact, trueValue);
                        adapter.inSelectionMode = true;
                        ArrayList selectedContacts = adapter.selectedContacts;
                        if (!selectedContacts.contains(contact)) {
                            selectedContacts.add(contact);
                            // The selected row swaps its first-letter text for the select image.
                            ViewExtensions.show(contactHolder2.selectImage);
                            ViewExtensions.hide(contactHolder2.firstCharText);
                            ContactSelectionListener selectionListener = adapter.selectionListener;
                            if (selectionListener != null) {
                                selectionListener.onSelectionCountChanged(selectedContacts.size());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ActivityCompat.requestPermissions(activity, CallUtils.getContactPermissions(), 100);
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
