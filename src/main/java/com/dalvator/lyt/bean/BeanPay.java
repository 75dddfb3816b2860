/*
 * Serializable holder for one int payment result code, set after construction.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 微信支付结果：0 成功，-1 失败，-2 取消
 */
public class BeanPay implements Serializable {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
