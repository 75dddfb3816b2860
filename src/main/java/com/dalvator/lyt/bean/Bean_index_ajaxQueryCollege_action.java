/*
 * Holds one page of a mixed search over colleges and courses: a list of ArrBean rows, the page
 * index and whether another page follows. Each row carries the fields of both kinds at once,
 * courseCount alongside teacherName and the fees, and flag says which kind the row is. Paging here
 * is a boolean rather than an isEnd flag.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学院和课程混合查询，分页
 */
public class Bean_index_ajaxQueryCollege_action implements Serializable {

    private int firstIndex;    //当前页
    /**
     * This stays false until it is set, which callers read as no further page.
     */
    private boolean hasNextPage;
    private List<ArrBean> arr;

    public int getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    /**
     * The getter is named hasNextPage() rather than isHasNextPage() or getHasNextPage(), so
     * java.beans introspection does not report it as a property.
     */
    public boolean hasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 一条结果，flag 为 college 或 course
     */
    public static class ArrBean implements Serializable {

        private String id;
        /**
         * flag is a free String, so a value other than the two documented ones passes through
         * untouched, and callers must decide how to handle it.
         */
        private String flag;
        private String name;
        /**
         * The path must be joined to the base URL before loading.
         */
        private String imgUrl;    //相对 baseUrl 的路径
        private String courseCount;
        private String teacherName;
        /**
         * sellFee and originalFee are text, so compare them only after parsing. For example, "9.9"
         * and "19.9" compare wrongly as strings but correctly as numbers.
         */
        private String sellFee;
        private String originalFee;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(String courseCount) {
            this.courseCount = courseCount;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getSellFee() {
            return sellFee;
        }

        public void setSellFee(String sellFee) {
            this.sellFee = sellFee;
        }

        public String getOriginalFee() {
            return originalFee;
        }

        public void setOriginalFee(String originalFee) {
            this.originalFee = originalFee;
        }
    }
}
