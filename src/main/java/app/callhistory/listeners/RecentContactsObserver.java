/*
 * Reacts to a new contact list for a RecentCallsActivity by finding the contact that owns the
 * number held in the view model's filter, then updating the screen header, toolbar menu and
 * selected contact to match. onChanged matches numbers raw or after PhoneNumbers.normalize and
 * falls back to a new ContactModel when nothing matches. It then sets the avatar, name and number
 * views, installs a RecentMenuItemHandler bound to that contact, and toggles the info and
 * add-contact items by whether the contact id is zero. The chosen contact is written back to the
 * view model's selectedContact. The BooleanCallback side finishes the activity whatever the
 * boolean or mode.
 */
package app.callhistory.listeners;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.welvevan.BooleanCallback;
import app.callhistory.listeners.RecentMenuItemHandler;
import app.ui.binding.ListPanelBinding;
import app.utils.PhoneNumbers;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;
import common.Helpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Observes the contact list for the recent call screen and closes the screen on callbacks.
 */
public final class RecentContactsObserver implements BooleanCallback, Observer {

    public final int mode;
    public final RecentCallsActivity activity;

    public RecentContactsObserver(RecentCallsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // --- Observer interface ---

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null list throws here rather than counting as empty; an empty list reaches the
        // new-contact fallback.
        Intrinsics.checkNotNull(list);
        Iterable items = (Iterable) list;
        ArrayList matches = new ArrayList<>();
        Iterator iterator = items.iterator();
        RecentCallsActivity activity = this.activity;

        // Keep the contacts that own the shown number, raw or normalized
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Iterable<NumberEntity> numbers = (Iterable) ((ContactModel) item).getContactPhoneNumbersWithLabel();
            // The isEmpty shortcut applies only to Collections; other iterables go into the loop,
            // which ends at once if they are empty.
            if (numbers instanceof Collection && ((Collection) numbers).isEmpty()) {
                continue;
            }
            for (NumberEntity entity : numbers) {
                String normalized = PhoneNumbers.normalize(entity.getNumber());
                // A number matches when normalize gives equal strings for it and the filter, or
                // when the raw strings are equal; the break keeps each contact from being added
                // more than once.
                if (!Intrinsics.areEqual(normalized, PhoneNumbers.normalize(activity.getViewModel().filter))
                        && !Intrinsics.areEqual(entity.getNumber(), activity.getViewModel().filter)) {
                    continue;
                }
                matches.add(item);
                break;
            }
        }

        // Only the first match is used, so when several contacts share the number, list order
        // decides.
        ContactModel contactModel2 = (ContactModel) CollectionsKt.firstOrNull(matches);
        if (contactModel2 == null) {
            // With no match a new ContactModel stands in, and the rest of the method treats it
            // like any other contact.
            contactModel2 = new ContactModel();
        }
        // The info item is shown at once for position 109 with a known contact; the block further
        // down may still change its visibility.
        if (activity.getViewModel().position == 109 && (int) contactModel2.getContactId() != 0) {
            ListPanelBinding listPanelBinding = activity.binding;
            if (listPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MenuItem infoItem = ((MaterialToolbar) listPanelBinding.toolbar).getMenu().findItem(R.id.item_recent_info);
            if (infoItem != null) {
                infoItem.setVisible(true);
            }
        }

        ListPanelBinding listPanelBinding = activity.binding;
        if (listPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View profileView = listPanelBinding.listLayout;
        // A profile URI or an icon colour other than -1 sends the avatar through Glide, tinted
        // with that colour and falling back to ic_user_person while loading or on error; otherwise
        // the default profile drawable is shown.
        if (contactModel2.getContactProfile().length() > 0 || contactModel2.getIconColor() != -1) {
            RoundedImageView profileImage = (RoundedImageView) profileView;
            profileImage.setBackgroundTintList(ColorStateList.valueOf(contactModel2.getIconColor()));
            ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(contactModel2.getContactProfile())
                    .placeholder(R.drawable.ic_user_person)).error(R.drawable.ic_user_person)).into(profileImage);
        } else {
            RoundedImageView profileImage = (RoundedImageView) profileView;
            Intrinsics.checkNotNullExpressionValue(profileImage, "appBarProfile");
            Helpers.loadDrawable(profileImage, R.drawable.ic_main_profile, activity);
        }

        ListPanelBinding nameBinding = activity.binding;
        if (nameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View nameView = nameBinding.tabView;
        View numberView = nameBinding.tvContactNumber;
        // A named contact shows the name with the filter number beneath; an unnamed one shows the
        // filter number as the title and hides the number line.
        if (contactModel2.getContactName().length() > 0) {
            TextView numberText = (TextView) numberView;
            Intrinsics.checkNotNullExpressionValue(numberText, "tvContactNumber");
            Helpers.show(numberText);
            ((TextView) nameView).setText(contactModel2.getContactName());
            numberText.setText(activity.getViewModel().filter);
        } else {
            ((TextView) nameView).setText(activity.getViewModel().filter);
            TextView numberText = (TextView) numberView;
            Intrinsics.checkNotNullExpressionValue(numberText, "tvContactNumber");
            Helpers.hide(numberText);
        }

        // The listener is replaced on every change, so menu actions act on the contact matched
        // most recently.
        ListPanelBinding toolbarBinding = activity.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialToolbar) toolbarBinding.toolbar).setOnMenuItemClickListener(
                new RecentMenuItemHandler(activity, contactModel2));

        ListPanelBinding addBinding = activity.binding;
        if (addBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MenuItem addItem = ((MaterialToolbar) addBinding.toolbar).getMenu().findItem(R.id.item_recent_add_contact);
        ListPanelBinding infoBinding = activity.binding;
        if (infoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MenuItem infoItem = ((MaterialToolbar) infoBinding.toolbar).getMenu().findItem(R.id.item_recent_info);
        // The long id is narrowed to int before the zero test, so only its low 32 bits count; e.g.
        // an id of 4294967296 is treated as 0.
        if ((int) contactModel2.getContactId() == 0) {
            if (infoItem != null) {
                infoItem.setVisible(false);
            }
            if (addItem != null) {
                addItem.setVisible(true);
            }
        } else if (activity.getViewModel().position != 110) {
            if (infoItem != null) {
                infoItem.setVisible(true);
            }
            if (addItem != null) {
                addItem.setVisible(false);
            }
        }
        // Stored last, once the views already show the same contact.
        activity.getViewModel().selectedContact = contactModel2;
    }

    // --- BooleanCallback interface ---

    @Override
    public final void onResult(boolean value) {
        // Both branches finish the activity, so neither the boolean result nor the mode changes
        // the outcome.
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
