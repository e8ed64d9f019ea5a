/*
 * Handles the two buttons of the reminder form in ReminderFragment2, reading and changing that
 * fragment's public fields directly. Action 0 closes the form and shows the reminder list. Any
 * other action validates the title, saves a reminder to the Reminder table, appends it to the
 * on-screen list and schedules an alarm broadcast to AfterCallReminderReceiver. Both paths hide
 * the keyboard for the title field first.
 */
package aftercall.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.receiver.AfterCallReminderReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import model.Reminder;

import sorting.ReminderSortComparator;

import recentcalls.ReminderAdapter;

import util.CoroutineResultUtils;

public final class ReminderClickListener implements View.OnClickListener {
    /**
     * 0 selects the close path; any other value selects the save path.
     */
    public final int action;
    public final ReminderFragment2 fragment;

    public ReminderClickListener(ReminderFragment2 reminderFragment2, int action) {
        this.action = action;
        this.fragment = reminderFragment2;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ReminderFragment2 reminderFragment2 = this.fragment;
        switch (action) {
            case 0:
                CoroutineResultUtils.hideKeyboard(reminderFragment2.requireActivity(), (EditText) reminderFragment2.binding.titleText);
                ((LinearLayout) reminderFragment2.binding.textLayout).setVisibility(8);
                ((ImageView) reminderFragment2.binding.selectFrame).setVisibility(0);
                ((RecyclerView) reminderFragment2.binding.profileLayout).setVisibility(0);
                // The empty-state text is shown only when the fragment's reminder list is empty.
                if (reminderFragment2.reminders.size() > 0) {
                    ((TextView) reminderFragment2.binding.contactFrame).setVisibility(8);
                } else {
                    ((TextView) reminderFragment2.binding.contactFrame).setVisibility(0);
                }
                return;
            default:
                CoroutineResultUtils.hideKeyboard(reminderFragment2.requireActivity(), (EditText) reminderFragment2.binding.titleText);
                // A title that is blank after trimming is rejected with an error on the field and
                // nothing is saved; the stored title itself is not trimmed.
                if (((EditText) reminderFragment2.binding.titleText).getText().toString().trim().isEmpty()) {
                    ((EditText) reminderFragment2.binding.titleText).requestFocus();
                    ((EditText) reminderFragment2.binding.titleText).setError(reminderFragment2.getString(R.string.about_should_not_be_empty));
                } else {
                    // Default to ten minutes from now when no time was picked
                    if (reminderFragment2.reminderTime == 0L) {
                        reminderFragment2.reminderTime = new Date().getTime() + 600000L;
                    }
                    Reminder reminder = new Reminder();
                    reminder.title = ((EditText) reminderFragment2.binding.titleText).getText().toString();
                    reminder.time = reminderFragment2.reminderTime;
                    // The color is looked up by the selected index, so selectedColorIndex must
                    // stay within the bounds of colors.
                    reminder.color = reminderFragment2.colors[reminderFragment2.selectedColorIndex];
                    reminder.mobileNumber = reminderFragment2.contactNumber;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_title", reminder.title);
                    contentValues.put("_time", Long.valueOf(reminder.time));
                    contentValues.put("_color", Integer.valueOf(reminder.color));
                    contentValues.put("_mobileNumber", reminder.mobileNumber);
                    // SQLiteDatabase.insert returns the new row id, or -1 on failure, narrowed
                    // here to int.
                    reminder.id = (int) ((SQLiteDatabase) reminderFragment2.dbHelper.state).insert("Reminder", null, contentValues);
                    // The reminder is appended to both the adapter's items and the fragment's
                    // reminders, which are separate lists that must be kept in step.
                    reminderFragment2.reminderAdapter.items.add(reminder);
                    ReminderAdapter reminderAdapter = reminderFragment2.reminderAdapter;
                    reminderAdapter.notifyItemInserted(reminderAdapter.items.size() - 1);
                    reminderFragment2.reminders.add(reminder);
                    ((LinearLayout) reminderFragment2.binding.textLayout).setVisibility(8);
                    ((ImageView) reminderFragment2.binding.selectFrame).setVisibility(0);
                    ((RecyclerView) reminderFragment2.binding.profileLayout).setVisibility(0);
                    ((EditText) reminderFragment2.binding.titleText).setText("");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(reminderFragment2.reminderTime);
                    // Field 13 is Calendar.SECOND, so the alarm time drops its seconds: 10:15:42
                    // becomes 10:15:00, while milliseconds are left as they were.
                    calendar.set(13, 0);
                    // Reads back every reminder row, taking columns by position as id, title,
                    // time, color and mobile number.
                    Cursor cursor = ((SQLiteDatabase) reminderFragment2.dbHelper.state).rawQuery("SELECT * FROM Reminder", null);
                    ArrayList list = new ArrayList<>();
                    if (cursor.moveToFirst()) {
                        do {
                            list.add(new Reminder(cursor.getInt(0), cursor.getString(1), cursor.getLong(2),
                                    cursor.getInt(3), cursor.getString(4)));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    // After sorting, the first reminder supplies the id used as the alarm's
                    // request code and id extra; it can differ from the reminder just saved, whose
                    // title is still sent as the name extra.
                    Collections.sort(list, new ReminderSortComparator(10));
                    int reminderId;
                    // -1 would be used only if the table came back empty.
                    if (list.isEmpty()) {
                        reminderId = -1;
                    } else {
                        reminderId = ((Reminder) list.get(0)).id;
                    }
                    Intent intent = new Intent(reminderFragment2.getContext(), AfterCallReminderReceiver.class);
                    intent.putExtra("extra_reminder_name", reminder.title);
                    intent.putExtra("extra_reminder_id", reminderId);
                    // The platform treats pending broadcasts with the same request code and an
                    // equal intent as one, so scheduling under an id already in use replaces that
                    // earlier alarm.
                    PendingIntent broadcast = PendingIntent.getBroadcast(reminderFragment2.getContext(), reminderId, intent, 201326592);
                    AlarmManager alarmManager = (AlarmManager) reminderFragment2.getContext().getSystemService("alarm");
                    // If the alarm service is unavailable the reminder stays saved but no alarm is
                    // set.
                    if (alarmManager != null) {
                        alarmManager.setAndAllowWhileIdle(0, calendar.getTimeInMillis(), broadcast);
                    }
                }
                return;
        }
    }
}
