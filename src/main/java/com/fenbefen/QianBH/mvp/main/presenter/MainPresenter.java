/*
 * Relays the main screen's two data requests from the view to MainModelImpl and back. Each method
 * passes url, token and JSON to the model and, through an anonymous ResponseListener, hands either
 * the converted success object or the error message to the given MineInterface. mainModel must be
 * injected before either method is called, or the call fails with NullPointerException.
 */
package com.fenbefen.QianBH.mvp.main.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.PersonalRealNameBean;
import com.fenbefen.QianBH.bean.mine.CompanyInfoBean;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.main.model.MainModelImpl;
import com.fenbefen.QianBH.mvp.main.view.mainInterface.MineInterface;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter
{
    @Inject MainModelImpl mainModel;

    @Inject
    public MainPresenter() {
    }

    public void getPersonaRealName(String url, String token, String json, MineInterface mineInterface) {
        mainModel.getPersonalRealName(url, token, json, new ResponseListener() {
            @Override public void onSuccess(HttpClientEntity request) {
                // The cast relies on the model converting this response to PersonalRealNameBean;
                // any other type would throw ClassCastException.
                mineInterface.getPersonalRealNameSuc((PersonalRealNameBean)request.getObj());
            }

            @Override public void onError(HttpClientEntity error) {
                mineInterface.OnFail(error.getMessage());
            }
        });
    }

    public void getCompanyInfo(String url, String token, String json, MineInterface mineInterface) {
        mainModel.getCompanyInfo(url, token, json, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                // Likewise depends on the model's CompanyInfoBean conversion for this request.
                mineInterface.getCompanyInfoSuc((CompanyInfoBean)entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                mineInterface.OnFail(entity.getMessage());
            }
        });
    }
}
