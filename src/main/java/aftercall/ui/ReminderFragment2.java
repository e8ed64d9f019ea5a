/*
 * Shows saved reminders and a form for creating one tied to the contact number from the fragment
 * arguments. onCreateView builds the binding. onViewCreated then loads the color palette, opens
 * the database helper, reads the Reminder rows and attaches the reminder list and color picker
 * adapters. Its state lives in public fields that ColorAdapter and ReminderClickListener read and
 * change directly, so onViewCreated must have run before any swatch or button is used.
 */
package aftercall.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.ArrayList;

import model.Reminder;

import app.ui.binding.ContactItemBinding;

import appset.TaggedDispatcher;

import recentcalls.ReminderAdapter;

import util.CoroutineResultUtils;

import views.ViewFinder;

public class ReminderFragment2 extends Fragment {
    public ContactItemBinding binding;
    /**
     * Palette read from the reminder_colors array resource; null until onViewCreated runs.
     */
    public int[] colors;
    public ColorAdapter colorAdapter;
    public String contactNumber = "";
    /**
     * Its state field is cast to SQLiteDatabase for every query and insert, here and in
     * ReminderClickListener.
     */
    public TaggedDispatcher dbHelper;
    /**
     * Reminders shown on screen; ReminderClickListener appends to it on save and checks its size
     * for the empty state.
     */
    public ArrayList reminders;
    public ReminderAdapter reminderAdapter;
    /**
     * Milliseconds since the epoch for the next reminder; 0 means none chosen, and saving then
     * uses ten minutes from the current time.
     */
    public long reminderTime;
    /**
     * Index into colors of the picked swatch, read by ColorAdapter for the highlight and by the
     * save path.
     */
    public int selectedColorIndex = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // May be null when the argument is absent; onViewCreated treats null and empty alike.
        this.contactNumber = requireArguments().getString("extra_contact_number");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.after_call_fragment_reminder, viewGroup, false);
        // id always holds the last child sought, so a missing view is named in the exception; all
        // ten children are required.
        int id = R.id.cancelReminder;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, id);
        if (textView != null) {
            id = R.id.clearTitle;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, id);
            if (imageView != null) {
                id = R.id.createReminder;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, id);
                if (imageView2 != null) {
                    id = R.id.emptyView;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, id);
                    if (textView2 != null) {
                        id = R.id.reminderColorListView;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, id);
                        if (recyclerView != null) {
                            id = R.id.reminderLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                            if (linearLayout != null) {
                                id = R.id.reminderListView;
                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(inflate, id);
                                if (recyclerView2 != null) {
                                    id = R.id.reminderTitle;
                                    EditText editText = (EditText) ViewFinder.findChildViewById(inflate, id);
                                    if (editText != null) {
                                        id = R.id.saveReminder;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, id);
                                        if (textView3 != null) {
                                            id = R.id.setReminderLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                                            if (linearLayout2 != null) {
                                                this.binding = new ContactItemBinding((LinearLayout) inflate, textView, imageView, imageView2, textView2, recyclerView, linearLayout, recyclerView2, editText, textView3, linearLayout2);
                                                return (LinearLayout) inflate;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        CoroutineResultUtils.hideKeyboard(requireActivity(), (EditText) null);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // On stop the title field is passed so its keyboard is dismissed; onResume passes no view.
        CoroutineResultUtils.hideKeyboard(requireActivity(), (EditText) this.binding.titleText);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.reminder_colors);
        this.colors = new int[typedArray.length()];
        // Entries left undefined fall back to 0.
        for (int i = 0; i < typedArray.length(); i++) {
            this.colors[i] = typedArray.getColor(i, 0);
        }
        // The TypedArray must be recycled once the colors are copied out.
        typedArray.recycle();
        Context context = getContext();
        this.dbHelper = new TaggedDispatcher(context);
        this.reminders = new ArrayList<>();
        // Rows are read only when a contact number is present, and then every row of the Reminder
        // table is loaded, not just those for this number.
        if (!TextUtils.isEmpty(this.contactNumber)) {
            Cursor cursor = ((SQLiteDatabase) this.dbHelper.state).rawQuery("SELECT * FROM Reminder", null);
            ArrayList list = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    // Columns are read by position, so the table's column order must be id, title,
                    // time, color, mobile number.
                    int reminderId = cursor.getInt(0);
                    String title = cursor.getString(1);
                    long time = cursor.getLong(2);
                    int color = cursor.getInt(3);
                    String mobileNumber = cursor.getString(4);
                    list.add(new Reminder(reminderId, title, time, color, mobileNumber));
                } while (cursor.moveToNext());
            }
            cursor.close();
            this.reminders = list;
        }
        if (this.reminders == null) {
            this.reminders = new ArrayList<>();
        }
        Context adapterContext = getContext();
        this.reminderAdapter = new ReminderAdapter(adapterContext);
        // The list adapter's callback wraps this fragment as its host.
        this.reminderAdapter.callback = new ActivityCallbackHolder(this);
        this.colorAdapter = new ColorAdapter(this);
        RecyclerView reminderList = (RecyclerView) this.binding.profileLayout;
        getContext();
        reminderList.setLayoutManager(new LinearLayoutManager(1));
        ((RecyclerView) this.binding.profileLayout).setAdapter(this.reminderAdapter);
        // The adapter gets its own copy of the reminders rather than sharing the list, so later
        // additions must go to both.
        this.reminderAdapter.items = new ArrayList<>();
        this.reminderAdapter.items.addAll(this.reminders);
        this.reminderAdapter.notifyDataSetChanged();
        // The empty-state text is visible only when there are no reminders.
        if (this.reminders.size() > 0) {
            ((TextView) this.binding.contactFrame).setVisibility(8);
        } else {
            ((TextView) this.binding.contactFrame).setVisibility(0);
        }
        getContext();
        RecyclerView colorList = (RecyclerView) this.binding.listView;
        getContext();
        colorList.setLayoutManager(new LinearLayoutManager(0));
        ((RecyclerView) this.binding.listView).setAdapter(this.colorAdapter);
        ((TextView) this.binding.profileImage).setOnClickListener(new ReminderClickListener(this, 0));
        ((TextView) this.binding.subtitleText).setOnClickListener(new ReminderClickListener(this, 1));
    }
}
