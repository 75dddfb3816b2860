/*
 * Serializable question row with image, name, title, time, praise count and praise flag. All
 * fields are strings, set by the constructor or by setters.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 提问列表的一条，isPraise 为 "1" 表示已点赞
 */
public class BeanQuestion implements Serializable {

    private String img;
    private String name;
    private String title;
    private String time;
    /**
     * A string, so any arithmetic on the count needs parsing first.
     */
    private String praiseCount;
    /**
     * Kept as a string, so compare it with equals rather than ==.
     */
    private String isPraise;

    public BeanQuestion() {
    }

    /**
     * Arguments follow declaration order; swapping two string arguments would still compile.
     */
    public BeanQuestion(String img, String name, String title, String time, String praiseCount, String isPraise) {
        this.img = img;
        this.name = name;
        this.title = title;
        this.time = time;
        this.praiseCount = praiseCount;
        this.isPraise = isPraise;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }
}
