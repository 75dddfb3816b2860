/*
 * Has no state at all, so every instance is interchangeable.
 */
package com.dalvator.lyt.down;

/**
 * 离线缓存列表中的一个下载任务（目前列表只用空的占位项）
 */
public class TasksManagerModel {

    public TasksManagerModel() {
    }
}
