/*
 * Lists one row per year in the picker's constraint range, each row a TextView held by a
 * YearViewHolder. A row's position is turned into a year as an offset from constraints.start.year,
 * and the row count comes from constraints.yearSpan, so both values describe the same range.
 * Binding sets the year text and an accessibility description that differs for today's year, then
 * picks a year style from picker.calendarStyle.
 */
package app.clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.CalendarModel;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.Calendar;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ApplyDeletions picker;

    public YearAdapter(ApplyDeletions picker) {
        this.picker = picker;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView yearView =
                (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mtrl_calendar_year, parent, false);
        return new YearViewHolder(yearView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YearViewHolder yearViewHolder = (YearViewHolder) holder;
        int year = getYearForPosition(position);
        TextView yearText = yearViewHolder.yearText;
        // The default locale decides how the digits are written.
        yearText.setText(String.format(Locale.getDefault(), "%d", year));

        Context context = yearText.getContext();
        // Today's year is read on every bind, so only rows that rebind pick up a change of year.
        boolean isCurrentYear =
                CalendarHelper.todayCalendar().get(Calendar.YEAR) == year;

        // A11y: Customize item name
        CharSequence itemName =
                isCurrentYear
                        ? String.format(
                        context.getString(R.string.mtrl_picker_navigate_to_current_year_description),
                        year)
                        : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), year);
        yearText.setContentDescription(itemName);

        // Pick the style for the current year or for any other year.
        CalendarModel calendarStyle = picker.calendarStyle;
        Object yearStyle =
                CalendarHelper.todayCalendar().get(Calendar.YEAR) == year
                        ? calendarStyle.todayYear
                        : calendarStyle.year;
        throw null;
    }

    /**
     * Position 0 is the start year. For example, with start year 2000, position 5 binds 2005.
     */
    private int getYearForPosition(int position) {
        return picker.constraints.start.year + position;
    }

    /**
     * One row per year in yearSpan. Positions from 0 to yearSpan - 1 map onto consecutive years
     * from the start year.
     */
    @Override
    public int getItemCount() {
        return picker.constraints.yearSpan;
    }
}
