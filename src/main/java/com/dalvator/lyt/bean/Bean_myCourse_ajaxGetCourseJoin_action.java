/*
 * Holds the sign-up details of an offline course: image, title, time, HTML detail, type, author,
 * join price, city and address, all as strings and null until set.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 线下课程报名信息
 */
public class Bean_myCourse_ajaxGetCourseJoin_action implements Serializable {

    private String imgUrl;
    private String title;
    private String time;
    /**
     * This is markup, not plain text, so it must be rendered or stripped rather than shown as it
     * is in a plain text view.
     */
    private String detail;    //HTML
    private String type;
    private String author;
    /**
     * The price is text, so it needs parsing before any arithmetic.
     */
    private String joinPrice;
    /**
     * city and addr are kept separate, so a full address line is built by joining them, and either
     * one may be null on its own.
     */
    private String city;
    private String addr;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getJoinPrice() {
        return joinPrice;
    }

    public void setJoinPrice(String joinPrice) {
        this.joinPrice = joinPrice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
