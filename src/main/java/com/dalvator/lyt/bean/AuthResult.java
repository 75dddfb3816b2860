/*
 * Holds an Alipay authorization result. The constructor copies three keys from the map, then
 * splits result on ampersands and each item at its first equals sign to pick out auth_code and
 * result_code.
 */
package com.dalvator.lyt.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 支付宝授权结果。由授权返回的 Map 构造，取出 resultStatus、result、memo，
 * 再从 result（形如 success=true&auth_code=xxx&result_code=200）中取出 auth_code 和 result_code。
 */
public class AuthResult implements Serializable {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;    //"200" 表示授权成功
    private String authCode;

    /**
     * @param removeBrackets 为 true 时去掉 result 中取值两端的双引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // A null or empty result stops after the three direct keys, leaving authCode and
        // resultCode null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String item : result.split("&")) {
            // Items without an equals sign are skipped; splitting at the first one keeps the rest
            // in the value, so a=b=c gives key a and value b=c.
            int index = item.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = item.substring(0, index);
            String value = item.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            // Other keys are ignored, and a repeated key keeps its last value.
            if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("result_code".equals(key)) {
                resultCode = value;
            }
        }
    }

    private String removeBrackets(String value) {
        // Strips at most one double quote from each end, so a quoted 200 becomes 200 and a value
        // with only a leading quote loses just that quote.
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
