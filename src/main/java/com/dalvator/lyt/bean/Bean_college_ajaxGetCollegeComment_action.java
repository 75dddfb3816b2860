/*
 * Serializable comment page response. It holds the rating ratio and comment count as text, an
 * isEnd flag for paging, and arr with one Arr per comment. Callers read the counts and the list
 * and use isEnd to decide whether another page exists.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学院评价列表
 */
public class Bean_college_ajaxGetCollegeComment_action implements Serializable {

    /**
     * Kept as text as received, so callers format it themselves.
     */
    private String praiseRatio;    //好评率
    private String countComment;    //评论人数
    /**
     * No setter in this class; 0 until a value is written to the field.
     */
    private int isEnd;    //1 为最后一页
    /**
     * Null until set, so an absent list is null rather than empty.
     */
    private List<Arr> arr;

    public String getPraiseRatio() {
        return praiseRatio;
    }

    public void setPraiseRatio(String praiseRatio) {
        this.praiseRatio = praiseRatio;
    }

    public String getCountComment() {
        return countComment;
    }

    public void setCountComment(String countComment) {
        this.countComment = countComment;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public List<Arr> getArr() {
        return arr;
    }

    public void setArr(List<Arr> arr) {
        this.arr = arr;
    }

    /**
     * 一条评价
     */
    public static class Arr implements Serializable {

        private String realName;    //评价人
        private String imgUrl;    //头像
        /**
         * A non-integer value makes that parse throw NumberFormatException: 4 parses, 4.5 throws,
         * and a null score also throws.
         */
        private String score;    //评分，调用方用 new Long 解析
        private String time;
        /**
         * Free text, may be null.
         */
        private String comment;    //评价内容

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
