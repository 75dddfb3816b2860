/*
 * Turns an RxJava Subscriber into two callbacks: each emitted item goes to onSuccessful and any
 * error goes to onFailure. Completion is ignored.
 */
package com.dalvator.lyt.http;

import rx.Subscriber;

/**
 * 请求回调：成功时把 HttpResult 里的 data 交给 onSuccessful，失败（网络错误或服务器返回的 msg）交给 onFailure
 */
public abstract class BaseSub<T> extends Subscriber<T> {

    public String mLoginKey;

    public BaseSub() {
    }

    public BaseSub(String loginKey) {
        this.mLoginKey = loginKey;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * RxJava delivers nothing after onError, so onFailure is the last callback a failed stream
     * produces.
     */
    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onNext(T t) {
        onSuccessful(t);
    }

    public abstract void onSuccessful(T data);

    public abstract void onFailure(Throwable e);
}
