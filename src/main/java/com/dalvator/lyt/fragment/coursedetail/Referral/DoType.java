/*
 * Serializable holder for one int func value, which is set when the object is built and can be
 * changed through setFunc.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import java.io.Serializable;

public class DoType implements Serializable{
    private int func;

    public int getFunc() {
        return func;
    }

    public void setFunc(int func) {
        this.func = func;
    }

    public DoType(int func) {
        this.func = func;
    }
}
