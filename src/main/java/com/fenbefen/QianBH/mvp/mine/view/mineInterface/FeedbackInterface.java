/*
 * One callback carrying the server message once feedback is submitted.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface FeedbackInterface extends BaseDataInterface {
    /*
    * 意见反馈提交
    * */
    void submitFeedbackSuc(String msg);
}
