// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

/**
 * 接口失败：msg 原样放进 {"status":0,"msg":...}
 */
public class ApiException extends Exception {

    public ApiException(String msg) {
        super(msg);
    }
}
