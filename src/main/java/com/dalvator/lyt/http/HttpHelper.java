/*
 * Holds one shared Retrofit service and runs requests through it. The private constructor sets 15
 * s connect and 30 s read timeouts on OkHttp and adds Gson and RxJava adapters. getInstance builds
 * that once under a lock. getRequest unwraps each HttpResult envelope on an io thread and calls
 * the BaseSub back on the main thread: data reaches onSuccessful, while a failed status or a
 * network error reaches onFailure.
 */
package com.dalvator.lyt.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络请求：Retrofit + RxJava，单例
 */
public class HttpHelper {

    private static HttpHelper instance;
    private RequestService mService;

    private HttpHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // The base URL is read here, once, when the first getInstance builds the instance; later
        // changes to Uriconfig.baseUrl do not reach this service.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Uriconfig.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mService = retrofit.create(RequestService.class);
    }

    /**
     * synchronized so two threads calling at the same time cannot both see null and build two
     * clients.
     */
    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    public RequestService getmService() {
        return mService;
    }

    /**
     * 在 io 线程请求，主线程回调；status 不为 1 时以服务器的 msg 走 onFailure
     */
    @SuppressWarnings("unchecked")
    public void getRequest(Observable call, BaseSub sub) {
        ((Observable<HttpResult<Object>>) call).map(new Func1<HttpResult<Object>, Object>() {
            @Override
            public Object call(HttpResult<Object> result) {
                // A failed status becomes an exception whose message is the server msg, so it
                // takes the same onError path as a network failure and ends the stream.
                if (!result.isSuccess()) {
                    throw new RuntimeException(result.getMsg());
                }
                return result.getData();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sub);
    }
}
