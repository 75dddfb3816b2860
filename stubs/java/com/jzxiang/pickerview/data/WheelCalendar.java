// Stand-in for the time picker library's WheelCalendar: one instant split into wheel fields.
package com.jzxiang.pickerview.data;

import java.util.Calendar;

public class WheelCalendar {
    // month is 1-based
    public int year, month, day, hour, minute;

    public WheelCalendar(long millseconds) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millseconds);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        minute = cal.get(Calendar.MINUTE);
    }
}
