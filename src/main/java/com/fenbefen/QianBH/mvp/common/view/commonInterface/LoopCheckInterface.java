/*
 * Extends BaseDataInterface with one success callback that receives the outcome of a polling check
 * as a LoopResult.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.LoopResult;

/**
 * Description: 拉起实名验签轮询查看验证结果的结果回调接口
 */
public interface LoopCheckInterface extends BaseDataInterface {
    void loopCheckSuc(LoopResult loopResult);
}
