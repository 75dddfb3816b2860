/*
 * Builds a non-cyclic year-and-month wheel picker with the jzxiang pickerview library and turns
 * the selected wheel values into epoch milliseconds. The range runs from about twenty years before
 * construction to one year after, and the wheels start at the current time. initView must be
 * called before getCurrentTime, because it creates the TimeWheel that getCurrentTime reads.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.view.View;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.UiUtils;
import com.jzxiang.pickerview.TimeWheel;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;

import java.util.Calendar;

public class TimeWheelView {
    private Context mContext;
    PickerConfig mPickerConfig;
    /**
     * Uses 365-day years, ignoring leap days, so twentyYears is 630,720,000,000 ms; the 1000L
     * keeps the product a long, where int arithmetic would overflow.
     */
    long  twentyYears = 1000L * 60 * 60 * 24 * 365 * 20;
    long  oneYears = 1000L * 60 * 60 * 24 * 365;
    private TimeWheel  mTimeWheel;
    private long mCurrentMillSeconds;
    public TimeWheelView(Context  context){
        this.mContext = context;
        initPickerConfig();
    }

    private void initPickerConfig() {
        mPickerConfig = new PickerConfig();
        mPickerConfig.mType = Type.YEAR_MONTH;
        mPickerConfig.mYear = "年";
        mPickerConfig.mMonth = "月";
        mPickerConfig.cyclic = false;
        // The bounds are fixed when this object is built, not when the picker is shown.
        mPickerConfig.mMinCalendar = new WheelCalendar(System.currentTimeMillis() - twentyYears);
        mPickerConfig.mMaxCalendar = new WheelCalendar(System.currentTimeMillis() + oneYears);
        mPickerConfig.mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());

        mPickerConfig.mWheelTVNormalColor = mContext.getResources().getColor(R.color.colorTextGray1);
        mPickerConfig.mWheelTVSelectorColor = mContext.getResources().getColor(R.color.colorPrimaryDark1);
        mPickerConfig.mThemeColor = mContext.getResources().getColor(R.color.colorPrimaryDark1);
        mPickerConfig.mWheelTVSize = 16;
    }

    public View   initView(){
        View rootView = UiUtils.inflate(mContext, R.layout.wheel_date_sel_layout);
        mTimeWheel = new TimeWheel(rootView, mPickerConfig);

        return rootView;
    }

    /**
     * Throws a NullPointerException if initView has not been called yet.
     */
    public long  getCurrentTime(){
        Calendar cal = Calendar.getInstance();
        // clear() resets all fields, so seconds and milliseconds are zero and the result depends
        // only on the values set below.
        cal.clear();
        cal.set(Calendar.YEAR, mTimeWheel.getCurrentYear());
        // The wheel month is 1-based and Calendar.MONTH is 0-based, so a wheel month of 3 becomes
        // 2 (March).
        cal.set(Calendar.MONTH,mTimeWheel.getCurrentMonth()-1);
        cal.set(Calendar.DAY_OF_MONTH, mTimeWheel.getCurrentDay());
        cal.set(Calendar.HOUR_OF_DAY, mTimeWheel.getCurrentHour());
        cal.set(Calendar.MINUTE, mTimeWheel.getCurrentMinute());

        mCurrentMillSeconds = cal.getTimeInMillis();
        return mCurrentMillSeconds;
    }


}
