/*
 * Single-method view callback taking a String result; extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface AuditContractInterface extends BaseDataInterface {
    void auditSuc(String result);
}
