/*
 * Success callbacks a view receives after a manager is submitted or changed.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface AddManagerInterface extends BaseDataInterface {

    void submitManagerSuc();

    void changeManagerSuc();
}
