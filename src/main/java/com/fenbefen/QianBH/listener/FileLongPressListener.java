package com.fenbefen.QianBH.listener;

/**
 * 文件长按监听
 */

public interface FileLongPressListener {

    /**
     * Position alone is not enough; type (1–7) says which kind of file was long-pressed.
     */
    void onFileLongPressed(int position, int type);//type=1：本地分享  type=2：在线分享  type=3：收到的文件  type=4：协议  type=5：已上传  type=6：已拒签  type=7：在线文件

}
