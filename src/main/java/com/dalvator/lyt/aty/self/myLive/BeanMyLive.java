/*
 * Plain serializable holder for one course row. Its thirteen fields are set through the full
 * constructor or the setters and read through the getters, with no checks or conversions. Every
 * field is a String or a boolean, so the whole object can be written with Java serialization, for
 * example into an Intent extra.
 */
package com.dalvator.lyt.aty.self.myLive;

import java.io.Serializable;

/**
 * 课程列表一行的显示数据（我的直播、收藏、已购、首页、学习页共用）
 */
public class BeanMyLive implements Serializable {

    private String id;//课程id
    private String state;//课程状态
    private String author;//讲师
    private String title;//标题
    private String time;//时间
    private String type;//课程类型
    private String videoType;//状态文字，如 直播中、录播
    private String buttonContent;//按钮文字
    private boolean buttonShape;//按钮是否可点
    private String imageUrl;//封面
    private boolean showDelete;//是否显示删除
    private String buyPrice;//购买价格
    private String isOnline;//是否上线

    /**
     * Leaves every String null and both booleans false, for callers that fill the row through
     * setters.
     */
    public BeanMyLive() {
    }

    /**
     * Arguments follow field order. The two booleans are ninth and eleventh and the other eleven
     * are Strings, so swapping two String arguments still compiles but fills the wrong fields.
     */
    public BeanMyLive(String id, String state, String author, String title, String time, String type,
                      String videoType, String buttonContent, boolean buttonShape, String imageUrl,
                      boolean showDelete, String buyPrice, String isOnline) {
        this.id = id;
        this.state = state;
        this.author = author;
        this.title = title;
        this.time = time;
        this.type = type;
        this.videoType = videoType;
        this.buttonContent = buttonContent;
        this.buttonShape = buttonShape;
        this.imageUrl = imageUrl;
        this.showDelete = showDelete;
        this.buyPrice = buyPrice;
        this.isOnline = isOnline;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    /**
     * Only state changes here. videoType, buttonContent and the other display fields are not
     * recomputed, so callers that change state must set them too.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    /**
     * Unlike isShowDelete, this boolean getter uses the get prefix.
     */
    public boolean getButtonShape() {
        return buttonShape;
    }

    public void setButtonShape(boolean buttonShape) {
        this.buttonShape = buttonShape;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    /**
     * isOnline is a String, not a boolean, so callers compare its text.
     */
    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }
}
