/*
 * Lists the call log entries of one number. submitList swaps in a copy of the given calls and
 * redraws every row. Each bind maps the call's type string to an icon and a label and formats the
 * date through CallUtils, once as a relative day and once as a clock time. It also parses the
 * stored duration text into seconds for display.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.CallUtils;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls of one number on the post-call summary: a row per call with its type, date, time
 * and duration.
 */
public final class RecentCallLogsAdapter extends RecyclerView.Adapter<RecentCallLogsAdapter.CallLogViewHolder> {
    public final Activity activity;
    /**
     * Owned copy of the shown calls, refilled by submitList.
     */
    public final List<RecentCallLogModel> calls = new ArrayList<>();

    public RecentCallLogsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void submitList(List<RecentCallLogModel> list) {
        calls.clear();
        calls.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CallLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CallLogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_log_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CallLogViewHolder holder, int position) {
        RecentCallLogModel call = calls.get(position);
        // A switch on a null String throws, so a null type becomes the empty string and lands in
        // the default case.
        String type = call.getRecentCallType() == null ? "" : call.getRecentCallType();
        int icon;
        int label;
        // Any unmatched type, including the empty string, shows as an incoming call.
        // DECLINED_CALLS reuses the incoming icon but gets its own label.
        switch (type) {
            case "OUTGOING_CALLS":
                icon = R.drawable.call_outgoing;
                label = R.string.outgoing_call;
                break;
            case "MISSED_CALLS":
                icon = R.drawable.call_missed;
                label = R.string.missed_call;
                break;
            case "REJECTED_CALLS":
                icon = R.drawable.call_reject;
                label = R.string.rejected_call;
                break;
            case "BLOCKED_CALLS":
                icon = R.drawable.ic_new_block;
                label = R.string.blocked_call;
                break;
            case "DECLINED_CALLS":
                icon = R.drawable.call_incoming;
                label = R.string.decline_call;
                break;
            default:
                icon = R.drawable.call_incoming;
                label = R.string.incoming_call;
                break;
        }
        holder.typeIcon.setImageResource(icon);
        holder.typeText.setText(activity.getString(label));
        // The same stored date string goes to both CallUtils helpers, joined by a bullet.
        holder.dateText.setText(CallUtils.formatRelativeDate(activity, call.getRecentCallDate()) + " • " + CallUtils.formatTime(call.getRecentCallDate()));
        int seconds;
        // Duration is stored as text, so "125" gives 125 seconds. A null, empty or non-integer
        // value such as "1.5" throws NumberFormatException and shows as 0 seconds.
        try {
            seconds = Integer.parseInt(call.getRecentCallDuration());
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        holder.durationText.setText(CallUtils.formatDuration(seconds));
    }

    @Override
    public int getItemCount() {
        return calls.size();
    }

    /**
     * Finds the four row views once, so binds do not search the layout again.
     */
    public static final class CallLogViewHolder extends RecyclerView.ViewHolder {
        public final ImageView typeIcon;
        public final TextView typeText;
        public final TextView dateText;
        public final TextView durationText;

        public CallLogViewHolder(View view) {
            super(view);
            typeIcon = view.findViewById(R.id.ivCallLogType);
            typeText = view.findViewById(R.id.tvCallLogType);
            dateText = view.findViewById(R.id.tvCallLogDate);
            durationText = view.findViewById(R.id.tvCallLogDuration);
        }
    }
}
