/*
 * Keeps one shared manager, reached through getImpl, that binds the FileDownloader service and
 * keeps the offline-cache screen in step with it. The screen passes itself in as a weak reference.
 * Each time the service connects or disconnects, the listener asks that screen to refresh its
 * list, unless the screen is already gone. The task count comes from the default save folder, not
 * from the service.
 */
package com.dalvator.lyt.down;

import com.dalvator.lyt.aty.outlinecach.OutLineCachAty;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.FileFilter;
import java.lang.ref.WeakReference;

/**
 * 离线缓存的下载任务：连接 FileDownloader 的下载服务，已缓存的任务是下载目录里下完的文件
 */
public class TasksManager {

    /**
     * This holder class is loaded on the first getImpl call, so the single instance is created
     * lazily, and thread-safely, by class initialisation.
     */
    private final static class HolderClass {
        private final static TasksManager INSTANCE = new TasksManager();
    }

    public static TasksManager getImpl() {
        return HolderClass.INSTANCE;
    }

    private FileDownloadConnectListener listener;

    private TasksManager() {
    }

    // 界面打开时绑定下载服务，连上或断开时刷新界面的列表
    public void onCreate(final WeakReference<OutLineCachAty> activityWeakReference) {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerServiceConnectionListener(activityWeakReference);
        }
    }

    private void registerServiceConnectionListener(final WeakReference<OutLineCachAty> activityWeakReference) {
        // Removing the previous listener first keeps at most one listener from this manager
        // registered, so a reopened screen is not refreshed twice.
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }
        listener = new FileDownloadConnectListener() {
            @Override
            public void connected() {
                notifyActivity(activityWeakReference);
            }

            @Override
            public void disconnected() {
                notifyActivity(activityWeakReference);
            }
        };
        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    private void notifyActivity(WeakReference<OutLineCachAty> activityWeakReference) {
        if (activityWeakReference == null || activityWeakReference.get() == null) {
            return;
        }
        activityWeakReference.get().postNotifyDataChanged();
    }

    // 任务数：下载目录中已下完的文件（未下完的是 .temp 文件，不算）
    public int getTaskCounts() {
        File[] files = new File(FileDownloadUtils.getDefaultSaveRootPath()).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && !file.getName().endsWith(".temp");
            }
        });
        // listFiles gives null when the folder is missing or unreadable, which counts as 0. For
        // example, a.mp4, b.mp4 and c.temp give a count of 2.
        return files == null ? 0 : files.length;
    }
}
