/*
 * Single-method view callback receiving a String result, layered on BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface SendContractEvidenceEmailInterface extends BaseDataInterface {
    void sendContractEvidenceEmailSuc(String data);
}
