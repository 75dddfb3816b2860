/*
 * Keeps the status code and result text from one payment call's result map, so callers can check
 * the status without looking up keys again.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 支付宝支付结果，由payV2返回的Map解析
 */
public class PayResult implements Serializable {

    private String resultStatus;//结果码，9000为支付成功
    private String result;//同步返回需要验证的信息

    public PayResult() {
    }

    /**
     * rawResult must not be null. A missing key leaves its field null, so test the status as
     * "9000".equals(getResultStatus()).
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
