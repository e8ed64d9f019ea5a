/*
 * Keeps the reminders shown on the reminder page in an in-memory list that this adapter owns.
 * ReminderFragment appends through add, and each row's delete listener carries its ReminderData so
 * the static handler can cancel the alarm and find the row by object. The alarm is cancelled with
 * the same PendingIntent that ReminderFragment.alarmIntent builds when it schedules.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.adapter;

import android.app.AlarmManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickDispatcher;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment.ReminderFragment;

import java.util.ArrayList;
import java.util.List;

import reminder.ReminderData;

/**
 * The reminders set on the after-call reminder page. A row shows the text, date and time; its
 * delete button (ClickDispatcher kind 8) cancels the alarm and removes the row.
 */
public final class RemindersAdapter extends RecyclerView.Adapter<RemindersAdapter.ReminderViewHolder> {
    /**
     * The only store of rows; changes must go through add or onReminderClick so that each is
     * followed by a notify call.
     */
    public final List<ReminderData> reminders = new ArrayList<>();

    public void add(ReminderData reminder) {
        reminders.add(reminder);
        // New rows go at the end, so the inserted index is the new size minus one: with two rows,
        // the third lands at index 2.
        notifyItemInserted(reminders.size() - 1);
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, parent, false);
        return new ReminderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {
        ReminderData reminder = reminders.get(position);
        holder.content.setText(reminder.content);
        holder.date.setText(reminder.reminderData);
        holder.time.setText(reminder.reminderTime);
        // The listener captures the reminder, not the position, so deleting a row still works
        // after earlier rows have moved.
        holder.delete.setOnClickListener(new ClickDispatcher(this, 8, reminder));
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;
        public final TextView date;
        public final TextView time;
        public final View delete;

        public ReminderViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.txtReminderContent);
            date = view.findViewById(R.id.txtReminderDate);
            time = view.findViewById(R.id.txtReminderTime);
            delete = view.findViewById(R.id.imgReminderDelete);
        }

        /** Cancels the reminder's alarm and takes its row out of the list. */
        public static void onReminderClick(RemindersAdapter adapter, ReminderData reminder, View view) {
            Context context = view.getContext();
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // alarmIntent rebuilds a PendingIntent with the same request code and target,
                // which matches the scheduled one, so cancel removes that alarm.
                alarmManager.cancel(ReminderFragment.alarmIntent(context, reminder));
            }
            // indexOf gives -1 when the reminder has already gone, for example on a second tap, so
            // nothing is removed twice.
            int index = adapter.reminders.indexOf(reminder);
            if (index >= 0) {
                adapter.reminders.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
    }
}
