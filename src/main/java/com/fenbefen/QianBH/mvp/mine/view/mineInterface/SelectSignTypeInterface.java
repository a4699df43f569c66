/*
 * One callback with the message after a sign type is posted.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface SelectSignTypeInterface extends BaseDataInterface {
    void postSignTypeSuc(String msg);
}
