/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served here): wheels for
 * the fields chosen with setType (year 1900-2100, month, day of that month, hours, minutes, seconds),
 * starting at the current time; confirming hands the date to OnTimeSelectListener, every wheel change goes
 * to OnTimeSelectChangeListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] DEFAULT_LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        calendar.set(Calendar.MILLISECOND, 0);
        int[] min = {START_YEAR, 1, 1, 0, 0, 0};
        int[] max = {END_YEAR, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] value = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            boolean shown = options.type != null && i < options.type.length && options.type[i];
            if (!shown) {
                continue;
            }
            String label = options.labels != null && i < options.labels.length && options.labels[i] != null
                    ? options.labels[i] : DEFAULT_LABELS[i];
            NumberPicker wheel = addWheel(label);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(value[i]);
            // Every wheel but the year wraps around here, whereas in Android-PickerView no time
            // wheel loops unless the builder was given isCyclic(true).
            wheel.setWrapSelectorWheel(i != 0);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onWheelChanged();
                }
            });
            wheels[i] = wheel;
        }
    }

    private int valueOf(int index, int calendarField, int shift) {
        return wheels[index] != null ? wheels[index].getValue() : calendar.get(calendarField) + shift;
    }

    private void onWheelChanged() {
        // the day wheel follows the length of the chosen month
        if (wheels[2] != null) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(valueOf(0, Calendar.YEAR, 0), valueOf(1, Calendar.MONTH, 1) - 1, 1);
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            int day = Math.min(wheels[2].getValue(), days);
            wheels[2].setMaxValue(days);
            wheels[2].setValue(day);
        }
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    /** The date the wheels show now. */
    private Date getTime() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(valueOf(0, Calendar.YEAR, 0), valueOf(1, Calendar.MONTH, 1) - 1, 1,
                valueOf(3, Calendar.HOUR_OF_DAY, 0), valueOf(4, Calendar.MINUTE, 0), valueOf(5, Calendar.SECOND, 0));
        int day = valueOf(2, Calendar.DAY_OF_MONTH, 0);
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return chosen.getTime();
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), v);
        }
    }
}
