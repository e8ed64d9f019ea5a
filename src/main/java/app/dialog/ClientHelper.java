/*
 * Packs several unrelated helpers behind one type code, and each constructor decides what the
 * shared fields hold. Type 1 wraps a service client: the first onConnected sends one parcel built
 * from the client config, then disconnects. Type 3 keeps checked chip ids in a set and looks chips
 * up by id in a map, with optional single or required selection. Other types built from an int
 * keep a weak map of receivers and register one receiver for screen events in initialize. Type 4
 * chains name and value holders from a head holder and prints them as name{key=value, ...} in
 * toString.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import app.core.Flags;
import app.core.ClientConfig;
import app.core.RequestPayload;
import app.core.ServiceInterface;
import app.core.ServiceProxy;
import app.core.ParcelUtil;
import app.core.ServiceClient;
import app.core2.StoreOperation;

import adsconfig.Settings;
import chip.ChipView;
import appset.TaggedDispatcher;
import chipgroup.ChipGroup;
import chipgroup.ChipGroupListener;
import selection.ChipSelection;
import common.Utils;
import compat.ReceiverCompat;
import util.DispatchingReceiver;
import util.ValueHolder;
import tostring.RawValueHolder;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import status.ConnectionResult;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ClientHelper implements ConnectionCallbacks, ConnectionFailedListener {
    /**
     * Holds different things by type: the lock object for type 1, the context once initialize
     * runs, the tail holder that entries are appended to for type 4, or the dispatcher that
     * submitSelection reads.
     */
    public Object context;
    /**
     * Type 1 sets this once the request has gone out, so later connects do nothing. In the
     * receiver role it is copied from settings in initialize and makes unregisterReceiver only
     * drop the map entry. Type 4 skips empty values in toString when it is set.
     */
    public boolean flag;
    /**
     * In the receiver role it is set only after registration, so initialize does its work once.
     * Type 3 reads it as single-selection mode in getCheckedId and checkItem. Type 4 skips null
     * values in toString when it is set.
     */
    public boolean initialized;
    /**
     * The service client for type 1, the Uri for type 2, the set of checked ids for type 3, the
     * screen broadcast receiver for other int types, or the printed name for type 4.
     */
    public final Object receiver;
    /**
     * The client config for type 1, the id-to-chip map for type 3, the weak receiver map for other
     * int types, or the head holder of the entry list for type 4, whose own value is never
     * printed.
     */
    public final Object store;
    public int type;

    /**
     * The client gets this object as both its connection and its failure listener, so the client
     * calls back onConnected below.
     */
    public ClientHelper(Context context, Looper looper, ClientConfig clientConfig) {
        this.type = 1;
        this.context = new Object();
        this.initialized = false;
        this.flag = false;
        this.store = clientConfig;
        this.receiver = new ServiceClient(context, looper, this, this, 12800000);
    }

    public ClientHelper(Uri uri, boolean initialized, boolean flag) {
        this.type = 2;
        this.receiver = uri;
        this.store = "";
        this.context = "";
        this.initialized = initialized;
        this.flag = flag;
    }

    /**
     * Type 3 gets an id-to-chip map and an empty checked-id set. Any other value gets the weak
     * receiver map and a dispatching receiver that refers back to this object. Context stays null
     * here.
     */
    public ClientHelper(int type) {
        this.type = type;
        if (type != 3) {
            this.initialized = false;
            this.store = new WeakHashMap<>();
            this.receiver = new DispatchingReceiver(this, 2);
            return;
        }
        this.store = new HashMap<>();
        this.receiver = new HashSet<>();
    }

    /**
     * Context starts at the head holder, so the first added entry links directly after it. The
     * head itself carries no entry.
     */
    public ClientHelper(String name) {
        this.type = 4;
        this.store = new ValueHolder();
        this.context = this.store;
        this.initialized = false;
        this.flag = false;
        this.receiver = name;
    }

    /**
     * The int argument is not used.
     */
    public ClientHelper(String name, int ignored) {
        this(name);
    }

    /**
     * Runs at most once under the object lock, and a second call returns at once. If registration
     * throws, initialized stays false and the next call tries again.
     */
    public final synchronized void initialize(Context context) {
        if (this.initialized) {
            return;
        }

        // Prefers the application context and falls back to the given context when that is null.
        if ((this.context = context.getApplicationContext()) == null) {
            this.context = context;
        }

        // Flags are initialized with the stored context before any flag value is read on the next
        // lines.
        Flags.initialize((Context) this.context);
        this.flag = (Boolean) Settings.instance.store.get(Flags.shareScreenReceiver);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");

        // The compat path is taken only when the flag is on and the device runs API 33 or later.
        // Otherwise the plain registerReceiver call is used.
        if (((Boolean) Settings.instance.store.get(Flags.registerReceiverWithFlags)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver((Context) this.context, (BroadcastReceiver) this.receiver, filter);
        } else {
            ((Context) this.context).registerReceiver((BroadcastReceiver) this.receiver, filter);
        }

        this.initialized = true;
    }

    /**
     * The value is stored as text, so true becomes "true". Like every string entry, toString
     * prints it even when skipping is on.
     */
    public final void addBooleanEntry(String name, boolean value) {
        addStringEntry(String.valueOf(value), name);
    }

    public final void addLongEntry(String name, long value) {
        addStringEntry(String.valueOf(value), name);
    }

    /**
     * Appends a plain holder at the tail. Unlike the string variants, its value is subject to the
     * null and empty skipping in toString.
     */
    public final void addObjectEntry(Object value, String name) {
        ValueHolder holder = new ValueHolder();
        ((ValueHolder) this.context).next = holder;
        this.context = holder;
        holder.value = value;
        holder.name = name;
    }

    /**
     * Uses a RawValueHolder, which toString never skips, even for a null or empty string.
     */
    public final void addStringEntry(String value, String name) {
        ValueHolder holder = new RawValueHolder();
        ((ValueHolder) this.context).next = holder;
        this.context = holder;
        holder.value = value;
        holder.name = name;
    }

    /**
     * Returns false and changes nothing when the chip is already checked. Otherwise, in
     * single-selection mode, the previously checked chip is unchecked first with check false, so
     * its removal is not blocked. Then the id is added and the chip view is ticked if it is not
     * already.
     */
    public final boolean checkItem(ChipView chip) {
        int id = chip.getId();

        if (((Set) this.receiver).contains(id)) {
            return false;
        }

        // getCheckedId yields -1 when single selection is off or nothing is checked, and the
        // lookup on -1 then normally finds no chip to uncheck.
        ChipView currentChip = (ChipView) ((Map) this.store).get(this.getCheckedId());

        if (currentChip != null) {
            this.uncheckItem(currentChip, false);
        }

        boolean result = ((Set) this.receiver).add(id);

        if (!chip.isChecked()) {
            chip.setChecked(true);
        }

        return result;
    }

    /**
     * Copies the checked set and then walks the children in layout order, so the result follows
     * the on-screen order. Ids with no matching ChipView child are left out, and views of other
     * kinds are ignored.
     */
    public final ArrayList getCheckedChildIds(ViewGroup layout) {
        Set ids = new HashSet((Set) this.receiver);
        ArrayList result = new ArrayList();

        for (int i = 0; i < layout.getChildCount(); ++i) {
            View child = layout.getChildAt(i);

            if (child instanceof ChipView) {
                ChipView chip = (ChipView) child;

                if (ids.contains(chip.getId())) {
                    result.add(Integer.valueOf(chip.getId()));
                }
            }
        }

        return result;
    }

    /**
     * Returns -1 unless single-selection mode is on and at least one id is checked. In that case
     * it returns the first id that the set's iterator yields.
     */
    public final int getCheckedId() {
        return this.initialized && !((Set) this.receiver).isEmpty() ? (Integer) ((Set) this.receiver).iterator().next() : -1;
    }

    /**
     * The flag check under the context lock means the request is sent at most once, even if the
     * client connects again. The parcel carries a payload built from code 1 and the config data
     * and is sent as transaction 2. The finally block disconnects the client whatever happens.
     */
    @Override
    public final void onConnected() {
        synchronized (this.context) {
            if (!this.flag) {
                this.flag = true;

                try {
                    ServiceProxy service = (ServiceInterface) ((ServiceClient) this.receiver).getService();
                    RequestPayload payload = new RequestPayload(1, ((ClientConfig) this.store).getData());
                    Parcel data = service.obtainParcel();
                    ParcelUtil.writeParcelable(data, payload);
                    service.transact(data, 2);
                } catch (Exception e) {
                    // a failed request is dropped
                } finally {
                    this.releaseIfNeeded();
                }

                return;
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    /**
     * Disconnects only when the client is connected or still connecting, then flushes pending
     * binder commands from this thread. All of this runs under the same lock as onConnected.
     */
    public final void releaseIfNeeded() {
        synchronized (this.context) {
            ServiceClient client = (ServiceClient) this.receiver;
            if (client.isConnected() || ((ServiceClient) this.receiver).isConnecting()) {
                ((ServiceClient) this.receiver).disconnect();
            }

            Binder.flushPendingCommands();
        }
    }

    /**
     * The last argument tags the kind of value: 1 here for boolean, 0 for long and 3 for string.
     */
    public final StoreOperation createBooleanOperation(String name, boolean value) {
        return new StoreOperation(this, name, Boolean.valueOf(value), 1);
    }

    public final StoreOperation createLongOperation(String name, long value) {
        return new StoreOperation(this, name, Long.valueOf(value), 0);
    }

    /**
     * When flag was set from settings in initialize, the receiver is only removed from the weak
     * map and the context is not asked to unregister it. Otherwise the context unregisters it.
     */
    public final synchronized void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (this.flag) {
            ((Map) this.store).remove(receiver);
            return;
        }

        context.unregisterReceiver(receiver);
    }

    public final StoreOperation createStringOperation(String name, String value) {
        return new StoreOperation(this, name, value, 3);
    }

    /**
     * Returns false and changes nothing when the id is not checked. If check is true and this chip
     * is the only checked one, the chip is forced back on and false is returned, so a required
     * selection never becomes empty. Otherwise the id is removed and the view is unticked.
     */
    public final boolean uncheckItem(ChipView chip, boolean check) {
        int id = chip.getId();

        if (!((Set) this.receiver).contains(id)) {
            return false;
        }

        if (check && ((Set) this.receiver).size() == 1 && ((Set) this.receiver).contains(id)) {
            chip.setChecked(true);
            return false;
        }

        boolean result = ((Set) this.receiver).remove(id);

        if (chip.isChecked()) {
            chip.setChecked(false);
        }

        return result;
    }

    public final void submitSelection() {
        // Context holds the dispatcher here. When it is null, or the group has no listener, the
        // call does nothing.
        TaggedDispatcher dispatcher = (TaggedDispatcher) this.context;

        if (dispatcher != null) {
            new HashSet((Set) this.receiver);
            ChipGroup group = (ChipGroup) dispatcher.state;
            ChipGroupListener groupListener = group.listener;

            if (groupListener != null) {
                group.checkableGroup.getCheckedChildIds(group);
                ChipSelection selection = (ChipSelection) groupListener;

                if (((ChipGroup) selection.group).checkableGroup.initialized) {
                    Utils.perform(selection.callback);
                    ((ChipGroup) selection.group).getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    /**
     * Only type 4 builds its own text; every other type uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            default:
                return super.toString();
            case 4:
                // initialized drops entries whose value is null and flag drops empty ones. Both
                // tests apply only to holders that are not RawValueHolder.
                boolean ignoreNull = this.initialized;
                boolean ignoreEmpty = this.flag;
                StringBuilder s = new StringBuilder(32);
                s.append((String) this.receiver);
                s.append('{');
                // Printing starts after the head holder, which is a sentinel with no entry.
                ValueHolder current = (ValueHolder) ((ValueHolder) this.store).next;
                String sep = "";

                for (; current != null; current = (ValueHolder) current.next) {
                    Object val = current.value;
                    // continue skips the entry and break emptyCheck keeps it. Empty means a
                    // zero-length CharSequence, Collection, Map or array, and any other non-null
                    // value is kept.
                    emptyCheck:
                    {
                        if (!(current instanceof RawValueHolder)) {
                            if (val == null) {
                                if (ignoreNull) {
                                    continue;
                                }
                            } else if (ignoreEmpty) {
                                if (val instanceof CharSequence) {
                                    if (((CharSequence) val).length() == 0) {
                                        continue;
                                    }
                                } else {
                                    boolean empty;
                                    if (val instanceof Collection) {
                                        empty = ((Collection) val).isEmpty();
                                    } else {
                                        if (!(val instanceof Map)) {
                                            if (val.getClass().isArray() && Array.getLength(val) == 0) {
                                                continue;
                                            }
                                            break emptyCheck;
                                        }

                                        empty = ((Map) val).isEmpty();
                                    }

                                    if (empty) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }

                    // sep is empty before the first printed entry and ", " after it, so skipped
                    // entries leave no stray separator.
                    s.append(sep);
                    String name = (String) current.name;
                    // A holder with a null name prints only its value.
                    if (name != null) {
                        s.append(name);
                        s.append('=');
                    }

                    // Wrapping the array in an Object[] lets deepToString handle primitive and
                    // nested arrays alike, and the outer brackets are then cut off. For int[]{1,
                    // 2} the string is [[1, 2]], and [1, 2] is appended.
                    if (val != null && val.getClass().isArray()) {
                        String arrayString = Arrays.deepToString(new Object[]{val});
                        s.append(arrayString, 1, arrayString.length() - 1);
                    } else {
                        s.append(val);
                    }

                    sep = ", ";
                }

                // Example: new ClientHelper("Point") with addLongEntry("x", 3), addObjectEntry(new
                // ArrayList<>(), "tags") and flag true prints Point{x=3}, because the empty list
                // is skipped.
                s.append('}');
                return s.toString();
        }
    }
}
