/*
 * View callback handed one String result; extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ApplyEvidenceInterface extends BaseDataInterface {
    void applyEvidenceSuc(String data);
}
