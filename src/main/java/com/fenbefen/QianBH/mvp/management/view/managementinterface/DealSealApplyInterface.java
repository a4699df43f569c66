/*
 * View callbacks reporting that handling a seal authorization request, or revoking an authorized
 * seal, succeeded.
 */
package com.fenbefen.QianBH.mvp.management.view.managementinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface DealSealApplyInterface extends BaseDataInterface {
    void dealSealApplySuc(String msg); //处理授权申请 - 成功

    void rescindSealAuthorizeSuc(String msg); //撤销授权用印
}
