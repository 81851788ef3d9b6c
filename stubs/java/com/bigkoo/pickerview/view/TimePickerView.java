/*
 * Stand-in for Android-PickerView's TimePickerView: a column for each chosen field (year, month,
 * day, hour, minute, second), each limited so the date stays inside the range.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final int[] start = {1900, 0, 1, 0, 0, 0};
    private final int[] end = {2100, 11, 31, 23, 59, 59};
    private final int[] value = new int[6];
    private final int[] low = new int[6];
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null) {
            read(options.startDate, start);
        }
        if (options.endDate != null) {
            read(options.endDate, end);
        }
        read(Calendar.getInstance(), value);
    }

    private static void read(Calendar calendar, int[] into) {
        for (int i = 0; i < 6; i++) {
            into[i] = calendar.get(FIELDS[i]);
        }
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (options.type[i]) {
                final int field = i;
                pickers[i] = newColumn(columns, options.isCenterLabel ? LABELS[i] : null);
                pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        value[field] = low[field] + newVal;
                        refresh(field);
                    }
                });
            }
        }
        refresh(-1);
    }

    // Clamps each field into the range left by the fields above it and refills the columns below
    // the one that changed.
    private void refresh(int changed) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = i == 0 ? start[0] : i == 2 ? 1 : 0;
            int hi = i == 0 ? end[0] : i == 1 ? 11 : i == 2 ? daysInMonth(value[0], value[1]) : i == 3 ? 23 : 59;
            if (atStart) {
                lo = Math.max(lo, start[i]);
            }
            if (atEnd) {
                hi = Math.min(hi, end[i]);
            }
            value[i] = Math.max(lo, Math.min(value[i], hi));
            atStart = atStart && value[i] == start[i];
            atEnd = atEnd && value[i] == end[i];
            if (pickers[i] != null && i > changed) {
                low[i] = lo;
                String[] texts = new String[hi - lo + 1];
                for (int k = 0; k < texts.length; k++) {
                    int v = lo + k;
                    String text = i == 1 ? String.valueOf(v + 1) : i >= 3 ? String.format("%02d", v) : String.valueOf(v);
                    texts[k] = options.isCenterLabel ? text : text + LABELS[i];
                }
                setColumn(pickers[i], texts, value[i] - lo);
            }
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onSubmit() {
        // The view argument is null here; the real picker passes the view that was clicked.
        if (options.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(value[0], value[1], value[2], value[3], value[4], value[5]);
            options.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
