/*
 * View callback receiving one SearchResultsBean object; extends the shared BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.SearchResultsBean;

public interface SearchAllInterface extends BaseDataInterface {
    void searchAllSuc(SearchResultsBean data);
}
