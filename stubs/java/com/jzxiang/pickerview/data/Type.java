// Stand-in for the time picker library's Type: which fields the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    // 年月日时分
    ALL,
    // 年月日
    YEAR_MONTH_DAY,
    // 年月
    YEAR_MONTH
}
