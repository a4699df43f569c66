/*
 * Extends BaseDataInterface with editRoleSuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface EditRoleInterface extends BaseDataInterface {
    void editRoleSuc(String data);
}
