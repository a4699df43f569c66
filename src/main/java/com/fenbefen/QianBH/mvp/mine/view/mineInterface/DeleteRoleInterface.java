/*
 * Extends BaseDataInterface with deleteRoleSuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface DeleteRoleInterface extends BaseDataInterface {
    void deleteRoleSuc(String data);
}
