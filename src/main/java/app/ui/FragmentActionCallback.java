/*
 * One class backs many small callbacks: it implements several listener interfaces, and each
 * interface method casts the stored target and payload to the types it needs. The constructor
 * takes target, kind and payload. Kind picks a variant inside onResult (9 or other), execute (2 or
 * other), onComplete (4 or other) and then (6 or other), while a, onMenuItemClick and onSuccess
 * ignore it. An instance must only be invoked through the interface it was built for, since a
 * mismatched target or payload fails with ClassCastException at the casts.
 */
package app.ui;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import app.calllog.ActionRunnable;
import app.splash.SplashBaseActivity;
import app.welvevan.AppOpenAds;
import app.welvevan.AppOpenLoadCallback;
import app.welvevan.BooleanCallback;
import app.welvevan.OnCompleteListener;
import app.utils.CallUtils;
import app.dialog.PrefsUtil;
import app.permissions.PermissionUtils;
import app.text.StringDecoder;

import l.x3;

import plugin.adsdk.service.api.ListModel;

public final class FragmentActionCallback implements l0.d_2, o4.b_2, q6.c_2, q6.a_2, x3, BooleanCallback, q6.e_2 {

    // kind selects which of the merged callbacks this instance performs
    public final int kind;

    /**
     * The object the callback acts on, cast per method to Animator, SplashBaseActivity, Context,
     * m4.j_2, TransactionRunner, RecentCallsActivity or ConfigFetchHandler.
     */
    public final Object target;

    /**
     * The second argument, such as a fragment operation, a recorded string, a BooleanCallback, ids
     * or counts to persist, a task, a transaction, a contact or a fetch date.
     */
    public final Object payload;

    /**
     * Arguments arrive as (target, kind, payload), not in field order; for example, new
     * FragmentActionCallback(activity, 9, tag) builds the splash variant of onResult.
     */
    public FragmentActionCallback(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void a() {
        Animator animator = (Animator) this.target;
        FragmentOperation operation = (FragmentOperation) this.payload;
        b7.e_2.z(operation, "$operation");
        animator.end();
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString();
        }
    }

    @Override
    public final void onResult(boolean z) {
        switch (this.kind) {
            case 9:
                SplashBaseActivity splashBaseActivity = (SplashBaseActivity) this.target;
                String str = (String) this.payload;
                int i2 = SplashBaseActivity.DEFAULT_FLAG;

                if (z) {
                    splashBaseActivity.getClass();
                    PrefsUtil.record(splashBaseActivity, AppOpenAds.logTag, str);
                    // Multiplying by 1000L turns seconds into milliseconds in long arithmetic, so
                    // 3 becomes 3000 ms; new Handler() binds to the calling thread's Looper, so
                    // this must run on a thread that has one.
                    new Handler().postDelayed(new ActionRunnable(splashBaseActivity, 2), AppOpenAds.config.splashScreenShowAdTime * 1000L);
                    return;
                }

                splashBaseActivity.requestAppUpdateInfo();
                return;
            default:
                // Other kinds: on false an interstitial load is started or reported; on true
                // nothing further happens here.
                Context context = (Context) this.target;
                BooleanCallback booleanCallback = (BooleanCallback) this.payload;

                if (!z) {
                    // Network, a non-empty interstitial id and no load in progress are all
                    // required; failing any of them reports false to the callback, if one was
                    // given.
                    if (AppOpenAds.isNetworkAvailable(context) && !TextUtils.isEmpty(AppOpenAds.config.adMob.mainInterstitialId) && !AppOpenAds.loading) {
                        if (AppOpenAds.loadedAd == null) {
                            StringDecoder.decode(-267849645232022L);
                            StringDecoder.decode(-267819580460950L);
                            // The loading flag is set before the request, so a second call during
                            // the load takes the false path instead of starting another load;
                            // AppOpenLoadCallback receives the outcome.
                            AppOpenAds.loading = true;
                            r4.g_2 adRequestBuilder = new r4.g_2();
                            r4.h_2 adRequest = new r4.h_2(adRequestBuilder);
                            d5.a_2.a(context, AppOpenAds.config.adMob.mainInterstitialId, adRequest, new AppOpenLoadCallback(booleanCallback, 0));
                            return;
                        }

                        // An ad already held counts as success, so the callback gets true without
                        // a new request.
                        if (booleanCallback != null) {
                            booleanCallback.onResult(true);
                            return;
                        }
                        return;
                    }

                    if (booleanCallback != null) {
                        booleanCallback.onResult(false);
                        return;
                    }
                    return;
                }

                ListModel listModel = AppOpenAds.config;
                return;
        }
    }

