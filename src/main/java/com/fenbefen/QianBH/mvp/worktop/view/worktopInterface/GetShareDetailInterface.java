/*
 * View callback receiving a single ShareFileBean object; extends the shared BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;

public interface GetShareDetailInterface extends BaseDataInterface {
    void getShareDetailSuc(ShareFileBean data);
}
