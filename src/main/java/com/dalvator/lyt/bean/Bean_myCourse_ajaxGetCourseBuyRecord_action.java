package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程的购买记录，分页，isEnd 1 表示最后一页
 */
public class Bean_myCourse_ajaxGetCourseBuyRecord_action implements Serializable {

    private int isEnd;
    private List<Arr> arr;

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public List<Arr> getArr() {
        return arr;
    }

    public void setArr(List<Arr> arr) {
        this.arr = arr;
    }

    /**
     * 一条购买记录
     */
    public static class Arr implements Serializable {
    }
}
