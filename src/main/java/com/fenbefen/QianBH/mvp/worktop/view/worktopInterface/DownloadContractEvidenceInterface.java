/*
 * View callback handed a file name together with its raw bytes; extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface DownloadContractEvidenceInterface extends BaseDataInterface {
    void downloadContractEvidenceSuc(String fileName, byte[] data);
}
