/*
 * Builds a new call-screen object on each invoke, chosen by the kind fixed at construction, using
 * strings and the call handler from the CallingActivity. Kinds 0 and 1 give a CallActionDialog, 2
 * gives a ConferenceBottomSheet, 3 gives a list of four message strings, and any other value gives
 * a label-to-minutes map. Nothing is cached here, so repeated calls return separate objects.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

import app.calling.CallHandler;
import app.dialogs.ConferenceBottomSheet;
import app.dialogs.CallActionDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CallingLazyProvider extends Lambda<Object> implements Function0<Object> {

    public final CallingActivity activity;
    /**
     * Picks the branch in invoke; every value outside 0 to 3 falls through to the reminder map.
     */
    public final int kind;

    public CallingLazyProvider(CallingActivity activity, int kind) {
        // Arity 0, matching Function0, so invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CallingActivity activity = this.activity;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        return new CallActionDialog(activity);
                    default:
                        return new CallActionDialog(activity);
                }
            case 1:
                switch (kind) {
                    case 0:
                        return new CallActionDialog(activity);
                    default:
                        return new CallActionDialog(activity);
                }
            case 2:
                // callContactManager must be set on the activity before kind 2 is invoked; while
                // it is null, this throws UninitializedPropertyAccessException.
                CallHandler handler = activity.callContactManager;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callContactManager");
                    throw null;
                }

                return new ConferenceBottomSheet(handler);
            case 3:
                // The order is fixed as msg1 to msg4, so callers can rely on index positions.
                return CollectionsKt.listOf(
                        new String[]{activity.getString(R.string.msg1),
                                activity.getString(R.string.msg2),
                                activity.getString(R.string.msg3),
                                activity.getString(R.string.msg4)
                        }
                );
            default:
                // Reminder delay labels mapped to their minutes.
                Pair[] pairs = new Pair[]{
                        new Pair(activity.getString(R.string.in_2_minute), Integer.valueOf(2)),
                        new Pair(activity.getString(R.string.in_4_minute), Integer.valueOf(4)),
                        new Pair(activity.getString(R.string.in_6_minute), Integer.valueOf(6)),
                        new Pair(activity.getString(R.string.in_10_minute), Integer.valueOf(10))
                };
                // A LinkedHashMap keeps insertion order, so labels iterate as 2, 4, 6, then 10
                // minutes. If two labels resolved to the same string, the later put would replace
                // the earlier value and leave three entries.
                Map map = new LinkedHashMap<>(MapsKt.mapCapacity(4));
                for (int index = 0; index < 4; index++) {
                    Pair pair = pairs[index];
                    map.put(pair.getFirst(), pair.getSecond());
                }
                return map;
        }
    }
}
