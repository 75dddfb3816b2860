// Stand-in for the event bus library's ThreadMode: where a subscriber method is called.
package org.simple.eventbus;

public enum ThreadMode {
    // 在主线程执行（通过主线程 Handler 投递）
    MAIN,
    // 在 post 的线程直接执行
    POST,
    // 在后台线程执行
    ASYNC
}
