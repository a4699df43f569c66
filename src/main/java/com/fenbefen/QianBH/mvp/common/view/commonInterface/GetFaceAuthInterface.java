/*
 * Callback contract extending BaseDataInterface, adding one method that passes the implementer a
 * FaceAuthBean result.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.FaceAuthBean;

public interface GetFaceAuthInterface extends BaseDataInterface {
   void getFaceAuthSuc(FaceAuthBean faceAuthBean);
}
