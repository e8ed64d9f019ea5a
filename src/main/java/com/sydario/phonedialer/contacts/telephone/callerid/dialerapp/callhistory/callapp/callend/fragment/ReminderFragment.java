/*
 * Turns the two wheel values into the next moment at that hour and minute, builds a ReminderData,
 * schedules an exact wake-up alarm for it and adds it to the list. The wheels start at the current
 * time and the list starts empty each time the view is created. The alarm's PendingIntent is built
 * only in alarmIntent, so RemindersAdapter can rebuild the same one to cancel it.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ViewClickHandler;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.receiver.AfterCallReminderReceiver;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.adapter.RemindersAdapter;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews.WPHoursPickerAdapter2;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews.WPMinutesPickerAdapter;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import reminder.ReminderData;

/**
 * Reminder page of the after-call screen: an hour wheel and a minute wheel, a button that sets a
 * reminder to call the number back at that time (the alarm fires AfterCallReminderReceiver), and
 * the list of reminders set here.
 */
public final class ReminderFragment extends Fragment {
    /**
     * Runs 0 to 23 and feeds HOUR_OF_DAY, so it uses the 24-hour clock.
     */
    public WheelPicker hourPicker;
    public WheelPicker minutePicker;
    public TextView noReminders;
    public RemindersAdapter adapter;

    /** Sets a reminder at the picked time: today, or tomorrow when that time has passed. */
    public static void onReminderClick(ReminderFragment fragment, View view) {
        Context context = fragment.requireContext();
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, fragment.hourPicker.getCurrentValue());
        calendar.set(Calendar.MINUTE, fragment.minutePicker.getCurrentValue());
        // Seconds and milliseconds are cleared, so the alarm fires at the start of the minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // At 14:30:20, a pick of 14:30 becomes 14:30:00, which is not after now, so it moves to
        // tomorrow; 15:00 stays today, and 09:00 moves to tomorrow.
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        long time = calendar.getTimeInMillis();
        // With no after-call screen alive, the reminder text has an empty number.
        String number = AfterCallActivity.instance != null ? AfterCallActivity.instance.getCallerNumber() : "";
        String content = context.getString(R.string.reminder_call_back, number);
        // The same millisecond time is passed twice; alarmIntent reads it as id and schedule reads
        // it as timeMillies.
        ReminderData reminder = new ReminderData(content,
                new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.getTime()),
                time, new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.getTime()), time);
        schedule(context, reminder);
        fragment.adapter.add(reminder);
        fragment.noReminders.setVisibility(View.GONE);
    }

    /** The alarm of one reminder; its id (the time in seconds) is the request code. */
    public static PendingIntent alarmIntent(Context context, ReminderData reminder) {
        Intent intent = new Intent(context, AfterCallReminderReceiver.class);
        intent.putExtra("extra_reminder_name", reminder.content);
        // The time becomes whole seconds so it fits the int request code; two reminders for the
        // same minute get the same code, and FLAG_UPDATE_CURRENT makes the later one share the
        // earlier alarm.
        intent.putExtra("extra_reminder_id", (int) (reminder.id / 1000));
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        return PendingIntent.getBroadcast(context, (int) (reminder.id / 1000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void schedule(Context context, ReminderData reminder) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC_WAKEUP uses wall-clock time and wakes the device, and setAndAllowWhileIdle lets
            // the alarm fire in Doze.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.timeMillies, alarmIntent(context, reminder));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reminder, container, false);
        hourPicker = view.findViewById(R.id.hourPicker);
        minutePicker = view.findViewById(R.id.minutePicker);
        noReminders = view.findViewById(R.id.txtNoReminders);
        hourPicker.setAdapter(new WPHoursPickerAdapter2());
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setAdapter(new WPMinutesPickerAdapter());
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        Calendar now = Calendar.getInstance();
        // Starting at the current hour and minute means an unchanged pick lands tomorrow, because
        // its seconds are cleared to 0, which is not after now.
        hourPicker.setValue(now.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(now.get(Calendar.MINUTE));
        // A new, empty adapter each time the view is created.
        adapter = new RemindersAdapter();
        RecyclerView list = view.findViewById(R.id.rvReminders);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // ViewClickHandler kind 9 is wired to this button.
        view.findViewById(R.id.btnSetReminder).setOnClickListener(new ViewClickHandler(this, 9));
        return view;
    }
}
