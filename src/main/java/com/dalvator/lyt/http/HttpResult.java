/*
 * Models the response envelope Gson reads for every request; HttpHelper uses isSuccess to pass
 * either data or msg on to the caller.
 */
package com.dalvator.lyt.http;

/**
 * 接口返回的统一外层：status 为 1 表示成功，data 是结果；失败时 msg 说明原因
 */
public class HttpResult<T> {

    private int status;
    private String msg;
    private T data;

    /**
     * Only 1 counts as success; a response without a status field leaves the int at 0 and is
     * treated as a failure.
     */
    public boolean isSuccess() {
        return status == 1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
