/*
 * Builds and parses the JSON text of the custom live-room messages. Each make method starts from
 * message, which sets type and name, adds its own fields and returns the compact JSON string.
 * doSomething turns received text back into a BeanMessage.
 */
package com.dalvator.lyt.utils;

import com.dalvator.lyt.bean.BeanMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 直播间 IM 自定义消息：JSON 文本，type 表示消息种类
 */
public class ImUtil {

    //进入直播间
    public static final String IM_IN_ROOM = "HQLYTenterLive";
    //提问
    public static final String IM_ASK_QUESTION = "HQLYTshowRequestList";
    //打赏
    public static final String IM_REWARD = "HQLYTAwardGoldBean";
    //主播关闭直播
    public static final String LIVE_CLOSE = "主播关闭了直播";

    private static final Gson gson = new Gson();

    //解析收到的消息；type 取常量池里的同一个字符串，可以直接和上面的常量比较
    public static BeanMessage doSomething(String str) {
        // For empty input Gson returns null, which the check below covers; malformed JSON throws
        // instead.
        BeanMessage bean = gson.fromJson(str, BeanMessage.class);
        if (bean != null && bean.getType() != null) {
            // intern returns the pooled string, and string constants are pooled, so a type equal
            // to IM_REWARD becomes that very object and == against the constant is true.
            bean.setType(bean.getType().intern());
        }
        return bean;
    }

    public static String makeIn(String name) {
        JsonObject json = message(IM_IN_ROOM, name);
        json.addProperty("content", "");
        return json.toString();
    }

    public static String makeAsk(String userId, String partId, String name, String content) {
        JsonObject json = message(IM_ASK_QUESTION, name);
        json.addProperty("userId", userId);
        json.addProperty("partId", partId);
        json.addProperty("content", content);
        return json.toString();
    }

    public static String makeReward(String icon, String name, String price) {
        JsonObject json = message(IM_REWARD, name);
        json.addProperty("icon", icon);
        json.addProperty("price", price);
        return json.toString();
    }

    /**
     * Gson stores a null name as JSON null rather than omitting the key.
     */
    private static JsonObject message(String type, String name) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("name", name);
        return json;
    }
}
