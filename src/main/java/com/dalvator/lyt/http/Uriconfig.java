/*
 * Supplies the server base URL that HttpHelper and ShareUtils read through getBaseUrl.
 */
package com.dalvator.lyt.http;

import com.dalvator.lyt.BuildConfig;

/**
 * 服务器地址。默认 BuildConfig.SERVER_URL；系统属性 lyt.server.url 可指向另一台服务器（测试和启动时指向本机）
 */
public class Uriconfig {

    public static final String SERVER_URL_PROPERTY = "lyt.server.url";

    /**
     * Evaluated once when the class loads; the property must be set before that for it to take
     * effect.
     */
    public static String baseUrl = System.getProperty(SERVER_URL_PROPERTY, BuildConfig.SERVER_URL);

    public static String getBaseUrl() {
        return baseUrl;
    }
}
