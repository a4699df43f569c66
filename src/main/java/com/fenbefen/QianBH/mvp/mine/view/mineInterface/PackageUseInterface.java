/*
 * Result callback used by PackageUseFragment: a page of usage records plus a count, which the
 * fragment turns into a page total on its first success.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.PackageUseDetailBean;

import java.util.List;

public interface PackageUseInterface extends BaseDataInterface {
    void getPackageUseSuc(String msg, List<PackageUseDetailBean> packageUseDetailBeanList, int count);
}
