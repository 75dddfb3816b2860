/*
 * Serializable credential search result holding number, type, name and id strings, set by the
 * constructor or by setters.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 证书查询结果的一条
 */
public class Bean_Credential implements Serializable {

    private String number;    //证书编号
    private String type;    //证书名称
    private String name;    //持有人
    /**
     * A separate field from number; both are strings.
     */
    private String id;

    public Bean_Credential() {
    }

    /**
     * Arguments go in declaration order: number, type, name, id. Mixing up these four strings
     * would still compile.
     */
    public Bean_Credential(String number, String type, String name, String id) {
        this.number = number;
        this.type = type;
        this.name = name;
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