    @Override
    public final Object execute() {
        int i2 = this.kind;
        Object obj = this.payload;

        // The target is cast to m4.j_2 for both kinds before the switch, so every execute instance
        // must carry one.
        m4.j_2 target = (m4.j_2) this.target;

        switch (i2) {
            case 2:
                Iterable iterable = (Iterable) obj;
                n4.k_2 eventStore = (n4.k_2) target.c;
                eventStore.getClass();
                // An empty id collection skips the statement entirely, so no DELETE with an empty
                // IN list is built; the list text comes from n4.k_2.C.
                if (iterable.iterator().hasNext()) {
                    String string = "DELETE FROM events WHERE _id in " + n4.k_2.C(iterable);
                    eventStore.b().compileStatement(string).execute();
                }

                return null;
            default:
                // Other kinds: each map entry becomes one m4.h_2 record of count value, name key
                // and INVALID_PAYLOD, handed to the store's d method; a null count fails at
                // unboxing.
                Map map = (Map) obj;
                target.getClass();

                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    n4.k_2 store = (n4.k_2) target.i;
                    store.d(new m4.h_2(((Integer) entry.getValue()).intValue(), (String) entry.getKey(), k4.c_2.INVALID_PAYLOD));
                }

                return null;
        }
    }

    @Override
    public final void onComplete(q6.h_2 task) {
        switch (this.kind) {
            case 4:
                TransactionRunner.c((TransactionRunner) this.target, (q6.h_2) this.payload, task);
                return;
            default:
                TransactionRunner.a((TransactionRunner) this.target, (Transaction) this.payload, task);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RecentCallsActivity recentCallsActivity = (RecentCallsActivity) this.target;
        ContactModel contactModel = (ContactModel) this.payload;
        int i2 = RecentCallsActivity.DEFAULT_FLAG;

        b7.e_2.z(recentCallsActivity, "this$0");
        b7.e_2.z(contactModel, "$contactModel");

        b7.e_2.w(menuItem);
        // The info item opens contact details only when permission checks 10 and 11 both pass;
        // otherwise a toast is shown, and the click is consumed either way.
        if (menuItem.getItemId() == R.id.item_recent_info) {
            if (PermissionUtils.hasPermission(recentCallsActivity, 10) && PermissionUtils.hasPermission(recentCallsActivity, 11)) {
                Intent intent = new Intent(recentCallsActivity, ViewContactInfoActivity.class);
                intent.putExtra("ContactModel", contactModel.getContactId());
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the details screen opens without
                // a transition.
                intent.addFlags(65536);
                recentCallsActivity.startActivity(intent);
                return true;
            }

            Dialog dialog = CallUtils.progressDialog;

            String string = recentCallsActivity.getString(R.string.default_text_contact);
            b7.e_2.x(string, "getString(...)");

            CallUtils.showToast(recentCallsActivity, string);
            return true;
        }

        // Any item other than info or add-contact returns false, so other handlers can take the
        // click.
        if (menuItem.getItemId() != R.id.item_recent_add_contact) {
            return false;
        }

        // Opens the system insert screen for a raw contact, with the selected call's number as the
        // phone extra or null when none is selected; a failure to start, such as no app handling
        // the intent, is only logged.
        try {
            Intent intent2 = new Intent("android.intent.action.INSERT");
            intent2.setType("vnd.android.cursor.dir/raw_contact");
            intent2.addFlags(65536);
            RecentCallLogModel mutableParcelableModel3 = recentCallsActivity.getViewModel().selectedCallLog;
            intent2.putExtra("phone", mutableParcelableModel3 != null ? mutableParcelableModel3.getRecentCallNumber() : null);
            recentCallsActivity.startActivity(intent2);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return true;
    }

    @Override
    public final void onSuccess(Object obj) {
        SplashBaseActivity splashBaseActivity = (SplashBaseActivity) this.target;
        OnCompleteListener onCompleteListener = (OnCompleteListener) this.payload;
        f8.a_2 updateInfo = (f8.a_2) obj;

        int i2 = SplashBaseActivity.DEFAULT_FLAG;
        splashBaseActivity.getClass();

        // Only availability values 2 and 3 start the update flow; on success the method returns
        // without calling completed, so the listener runs after a SendIntentException or when no
        // flow starts.
        if (updateInfo.a == 2) {
            try {
                // The flags evaluate to 3 (1|2|2), so the missing-properties branch is not
                // entered.
                byte flags = (byte) ((byte) ((byte) (0 | 1) | 2) | 2);
                if (flags != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((flags & 1) == 0) {
                        builder.append(" appUpdateType");
                    }
                    if ((flags & 2) == 0) {
                        builder.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                }
                f8.m_2 options = new f8.m_2(1, true);
                f8.e_2.a(updateInfo, splashBaseActivity, options);
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (updateInfo.a == 3) {
            try {
                byte flags = (byte) ((byte) ((byte) (0 | 1) | 2) | 2);
                if (flags != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((flags & 1) == 0) {
                        builder.append(" appUpdateType");
                    }
                    if ((flags & 2) == 0) {
                        builder.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                }
                f8.m_2 options = new f8.m_2(1, true);
                f8.e_2.a(updateInfo, splashBaseActivity, options);
                return;
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
            }
        }

        onCompleteListener.completed();
    }

    @Override
    public final Object then(q6.h_2 task) {
        int i2 = this.kind;
        Object obj = this.payload;

        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.target;

        // Kind 6 passes the payload as a Date to ConfigFetchHandler.c; other kinds pass it as a
        // Map to ConfigFetchHandler.d, each with the finished task.
        switch (i2) {
            case 6:
                return ConfigFetchHandler.c(configFetchHandler, (Date) obj, task);
            default:
                Map map = (Map) obj;
                return ConfigFetchHandler.d(configFetchHandler, map, task);
        }
    }
}
