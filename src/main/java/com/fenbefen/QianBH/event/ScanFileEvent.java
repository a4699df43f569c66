/*
 * Event carrying the path of a file for the media library to scan; the path is stored exactly as
 * given, even null.
 */
package com.fenbefen.QianBH.event;

/**
 * 通知媒体库扫描文件事件
 */
public class ScanFileEvent {
    private String filePath;

    public ScanFileEvent(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
