// Stand-in for the time picker library's TimeWheel: year/month/day/hour/minute NumberPickers
// bounded by the config's min and max. It uses the NumberPickers found in the root (in layout
// order: year, month, day, hour, minute) or, if there are fewer than five, adds its own row to the root.
package com.jzxiang.pickerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Unlike the library, whose TimeWheel drives its own WheelView widgets, this stub drives plain
 * NumberPickers: it takes the first five found in layout order, or builds its own row when fewer
 * than five exist.
 */
public class TimeWheel {
    private PickerConfig mPickerConfig;
    private NumberPicker year, month, day, hour, minute;
    // 轮是自建的（每个轮和单位包在一个格子里）
    private boolean mOwnRow;

    public TimeWheel(View view, PickerConfig pickerConfig) {
        mPickerConfig = pickerConfig;
        List<NumberPicker> found = new ArrayList<>();
        collectPickers(view, found);
        if (found.size() < 5) {
            found.clear();
            mOwnRow = true;
            LinearLayout row = new LinearLayout(view.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            String[] units = {pickerConfig.mYear, pickerConfig.mMonth, pickerConfig.mDay, pickerConfig.mHour, pickerConfig.mMinute};
            for (String unit : units) {
                NumberPicker picker = new NumberPicker(view.getContext());
                found.add(picker);
                LinearLayout cell = new LinearLayout(view.getContext());
                cell.setGravity(Gravity.CENTER_VERTICAL);
                cell.addView(picker);
                cell.addView(unitView(view.getContext(), unit));
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            ((ViewGroup) view).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        year = found.get(0);
        month = found.get(1);
        day = found.get(2);
        hour = found.get(3);
        minute = found.get(4);
        initialize();
    }

    /**
     * Only these unit labels get the selector color and text size in this stub;
     * mWheelTVNormalColor is never read and the numbers keep NumberPicker's own look, whereas the
     * library styles its wheel items from these settings.
     */
    private TextView unitView(Context context, String unit) {
        TextView tv = new TextView(context);
        tv.setText(unit);
        tv.setTextColor(mPickerConfig.mWheelTVSelectorColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerConfig.mWheelTVSize);
        return tv;
    }

    private static void collectPickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectPickers(group.getChildAt(i), out);
            }
        }
    }

    private void initialize() {
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value < 10 ? "0" + value : String.valueOf(value);
            }
        };
        month.setFormatter(twoDigits);
        day.setFormatter(twoDigits);
        hour.setFormatter(twoDigits);
        minute.setFormatter(twoDigits);
        for (NumberPicker p : new NumberPicker[]{year, month, day, hour, minute}) {
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }

        // 隐藏当前类型不显示的轮（值仍然受范围约束）
        Type type = mPickerConfig.mType;
        setShown(day, type != Type.YEAR_MONTH);
        setShown(hour, type == Type.ALL);
        setShown(minute, type == Type.ALL);

        WheelCalendar min = mPickerConfig.mMinCalendar;
        WheelCalendar max = mPickerConfig.mMaxCalendar;
        WheelCalendar cur = mPickerConfig.mCurrentCalendar;
        setRange(year, min.year, max.year, cur.year);
        updateMonths(cur.month, cur.day, cur.hour, cur.minute);

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == year) {
                    updateMonths(month.getValue(), day.getValue(), hour.getValue(), minute.getValue());
                } else if (picker == month) {
                    updateDays(day.getValue(), hour.getValue(), minute.getValue());
                } else if (picker == day) {
                    updateHours(hour.getValue(), minute.getValue());
                } else if (picker == hour) {
                    updateMinutes(minute.getValue());
                }
            }
        };
        year.setOnValueChangedListener(listener);
        month.setOnValueChangedListener(listener);
        day.setOnValueChangedListener(listener);
        hour.setOnValueChangedListener(listener);
        for (NumberPicker p : new NumberPicker[]{year, month, day, hour, minute}) {
            p.setWrapSelectorWheel(mPickerConfig.cyclic);
        }
    }

    private void setShown(NumberPicker picker, boolean shown) {
        // 自建的轮连同单位一起隐藏
        View target = mOwnRow ? (View) picker.getParent() : picker;
        target.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private static void setRange(NumberPicker picker, int lo, int hi, int value) {
        if (lo > picker.getMaxValue()) {
            picker.setMaxValue(hi);
            picker.setMinValue(lo);
        } else {
            picker.setMinValue(lo);
            picker.setMaxValue(hi);
        }
        picker.setValue(Math.max(lo, Math.min(hi, value)));
    }

    private boolean atMinYear() {
        return year.getValue() == mPickerConfig.mMinCalendar.year;
    }

    private boolean atMaxYear() {
        return year.getValue() == mPickerConfig.mMaxCalendar.year;
    }

    private boolean atMinMonth() {
        return atMinYear() && month.getValue() == mPickerConfig.mMinCalendar.month;
    }

    private boolean atMaxMonth() {
        return atMaxYear() && month.getValue() == mPickerConfig.mMaxCalendar.month;
    }

    private boolean atMinDay() {
        return atMinMonth() && day.getValue() == mPickerConfig.mMinCalendar.day;
    }

    private boolean atMaxDay() {
        return atMaxMonth() && day.getValue() == mPickerConfig.mMaxCalendar.day;
    }

    private void updateMonths(int m, int d, int h, int mi) {
        setRange(month, atMinYear() ? mPickerConfig.mMinCalendar.month : 1,
                atMaxYear() ? mPickerConfig.mMaxCalendar.month : 12, m);
        updateDays(d, h, mi);
    }

    private void updateDays(int d, int h, int mi) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year.getValue(), month.getValue() - 1, 1);
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(day, atMinMonth() ? mPickerConfig.mMinCalendar.day : 1,
                atMaxMonth() ? mPickerConfig.mMaxCalendar.day : days, d);
        updateHours(h, mi);
    }

    private void updateHours(int h, int mi) {
        setRange(hour, atMinDay() ? mPickerConfig.mMinCalendar.hour : 0,
                atMaxDay() ? mPickerConfig.mMaxCalendar.hour : 23, h);
        updateMinutes(mi);
    }

    private void updateMinutes(int mi) {
        boolean minHour = atMinDay() && hour.getValue() == mPickerConfig.mMinCalendar.hour;
        boolean maxHour = atMaxDay() && hour.getValue() == mPickerConfig.mMaxCalendar.hour;
        setRange(minute, minHour ? mPickerConfig.mMinCalendar.minute : 0,
                maxHour ? mPickerConfig.mMaxCalendar.minute : 59, mi);
    }

    public int getCurrentYear() {
        return year.getValue();
    }

    // 1-based
    public int getCurrentMonth() {
        return month.getValue();
    }

    public int getCurrentDay() {
        return day.getValue();
    }

    public int getCurrentHour() {
        return hour.getValue();
    }

    public int getCurrentMinute() {
        return minute.getValue();
    }
}
