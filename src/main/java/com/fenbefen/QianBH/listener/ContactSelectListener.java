/*
 * Single callback that hands the selected ContractorBean to the registered implementer.
 */
package com.fenbefen.QianBH.listener;

import com.fenbefen.QianBH.bean.ContractorBean;

/**
 * 联系人选中回调
 */

public interface ContactSelectListener {

    void onContactSelected(ContractorBean bean);

}
