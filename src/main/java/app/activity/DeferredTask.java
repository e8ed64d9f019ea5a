/*
 * Packs one deferred action into a Runnable, where the integer taskType picks the branch of run()
 * and decides how the target, payload and arg fields are read. The branches deliver an activity
 * result to a registered callback or keep it pending, report a failed intent-sender launch as a
 * result, tell a listener that an item changed, report the current permission check results, set a
 * call state, run load callbacks on success or error, turn a swipe on a list row into a left or
 * right phone-number action, dispatch a result intent, and call into a notification service or
 * bottom sheet. Some constructors fix the type (5 or 7) and others take it from the caller. The
 * swipe branch posts the same instance back to its RecyclerView until conditions allow, so one
 * task may run several times.
 */
package app.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import app.adapter.ContactListAdapter;
import app.adapter.RecentContactsAdapter;
import app.adapter.RecycleBinAdapter;
import app.calling.SwipeActionCallback;
import app.calling.SwipePrefs;
import contract.ImmediateResult;
import decor.DecorViewWrapper;
import dispatch.ResultDispatcher;
import host.AdapterHost;
import items.ContactItem;
import items.ContactRow;
import items.ListItem;
import items.ListItem2;
import items.ListItem3;
import items.ListRow;
import loading.LoadCallback;
import permission.PermissionResultListener;
import app.contacts.PhoneNumberCallback;
import result.LaunchEntry;
import result.ResultCallback;
import state.CallState;
import touch.ItemState;
import touch.MainComponent;
import ui.SwipeUiTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DeferredTask implements Runnable {
    /**
     * The object the chosen branch acts on, such as a registry, activity, swipe helper, intent,
     * service or bottom sheet behavior; constructor 77 stores a Throwable here.
     */
    public final Object target;

    /**
     * Per-type data: a result holder, exception, permission array, callback list, item state,
     * dispatcher, notification or view.
     */
    public final Object payload;

    /**
     * Per-type integer: a request code, item position, call state, success or error flag, swipe
     * direction or notification id.
     */
    public final int arg;

    /**
     * Selects the branch in run(); values 0 to 8 have their own cases and any other value takes
     * the default branch.
     */
    public int taskType;

    public DeferredTask(int state, ArrayList arrayList) {
        // Builds a type 5 task from a callback list with no throwable; the state is later compared
        // with 1 to choose error over success.
        this(arrayList, state, null);
    }

    /**
     * Same field assignments as constructor 92, with the int and payload parameters in the other
     * order.
     */
    public DeferredTask(Object target, Object payload, int arg, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    public DeferredTask(LoadCallback initCallback, int state) {
        // Wraps one callback so it goes through the same type 5 path as a list.
        this(singletonCallbacks(initCallback), state, null);
    }

    private static List<LoadCallback> singletonCallbacks(LoadCallback initCallback) {
        // A null callback fails here, before any list is built.
        CallState.checkNotNull(initCallback, "initCallback cannot be null");
        // Arrays.asList gives a fixed-size list, but constructor 77 copies it into its own
        // ArrayList anyway.
        return Arrays.asList(new LoadCallback[]{initCallback});
    }

    public DeferredTask(List list, int state, Throwable target) {
        taskType = 5;
        CallState.checkNotNull(list, "initCallbacks cannot be null");
        // The copy keeps later changes to the caller's list out of the callbacks that run() will
        // call.
        this.payload = new ArrayList<LoadCallback>(list);
        this.arg = state;
        this.target = target;
    }

    public DeferredTask(Object dispatcher, Intent intent, int requestCode) {
        // Type 7 keeps the dispatcher in payload and the intent in target, which is how case 7
        // reads them back.
        this.taskType = 7;
        this.payload = dispatcher;
        this.target = intent;
        this.arg = requestCode;
    }

    public DeferredTask(Object target, int arg, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    // Each task type runs a different deferred action on its target and payload
    @Override
    public final void run() {
        // Shared loop counter for cases 3, 5 and 6; case 4 also reuses it as a scratch variable.
        int i = 0;
        switch (this.taskType) {
            case 0:
                ActivityResultRegistry registry = (IntentSenderLauncher) this.target;
                Object value = ((ImmediateResult) this.payload).payload;
                int requestCode = this.arg;
                // A request code with no mapped key means the result is dropped silently.
                String key = (String) registry.mRcToKey.get(Integer.valueOf(requestCode));
                if (key != null) {
                    LaunchEntry entry = (LaunchEntry) registry.mKeyToCallback.get(key);
                    // With no live callback the value moves from raw pending results to parsed
                    // ones, where the androidx registry hands it over when a callback for that key
                    // is later registered.
                    if (entry == null || entry.callback == null) {
                        registry.mPendingResults.remove(key);
                        registry.mParsedPendingResults.put(key, value);
                    } else {
                        ResultCallback callback = entry.callback;
                        // Set.remove returns true only while the key is still marked as launched,
                        // so each launch delivers at most one result.
                        if (registry.mLaunchedKeys.remove(key)) {
                            callback.onResult(value);
                        }
                    }
                }
                return;
            case 1:
                ((IntentSenderLauncher) this.target).dispatchResult(this.arg, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.payload));
                return;
            case 2:
                ((AdapterHost) this.target).listener.onItemChanged(this.arg);
                return;
            case 3:
                String[] permissions = (String[]) this.payload;
                Activity activity = (Activity) this.target;
                // Builds the grant results from the permissions already held instead of asking the
                // user.
                int[] grantResults = new int[permissions.length];
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                while (i < length) {
                    // Each entry is PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); for example
                    // two permissions with only the first held give {0, -1}.
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                    i++;
                }
                ((PermissionResultListener) activity).onRequestPermissionsResult(this.arg, permissions, grantResults);
                return;
            case 4:
                DecorViewWrapper wrapper = (DecorViewWrapper) this.payload;
                i = this.arg;
                CallState phoneCallState = (CallState) wrapper.callState;
                // A wrapper without a call state makes this task do nothing.
                if (phoneCallState != null) {
                    phoneCallState.setState(i);
                }
                return;
            case 5:
                List list = (List) this.payload;
                int size = list.size();
                // Only arg 1 selects onError. Any other value, including 0, calls onSuccess on
                // every callback in list order.
                if (this.arg != 1) {
                    while (i < size) {
                        ((LoadCallback) list.get(i)).onSuccess();
                        i++;
                    }
                    return;
                }
                while (i < size) {
                    ((LoadCallback) list.get(i)).onError();
                    i++;
                }
                return;
            case 6:
                MainComponent swipeHelper = (MainComponent) this.target;
                RecyclerView recyclerView = swipeHelper.recyclerView;
                // Returns without retrying when the RecyclerView is missing or the check on it
                // fails.
                if (recyclerView != null && recyclerView.N) {
                    ItemState itemState = (ItemState) this.payload;
                    // Removed items and rows whose adapter position is -1
                    // (RecyclerView.NO_POSITION) are dropped here and are not retried.
                    if (!itemState.removed) {
                        RecyclerView.ViewHolder viewHolder = itemState.viewHolder;
                        if (viewHolder.getAdapterPosition() != -1) {
                            RecyclerView.ItemAnimator itemAnimator = swipeHelper.recyclerView.getItemAnimator();
                            // A running item animator skips the swipe handling and falls through
                            // to the repost below.
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                ArrayList arrayList = swipeHelper.itemStates;
                                int size2 = arrayList.size();
                                int i7 = 0;
                                // The swipe is dispatched only once every other item state has finished
                                while (i7 < size2 && ((ItemState) arrayList.get(i7)).finished) {
                                    i7++;
                                }
                                // Reaching the end of the list means no state was unfinished;
                                // otherwise control falls through to post(this).
                                if (i7 >= size2) {
                                    SwipeActionCallback swipeActionCallback = (SwipeActionCallback) swipeHelper.swipeCallback;
                                    int adapterPosition = viewHolder.getAdapterPosition();
                                    RecyclerView.Adapter adapter = swipeActionCallback.adapter;
                                    SwipePrefs swipePrefs = swipeActionCallback.swipePrefs;
                                    SwipeUiTarget swipeUiTarget = swipeActionCallback.uiTarget;
                                    boolean swiped = false;
                                    // 4 is a left swipe, 8 a right one; a non-zero "swipe_action" swaps the two actions
                                    boolean leftAction = false;
                                    String phoneNumber = null;
                                    if (adapter instanceof ContactListAdapter) {
                                        // Only view types 101 to 104 are swipeable rows. Other
                                        // types skip the action but still get the
                                        // notifyItemChanged call below.
                                        switch (viewHolder.getItemViewType()) {
                                            case 101:
                                            case 102:
                                            case 103:
                                            case 104:
                                                ListItem contactItem = (ListItem) ((ContactListAdapter) adapter).state.rows.get(adapterPosition);
                                                ContactModel contact = null;
                                                if (contactItem instanceof ContactItem) {
                                                    contact = ((ContactItem) contactItem).contact;
                                                }
                                                if (contact != null) {
                                                    int swipeAction = swipePrefs.preferences.getInt("swipe_action", 0);
                                                    if (this.arg == 4 || this.arg == 8) {
                                                        swiped = true;
                                                        // Worked cases: arg 4 with swipe_action 0 gives true
                                                        // == true, a left action; arg 8 with swipe_action 1
                                                        // gives false == false, also a left action; arg 4
                                                        // with swipe_action 1 gives a right action.
                                                        leftAction = (this.arg == 4) == (swipeAction == 0);
                                                        phoneNumber = contact.getDefaultPhoneNumber();
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    } else if (adapter instanceof RecentContactsAdapter) {
                                        switch (viewHolder.getItemViewType()) {
                                            case 101:
                                            case 102:
                                            case 103:
                                            case 104:
                                                // The recents adapter keeps its rows in a list of
                                                // ListItem3, and only the ListItem2 variant carries
                                                // a call log entry.
                                                ListItem3 recentItem = (ListItem3) ((RecentContactsAdapter) adapter).state.rows.get(adapterPosition);
                                                RecentCallLogModel recentCall = null;
                                                if (recentItem instanceof ListItem2) {
                                                    recentCall = ((ListItem2) recentItem).row.getRecentCall();
                                                }
                                                if (recentCall != null) {
                                                    int swipeAction = swipePrefs.preferences.getInt("swipe_action", 0);
                                                    if (this.arg == 4 || this.arg == 8) {
                                                        swiped = true;
                                                        leftAction = (this.arg == 4) == (swipeAction == 0);
                                                        // Recent rows pass the logged call number, while
                                                        // contact rows pass the contact's default number.
                                                        phoneNumber = recentCall.getRecentCallNumber();
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    } else if (adapter instanceof RecycleBinAdapter && viewHolder.getItemViewType() == 101) {
                                        ListRow binItem = (ListRow) ((RecycleBinAdapter) adapter).state.rows.get(adapterPosition);
                                        ContactModel binContact = null;
                                        if (binItem instanceof ContactRow) {
                                            binContact = ((ContactRow) binItem).contact;
                                        }
                                        if (binContact != null) {
                                            int swipeAction = swipePrefs.preferences.getInt("swipe_action", 0);
                                            if (this.arg == 4 || this.arg == 8) {
                                                swiped = true;
                                                leftAction = (this.arg == 4) == (swipeAction == 0);
                                                phoneNumber = binContact.getDefaultPhoneNumber();
                                            }
                                        }
                                    }
                                    // Any other arg value, or a row with no contact or call,
                                    // leaves swiped false, so no callback fires.
                                    if (swiped) {
                                        if (leftAction) {
                                            ((PhoneNumberCallback) swipeUiTarget).onLeftSwipeAction(phoneNumber);
                                        } else {
                                            ((PhoneNumberCallback) swipeUiTarget).onRightSwipeAction(phoneNumber);
                                        }
                                    }
                                    // Runs on every path that gets this far, so the swiped row is
                                    // rebound even when no action was sent.
                                    adapter.notifyItemChanged(adapterPosition);
                                    return;
                                }
                            }
                            // Puts this same task back on the RecyclerView's queue, so the check
                            // runs again after the animation or the unfinished states.
                            swipeHelper.recyclerView.post(this);
                        }
                    }
                }
                return;
            case 7:
                ResultDispatcher dispatcher = (ResultDispatcher) this.payload;
                // The dispatcher receives the request code from arg and the intent from target,
                // matching how constructor 85 stored them.
                dispatcher.dispatchResult(this.arg, (Intent) this.target);
                return;
            case 8:
                ((SystemForegroundService) this.target).B.notify(this.arg, (Notification) this.payload);
                return;
            default:
                ((BottomSheetBehavior) this.target).L(this.arg, (View) this.payload, false);
                return;
        }
    }



}
