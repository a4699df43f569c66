package com.fenbefen.QianBH.listener;

/**
 * 上传文件方式选择
 */

public interface SelectUploadPathListener {

    /**
     * Scan upload is 1 here but 5 in SelectPlanFileWayListener, so the two codes cannot be shared.
     */
    void onPathSelected(int type);/*type=1：扫描上传   type=2：SD卡上传   type=3：微信上传   type=4：QQ上传   type=5：Email上传*/

}
