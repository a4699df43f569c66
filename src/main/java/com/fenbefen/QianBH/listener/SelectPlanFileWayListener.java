package com.fenbefen.QianBH.listener;

/**
 * 选择发起方案流程控件，添加文件点击结果回调
 */

public interface SelectPlanFileWayListener {

    /**
     * Each of the five type values names a file source listed alongside.
     */
    void onPlanFileWaySelected(int type);/*type=1：上传协议  type=2：选择已上传   type=3：我的文件   type=4：移动应用   type=5：扫描上传*/

}
