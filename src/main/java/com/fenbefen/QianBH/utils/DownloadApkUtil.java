/*
 * Downloads an installer package with the system DownloadManager and opens the package installer
 * when the download finishes. downloadAPK enqueues the request, stores its id in the singleton and
 * registers a one-shot receiver on the application context. The receiver ignores completion
 * broadcasts for other downloads. For the matching id it unregisters itself and hands off to
 * installApk, which resolves the file's content URI and launches an install intent.
 */
package com.fenbefen.QianBH.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * 通过系统 DownloadManager 下载新版本安装包，下载完成后打开安装
 */
public class DownloadApkUtil {

    private static DownloadApkUtil downloadApkUtil;
    /**
     * Id of the most recently enqueued download. It is -1 until the first enqueue and is compared
     * against each completion broadcast.
     */
    private long downloadId = -1;

    private DownloadApkUtil() {
    }

    public static synchronized DownloadApkUtil getInstance() {
        if (downloadApkUtil == null) {
            downloadApkUtil = new DownloadApkUtil();
        }
        return downloadApkUtil;
    }

    /**
     * @param url         安装包地址
     * @param title       通知栏标题
     * @param description 通知栏描述
     */
    public void downloadAPK(Context context, String url, String title, String description) {
        // The application context outlives the calling screen, so the receiver stays registered
        // after the activity is gone.
        final Context appContext = context.getApplicationContext();
        DownloadManager downloadManager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null || url == null) {
            ToastUtils.showToasty("下载失败");
            return;
        }
        // Example: a URL ending in "/app-release.apk" keeps "app-release.apk", while a last
        // segment such as "x?v=2" does not end with .apk and falls back to the fixed name.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (!fileName.endsWith(".apk")) {
            fileName = "QianBH.apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
        request.setTitle(title);
        request.setDescription(description);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the app-specific external downloads directory under the chosen name.
        request.setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, fileName);
        // The id is stored before the receiver exists, so the receiver always compares against the
        // latest enqueued download.
        downloadId = downloadManager.enqueue(request);
        ToastUtils.showToasty("开始下载");

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completion broadcasts arrive for every download on the device. Those are
                // ignored, and the receiver stays registered for this one.
                if (id != downloadId) {
                    return;
                }
                // Unregistering before the install step makes the receiver fire once for this
                // download.
                appContext.unregisterReceiver(this);
                installApk(appContext, id);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= 33) {
            // 下载完成广播由系统下载服务发出
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }

    private void installApk(Context context, long id) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getUriForDownloadedFile returns null when the download did not succeed, and that case is
        // reported as a download failure.
        Uri uri = downloadManager == null ? null : downloadManager.getUriForDownloadedFile(id);
        if (uri == null) {
            ToastUtils.showToasty("下载失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because an application context starts the activity. The read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
