/*
 * Serializable page entry holding an int type and the page image URL.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 讲义的一页
 */
public class BeanHandOut implements Serializable {

    private int type;
    private String imgUrl;

    public BeanHandOut() {
    }

    public BeanHandOut(int type, String imgUrl) {
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
