/*
 * Turns a click on a search result in a SearchActivity into navigation. Mode 0 receives a contact
 * id and opens ViewContactInfoActivity, while any other mode receives a GroupedContact and opens
 * RecentCallsActivity with its recent-call number and id. Both use startActivityForResult with
 * different request codes, 111 and 112, so result handling can tell them apart, and both turn off
 * the transition animation.
 */
package app.callhistory.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.utils.CallUtils;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import permissions.PermissionUtils;

/**
 * Handles contact and recent call item clicks in search results.
 */
public final class SearchResultClickHandler extends Lambda implements Function1 {

    public final int mode;

    public final SearchActivity activity;

    public SearchResultClickHandler(SearchActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // mode 0: Contact result - open contact info
                long id = ((Number) obj).longValue();
                // Both permission checks must pass; if either fails, no screen opens and a toast
                // with the default_text_contact string is shown instead.
                if (PermissionUtils.hasPermission(activity, 10) && PermissionUtils.hasPermission(activity, 11)) {
                    Intent intent = new Intent(activity, ViewContactInfoActivity.class);
                    // The extra named ContactModel carries the long id, so the receiving screen
                    // must read a long under that key.
                    intent.putExtra("ContactModel", id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivityForResult(intent, 111);
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    String message = activity.getString(R.string.default_text_contact);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CallUtils.showToast(activity, message);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Recent call result - open recent call info
                GroupedContact recentCallItem = (GroupedContact) obj;
                // A null item is rejected before any intent is built.
                Intrinsics.checkNotNullParameter(recentCallItem, "recentCallItem");
                Intent intent = new Intent(activity, RecentCallsActivity.class);
                // Number and id come from the group's recent call and travel under the keys
                // recentCallModel and recentCallId.
                intent.putExtra("recentCallModel", recentCallItem.getRecentCall().getRecentCallNumber());
                intent.putExtra("recentCallId", recentCallItem.getRecentCall().getRecentCallId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, 112);
                return Unit.INSTANCE;
            }
        }
    }
}
