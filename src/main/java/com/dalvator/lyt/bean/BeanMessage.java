/*
 * Serializable IM message with type, name, content, icon, price and an int from. All are set
 * through setters after the default constructor.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * IM 消息：type 为消息类型字符串（进入直播间、提问、打赏、关闭直播），from 为打赏方向
 */
public class BeanMessage implements Serializable {

    private String type;
    private String name;
    private String content;
    private String icon;
    /**
     * Kept as text, not a number.
     */
    private String price;
    /**
     * 0 until set.
     */
    private int from;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
