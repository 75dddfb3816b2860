// Stand-in for the time picker library's PickerConfig: the settings shared by the dialog and TimeWheel.
package com.jzxiang.pickerview.config;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class PickerConfig {
    public Type mType = Type.ALL;
    public int mThemeColor = 0xFFE60012;

    public String mCancelString = "Cancel";
    public String mSureString = "Sure";
    public String mTitleString = "";

    // 各轮后面的单位
    public String mYear = "";
    public String mMonth = "";
    public String mDay = "";
    public String mHour = "";
    public String mMinute = "";

    public int mWheelTVNormalColor = 0xFF999999;
    public int mWheelTVSelectorColor = 0xFF404040;
    public int mWheelTVSize = 12;
    public boolean cyclic = true;

    /**
     * Null by default here, unlike the library, which starts each calendar as a WheelCalendar
     * instance.
     */
    public WheelCalendar mMinCalendar;
    public WheelCalendar mMaxCalendar;
    public WheelCalendar mCurrentCalendar;

    public OnDateSetListener mCallBack;
}
