/*
 * Serializable reward ranking row with rank, image, name and price, all kept as strings.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 打赏排行的一条
 */
public class BeanRewardRank implements Serializable {

    /**
     * Text as received; sorting these strings directly would put 10 before 2.
     */
    private String rank;
    private String img;
    private String name;
    private String price;

    public BeanRewardRank() {
    }

    /**
     * Argument order is rank, img, name, price.
     */
    public BeanRewardRank(String rank, String img, String name, String price) {
        this.rank = rank;
        this.img = img;
        this.name = name;
        this.price = price;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
