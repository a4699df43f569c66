/*
 * Single callback receiving a SignReviewBean result; failures use the inherited base callbacks.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.SignReviewBean;

public interface SignReviewInterface extends BaseDataInterface {
    public void getSignReviewInfo(SignReviewBean result);
}
