/* Stand-in for Android-PickerView 4.x (not served): only the members the app calls. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for year, month, day, hour, minute and second; setType chooses which are shown. Years
 * run from 1900 to 2100 unless a range is set, months and days follow the chosen year and month
 * within that range, and the wheels start on the current time.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] WHEEL_NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    private final WheelView[] wheels;
    /**
     * Smallest value of each wheel; the wheel's item i shows min + i.
     */
    private final int[] mins = new int[6];
    /**
     * Value each wheel was set to, which also stands for a wheel the layout lacks.
     */
    private final int[] values = new int[6];
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        View content = initViews();
        wheels = findWheels(content, WHEEL_NAMES);
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // A start later than the end falls back to the 1900 to 2100 range here, where the library
        // throws; a lone start or end date is also dropped, though the library uses it.
        if (pickerOptions.startDate != null && pickerOptions.endDate != null
                && !pickerOptions.startDate.after(pickerOptions.endDate)) {
            startDate.setTimeInMillis(pickerOptions.startDate.getTimeInMillis());
            endDate.setTimeInMillis(pickerOptions.endDate.getTimeInMillis());
        } else {
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        String[] labels = {pickerOptions.label_year, pickerOptions.label_month, pickerOptions.label_day,
                pickerOptions.label_hours, pickerOptions.label_minutes, pickerOptions.label_seconds};
        int[] offsets = {pickerOptions.x_offset_year, pickerOptions.x_offset_month, pickerOptions.x_offset_day,
                pickerOptions.x_offset_hours, pickerOptions.x_offset_minutes, pickerOptions.x_offset_seconds};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                setUpWheel(wheels[i], labels[i], offsets[i]);
                boolean shown = pickerOptions.type == null || (i < pickerOptions.type.length && pickerOptions.type[i]);
                wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }
        Calendar date = Calendar.getInstance();
        if (pickerOptions.date != null) {
            date.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        if (date.before(startDate)) {
            date.setTimeInMillis(startDate.getTimeInMillis());
        } else if (date.after(endDate)) {
            date.setTimeInMillis(endDate.getTimeInMillis());
        }
        setRange(YEAR, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), date.get(Calendar.YEAR));
        updateMonths(date.get(Calendar.MONTH) + 1);
        updateDays(date.get(Calendar.DAY_OF_MONTH));
        setRange(HOUR, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        setRange(MINUTE, 0, 59, date.get(Calendar.MINUTE));
        setRange(SECOND, 0, 59, date.get(Calendar.SECOND));
        if (wheels[YEAR] != null) {
            wheels[YEAR].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    updateMonths(getValue(MONTH));
                    updateDays(getValue(DAY));
                }
            });
        }
        if (wheels[MONTH] != null) {
            wheels[MONTH].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    updateDays(getValue(DAY));
                }
            });
        }
    }

    /**
     * Reports the date on the wheels to the select listener; a hidden wheel keeps the value it
     * started with.
     */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelectedDate(), null);
        }
    }

    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, getValue(YEAR));
        calendar.set(Calendar.MONTH, getValue(MONTH) - 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(getValue(DAY), maxDay));
        calendar.set(Calendar.HOUR_OF_DAY, getValue(HOUR));
        calendar.set(Calendar.MINUTE, getValue(MINUTE));
        calendar.set(Calendar.SECOND, getValue(SECOND));
        if (calendar.before(startDate)) {
            return startDate.getTime();
        }
        if (calendar.after(endDate)) {
            return endDate.getTime();
        }
        return calendar.getTime();
    }

    private void updateMonths(int month) {
        int year = getValue(YEAR);
        int first = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int last = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        setRange(MONTH, first, last, month);
    }

    private void updateDays(int day) {
        int year = getValue(YEAR);
        int month = getValue(MONTH);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1) {
            first = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1) {
            last = endDate.get(Calendar.DAY_OF_MONTH);
        }
        setRange(DAY, first, last, day);
    }

    /**
     * Gives the wheel the values first..last and turns it to value, kept inside them.
     */
    private void setRange(int wheel, final int first, final int last, int value) {
        mins[wheel] = first;
        values[wheel] = Math.max(first, Math.min(value, last));
        if (wheels[wheel] == null) {
            return;
        }
        wheels[wheel].setAdapter(new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return last - first + 1;
            }

            @Override
            public Integer getItem(int index) {
                return first + index;
            }

            @Override
            public int indexOf(Integer o) {
                return o - first;
            }
        });
        wheels[wheel].setCurrentItem(values[wheel] - first);
    }

    private int getValue(int wheel) {
        if (wheels[wheel] == null) {
            return values[wheel];
        }
        return mins[wheel] + wheels[wheel].getCurrentItem();
    }
}
