/*
 * Shows a CalendarPicker's allowed years as a RecyclerView list of year labels, where each
 * position is the start year plus that position. Binding sets the label text and content
 * description, then picks a style. A year that holds any selected day gets the selected style;
 * otherwise the current year gets the today style and other years the plain style. Clicking a year
 * moves the picker's current month to that year and switches its selector to day mode. The item
 * count is the constraints' year span.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {
	public final CalendarPicker<?> calendar;

	public CalendarAdapter(CalendarPicker<?> MaterialCalendar) {
		this.calendar = MaterialCalendar;
	}

	public static CalendarPicker calendarOf(CalendarAdapter adapter) {
		return adapter.calendar;
	}

	/**
	 * Keeps the month field of the picker's current month and replaces only the year. So clicking
	 * 2030 while a March is shown gives March 2030.
	 */
	public final View.OnClickListener createDayClickListener(final int year) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Month day = Month.create(year, CalendarAdapter.calendarOf(CalendarAdapter.this).getCurrentMonth().month);
				CalendarAdapter.calendarOf(CalendarAdapter.this).setCurrentMonth(day);
				CalendarAdapter.calendarOf(CalendarAdapter.this).setSelector(CalendarPicker.SelectorMode.DAY);
			}
		};
	}

	@Override
	public CalendarAdapter.ViewHolder onCreateViewHolder(ViewGroup nonNullParent, int dontCare) {
		TextView view = (TextView)LayoutInflater.
				from(nonNullParent.getContext())
				.inflate(LayoutIds.yearItem, nonNullParent, false);
		return new CalendarAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(CalendarAdapter.ViewHolder holder, int position) {
		int year = this.toYear(position);
		String dayContentDescription = holder.dayText.getContext().getString(StringIds.yearContentDescription);
		holder.dayText.setText(String.format(Locale.getDefault(), "%d", year));
		holder.dayText.setContentDescription(String.format(dayContentDescription, year));
		CalendarStyle style = this.calendar.getStyle();
		Calendar calendar = CalendarUtils.getTodayCalendar();
		// get(1) is Calendar.YEAR. The today style set here is overwritten by the loop below
		// whenever any selected day falls in this year.
		ItemStyle days = calendar.get(1) == year ? style.todayYear : style.year;

		for(Long first : this.calendar.getDateSelector().getSelectedDays()) {
			calendar.setTimeInMillis(first);
			if(calendar.get(1) == year) {
				days = style.selectedYear;
			}
		}

		days.styleItem(holder.dayText);
		holder.dayText.setOnClickListener(this.createDayClickListener(year));
	}

	@Override
	public int getItemCount() {
		return this.calendar.getConstraints().getYearSpan();
	}

	/**
	 * @param position Adapter position
	 * @return the index represented by the given adapterPosition.
	 */
	public int toIndex(int position) {
		// The inverse of toYear. With start year 2000, the value 2005 gives 5.
		return position - this.calendar.getConstraints().getStart().year;
	}

	/**
	 * @param index index
	 * @return year represented by the given adapter position.
	 */
	public int toYear(int index) {
		// onBindViewHolder passes the adapter position here, so with start year 2000, position 5
		// gives 2005.
		return this.calendar.getConstraints().getStart().year + index;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public final TextView dayText;

		public ViewHolder(TextView textView) {
			super(textView);
			this.dayText = textView;
		}
	}
}
