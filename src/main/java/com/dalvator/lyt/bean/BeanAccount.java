/*
 * Serializable pair of account name and pwd with plain accessors; both stay null with the no-arg
 * constructor.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 上次登录用的账号（手机号）和验证码，登录页用来回填手机号
 */
public class BeanAccount implements Serializable {

    private String name;
    private String pwd;

    public BeanAccount() {
    }

    public BeanAccount(String name, String pwd) {
        this.name = name;
        this.pwd = pwd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
