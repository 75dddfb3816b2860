/*
 * Serializable review row with name, avatar image, an int grade, time and content.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 评价列表的一条，grade 为星级
 */
public class BeanTalk implements Serializable {

    private String name;
    private String imgHead;
    /**
     * 0 with the no-arg constructor; no range is enforced here.
     */
    private int grade;
    private String time;
    private String content;

    public BeanTalk() {
    }

    /**
     * Arguments follow declaration order; name and imgHead are both strings, so swapping them
     * would still compile.
     */
    public BeanTalk(String name, String imgHead, int grade, String time, String content) {
        this.name = name;
        this.imgHead = imgHead;
        this.grade = grade;
        this.time = time;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgHead() {
        return imgHead;
    }

    public void setImgHead(String imgHead) {
        this.imgHead = imgHead;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
