/*
 * Serializable gift entry with an int type and name, price and icon strings. It has only the
 * default constructor, so it is filled through setters.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 直播间打赏横幅的一条
 */
public class BeanGiftItem implements Serializable {

    private int type;
    private String name;
    /**
     * Kept as text, so callers format or parse the price themselves.
     */
    private String price;
    private String icon;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
