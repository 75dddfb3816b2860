/*
 * Holds a paged result: page counters (pageCount, firstIndex, totalCount), an isEnd flag kept as a
 * String, and a list of ArrBean groups. Each ArrBean pairs a byWatchDate string with a list of
 * WatchHistoryDatasBean entries, giving a three-level tree of outer object, group and entry. Every
 * method only reads or writes one field, and none computes paging values or checks them against
 * the list size. All three classes implement Serializable but declare no serialVersionUID, so Java
 * derives one from each class's structure and any field change alters it.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_index_ajaxGetWatchHistory implements Serializable{

    /**
     * The int counters default to 0 when never set, so a zero here cannot be told apart from an
     * unset value.
     */
    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    private int firstIndex;

    public int getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Stored as a String, not a boolean or number, so callers compare the text themselves; it is
     * null if never set.
     */
    private String isEnd;

    public String getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * Null until set; the getter hands back the same list object, so changes made by a caller show
     * up in this bean.
     */
    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    public static class ArrBean implements Serializable {

        private String byWatchDate;

        public String getByWatchDate() {
            return byWatchDate;
        }

        public void setByWatchDate(String byWatchDate) {
            this.byWatchDate = byWatchDate;
        }

        /**
         * Entries within one group; like the outer list, it is null until set and shared by
         * reference.
         */
        private List<WatchHistoryDatasBean> watchHistoryDatas;

        public List<WatchHistoryDatasBean> getWatchHistoryDatas() {
            return watchHistoryDatas;
        }

        public void setWatchHistoryDatas(List<WatchHistoryDatasBean> watchHistoryDatas) {
            this.watchHistoryDatas = watchHistoryDatas;
        }

        /**
         * Nested two levels deep; every field, including ids, durations and the part number, is a
         * String, so any numeric use needs parsing by the caller.
         */
        public static class WatchHistoryDatasBean implements Serializable {

            private String courseTitle;

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            private String watchDate;

            public String getWatchDate() {
                return watchDate;
            }

            public void setWatchDate(String watchDate) {
                this.watchDate = watchDate;
            }

            private String playTime;

            public String getPlayTime() {
                return playTime;
            }

            public void setPlayTime(String playTime) {
                this.playTime = playTime;
            }

            private String coursePartId;

            public String getCoursePartId() {
                return coursePartId;
            }

            public void setCoursePartId(String coursePartId) {
                this.coursePartId = coursePartId;
            }

            private String partPlayDuration;

            public String getPartPlayDuration() {
                return partPlayDuration;
            }

            public void setPartPlayDuration(String partPlayDuration) {
                this.partPlayDuration = partPlayDuration;
            }

            private String courseId;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            private String courseCoverUrl;

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public void setCourseCoverUrl(String courseCoverUrl) {
                this.courseCoverUrl = courseCoverUrl;
            }

            private String partNum;

            public String getPartNum() {
                return partNum;
            }

            public void setPartNum(String partNum) {
                this.partNum = partNum;
            }
        }
    }
}
