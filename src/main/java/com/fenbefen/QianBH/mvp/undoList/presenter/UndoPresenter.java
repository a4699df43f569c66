/*
 * Connects the to-do plan screens to the network model: each public method forwards its API path,
 * token and body to the injected UndoModelImpl and turns the ResponseListener callbacks into calls
 * on the view interface it was given. On success the list and detail methods pass the converted
 * object from entity.getObj(), while the remaining methods pass only entity.getMessage(); every
 * error path passes the message to OnFail. The undoModel field is filled by Dagger after
 * construction, so calling any of these methods before injection fails with a
 * NullPointerException.
 */
package com.fenbefen.QianBH.mvp.undoList.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.undo.UndoDetailBean;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.undoList.model.UndoModelImpl;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.AddPlanInterface;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.DeletePlanInterface;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.EditPlanInterface;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.GetUndosInterface;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.UndoDetailInterface;

import java.util.List;

import javax.inject.Inject;

public class UndoPresenter extends BasePresenter {
    /**
     * Package-private rather than private so UndoPresenter_MembersInjector can assign it directly;
     * it stays null until injectMembers runs.
     */
    @Inject
    UndoModelImpl undoModel;
    @Inject
    public UndoPresenter(){

    }

    public void getUndoThings(String requestApi, String token, String body , GetUndosInterface getUndosInterface){

        undoModel.getUndoList(requestApi, token, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                // The raw List cast is unchecked; the elements are UndoBean only because
                // UndoModelImpl.getUndoList registered List<UndoBean> as the response type.
                getUndosInterface.getUndosSuc((List) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                getUndosInterface.OnFail(entity.getMessage());
            }
        });

    }
    /**
     * The view gets an UndoDetailBean cast from entity.getObj(); the cast relies on
     * UndoModelImpl.getPlanDetail converting the response to that class.
     */
    public void getPlanDetail(String requestApi,String token,String body,final UndoDetailInterface undoDetailInterface){
        undoModel.getPlanDetail(requestApi, token, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                //请求成功后的方法
                undoDetailInterface.getPlanDetailSuc((UndoDetailBean) entity.getObj());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                //请求失败后的方法
                undoDetailInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void editPlan(String requestApi, String token, String body, final EditPlanInterface editPlanInterface){
        undoModel.editPlan(requestApi, token, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                // Only the server message is forwarded to the view.
                editPlanInterface.editPlanSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                editPlanInterface.OnFail(entity.getMessage());
            }
        });
    }
    /**
     * Reports to UndoDetailInterface rather than a separate finish interface, so the detail screen
     * receives both its load result and the finish result through the same view.
     */
    public void finishPlan(String requestApi, String token, String body, final UndoDetailInterface undoDetailInterface){
        undoModel.finishPlan(requestApi, token, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                undoDetailInterface.finishPlanSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                undoDetailInterface.OnFail(entity.getMessage());
            }
        });
    }
    public void addPlan(String requestApi, String token, String body, final AddPlanInterface addPlanInterface){
        undoModel.addPlan(requestApi, token, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                addPlanInterface.addPlanSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                addPlanInterface.OnFail(entity.getMessage());
            }
        });
    }

    public void deletePlan(String requestApi, String token, String body, final DeletePlanInterface deletePlanInterface){
        undoModel.addPlan(requestApi, token, body, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity entity) {
                deletePlanInterface.deletePlanSuc(entity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity entity) {
                deletePlanInterface.OnFail(entity.getMessage());
            }
        });
    }
}
