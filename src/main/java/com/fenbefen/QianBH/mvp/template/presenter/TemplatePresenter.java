/*
 * Connects the template screens to TemplateModelImpl. Each public method forwards url, token and
 * JSON params to the model method of the same name and wraps the caller's view interface in a
 * ResponseListener. On success, the three list calls cast the entity's obj to the list type that
 * the model asked Gson to produce, while add and delete pass on only the entity's message; every
 * error passes its message to the interface's OnFail. The injected model field must be set before
 * any method is called.
 */
package com.fenbefen.QianBH.mvp.template.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.TemplateBean;
import com.fenbefen.QianBH.bean.TemplateFolderBean;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.template.model.TemplateModelImpl;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.AddTemplateInterface;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.DeleteTemplateInterface;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.RecentTemplateInterface;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.TemplateFolderInterface;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.TemplateInterface;

import java.util.List;

import javax.inject.Inject;

public class TemplatePresenter extends BasePresenter{
    /**
     * Package-private so TemplatePresenter_MembersInjector in the same package can assign it; it
     * stays null until injection runs, and every method below dereferences it.
     */
    @Inject
    TemplateModelImpl templateModel;

    @Inject
    public TemplatePresenter() {}

    public void getTemplateFolders(String url, String token, String params, TemplateFolderInterface templateFolderInterface){
        templateModel.getTemplateFolders(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The unchecked cast holds only because the model's getTemplateFolders converts to
                // List<TemplateFolderBean>; if the two types differ, the failure appears inside
                // this callback.
                templateFolderInterface.getTemplateFoldersSuc((List<TemplateFolderBean>) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                templateFolderInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }
    public void getTemplates(String url, String token, String params, TemplateInterface templateInterface){
        templateModel.getTemplates(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Matches the List<TemplateBean> conversion in the model's getTemplates;
                // getRecentTemplates below relies on the same pairing.
                templateInterface.getTemplatesSuc((List<TemplateBean>) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                templateInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }
    public void getRecentTemplates(String url, String token, String params, RecentTemplateInterface recentTemplateInterface){
        templateModel.getRecentTemplates(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                recentTemplateInterface.getRecentTemplatesSuc((List<TemplateBean>) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                recentTemplateInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    public void addTemplate(String url, String token, String params, AddTemplateInterface addTemplateInterface){
        templateModel.addTemplate(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The model sets no response type for add, so only the server message reaches the
                // view.
                addTemplateInterface.addTemplateSuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                addTemplateInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

    public void deleteTemplates(String url, String token, String params, DeleteTemplateInterface deleteTemplateInterface){
        templateModel.deleteTemplates(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // As with add, deletion forwards only the message, leaving the view to refresh its
                // own list.
                deleteTemplateInterface.deleteTemplatesSuc(httpClientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                deleteTemplateInterface.OnFail(httpClientEntity.getMessage());
            }
        });
    }

}
