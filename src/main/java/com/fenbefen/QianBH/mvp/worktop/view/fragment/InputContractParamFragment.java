/*
 * Shows one contract file as a vertical list of page images and lets the user fill in its form
 * parameters by tapping text on the pages. newInstance stores the fragment's index, file id, file
 * name and a JSON list of parameters as arguments. initView parses them, sets up the list and
 * requests the page images, either at once or later when setUserVisibleHint reports the fragment
 * visible. When the images arrive, initData attaches each parameter to the page whose number
 * matches its pageIndex and posts the form's completeness on EventBus. Values come from a bottom
 * dialog for one tapped text, or from a full-form activity whose result replaces the whole list. A
 * SubmitFormEvent carrying this index is answered with the list as JSON, but only once every
 * required value is filled.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.PdfParamImageAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.PdfImageBean;
import com.fenbefen.QianBH.bean.PdfImagesBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.ChangeParamContractState;
import com.fenbefen.QianBH.event.InputParamOverEvent;
import com.fenbefen.QianBH.event.SubmitFormEvent;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetPdfImagesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.activity.InputAllParamActivity;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.InputParamDialog;
import com.fenbefen.QianBH.views.photoeditor.PhotoEditor;
import com.fenbefen.QianBH.views.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputContractParamFragment extends BaseFragment implements View.OnClickListener, GetPdfImagesInterface, PhotoEditor.TextClickListener, ContactContentListener {
    /**
     * Request code that routes the full-form activity's result back to onActivityResult.
     */
    private final int REQUEST_INPUT_ALL_PARAM=101;
    /**
     * Position of this fragment among its siblings; events carrying an index are matched against
     * it, and index 0 loads its images without waiting to be visible.
     */
    private int fragmentIndex;
    private int fileId;
    private String fileName;
    private InputParamDialog inputParamDialog;
    private PdfParamImageAdapter pdfParamImageAdapter;
    /**
     * On-screen container width and the width reported for the first page; their quotient is
     * handed to the adapter to scale page coordinates.
     */
    private double pdfViewWidth;
    private double pdfWidth;
    /**
     * Starts at 1 and is not changed in this class, so getPdfImagesSuc recomputes the width ratio
     * on each successful load.
     */
    private int pageIndex=1;
    /**
     * Set once a non-null image response arrives, so a later visibility change does not request
     * the images again; initView resets it for each new view.
     */
    private boolean hasGetData;

    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.input_all_bar)
    FloatingActionButton inputAllBar;
    @BindView(R.id.param_recycler)
    RecyclerView paramRecycler;
    StaggeredGridLayoutManager layoutManager;
    private List<PdfImageBean> pdfImageBeans;
    /**
     * The parameter objects in this list are the same ones initData adds to the page beans, so a
     * value set through editContentById shows up both on submit and on the pages.
     */
    List<TemplateParamBean> templateParamBeans;
    /**
     * Text view that was tapped last; the dialog's result is written into it, so onTextClicked
     * must run before addContactContentSuc.
     */
    private TextView selectTextView;
    @BindView(R.id.container_layout)
    LinearLayout containerLayout;

    public InputContractParamFragment() {

    }
    /**
     * initView reads these keys back, using 0 or an empty string when one is missing. Example:
     * newInstance(2, 37, json, name) loads file 37 only once the fragment is reported visible,
     * because its index is not 0.
     */
    public static InputContractParamFragment newInstance(int index, int fileId, String formJson, String fileName) {
        InputContractParamFragment contractFragment = new InputContractParamFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentIndex", index);
        args.putInt("fileId", fileId);
        args.putString("formJson", formJson);
        args.putString("fileName", fileName);
        LogUtil.LogDebug("传递到InputContractParamFragment的数据:formJson:"+formJson);
        contractFragment.setArguments(args);
        return contractFragment;
    }
    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_input_contract_param;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        rxClickById(R.id.input_all_bar,this);
        fragmentIndex=getArguments().getInt("fragmentIndex",0);
        fileId=getArguments().getInt("fileId",0);
        // The list outlives a rebuilt view of the same fragment, and the JSON is parsed only while
        // the list is empty, so edits made earlier are not overwritten by the original arguments.
        if (templateParamBeans==null){
            templateParamBeans=new ArrayList<>();
        }
        fileName=getArguments().getString("fileName","");
        String formJson=getArguments().getString("formJson","");
        if (templateParamBeans.isEmpty()&&!TextUtils.isEmpty(formJson)){
            // A null or empty parse result leaves the list empty instead of failing.
            List<TemplateParamBean> formParamsBeanList= JsonConvert.analysisJson(formJson, new TypeToken<List<TemplateParamBean>>(){}.getType());
            if (formParamsBeanList!=null&&formParamsBeanList.size()>0){
                templateParamBeans.clear();
                templateParamBeans.addAll(formParamsBeanList);
            }
        }
        // The page list and adapter must exist before any request, because getPdfImagesSuc adds
        // into pdfImageBeans.
        initImageRecycler();
        // Reset for each new view so that the rebuilt view loads its images again.
        hasGetData=false;
        // The first fragment, or one already visible, loads eagerly. The others load when
        // setUserVisibleHint reports them visible.
        if (fragmentIndex==0||getUserVisibleHint()){
            // A file id of 0 is the default for a missing argument, so no request is made.
            if (fileId!=0){
                getPdfImages(fileId);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
       //如果设置为可见
        LogUtil.LogError("setUserVisibleHint  fragmentIndex="+fragmentIndex+",isVisibleToUser="+isVisibleToUser+",hasGetData="+hasGetData+",isVisibleToUser="+isVisibleToUser);
       // fileId stays 0 until initView reads the arguments, so a call that comes before initView
       // makes no request, and initView does its own check.
       if (getUserVisibleHint()&&!hasGetData){
           if (fileId!=0){
               getPdfImages(fileId);
           }
       }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitFormData(SubmitFormEvent submitFormEvent){
        // Every sibling fragment receives this event, and only the one whose index matches
        // answers.
        if (fragmentIndex==submitFormEvent.getFragmentIndex()){
            if (!hasInputAll()){
                ToastUtils.showToasty(fileName+"的必要参数未完整提交，请填写完毕再提交");
                return;
            }
            // The reply carries this fragment's index so the receiver can tell which file the JSON
            // belongs to.
            EventBus.getDefault().post(new InputParamOverEvent(JsonConvert.GsonString(templateParamBeans),fragmentIndex));
        }
    }
    /**
     * Example: a container 1080 wide and a first page 540 wide give a ratio of 2.0.
     */
    private double getRatio(){
        return pdfViewWidth/pdfWidth;
    }
    /**
     * Stops at the first parameter whose isRequired is 1 and whose value is empty or null;
     * optional fields and an empty list give true.
     */
    private boolean hasInputAll(){
        boolean hasInputAll=true;
        for (TemplateParamBean templateParamBean:templateParamBeans){
            String formValue=templateParamBean.getFormValue();
            int isRequired=templateParamBean.getIsRequired();
            if (TextUtils.isEmpty(formValue)&&isRequired==1){
                hasInputAll=false;
                break;
            }
        }
        return hasInputAll;
    }

    private void initImageRecycler(){
        pdfImageBeans=new ArrayList<>();
        pdfParamImageAdapter=new PdfParamImageAdapter(R.layout.adapter_pdf_image,pdfImageBeans);
        pdfParamImageAdapter.openLoadAnimation(1);
        pdfParamImageAdapter.setFormCanEdit(true);
        pdfParamImageAdapter.setCanDrag(false);
        paramRecycler.setAdapter(pdfParamImageAdapter);
        //设置文本点击监听器
        pdfParamImageAdapter.setTextClickListener(this);
        // Makes scrolling settle on one page at a time.
        PagerSnapHelper pagerSnapHelper=new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(paramRecycler);
        layoutManager=new StaggeredGridLayoutManager(1,RecyclerView.VERTICAL);
        paramRecycler.setLayoutManager(layoutManager);
    }

    /**
     * The dialog is built and configured on first use and reused after that; this fragment is its
     * listener, so the entered text comes back through addContactContentSuc.
     */
    private void showParamDialog() {
        if (inputParamDialog==null){
            inputParamDialog=new InputParamDialog(getAttachActivity());
            inputParamDialog.setCanceledOnTouchOutside(true);
            inputParamDialog.setCancelable(true);
            inputParamDialog.show();
            inputParamDialog.setContactContentListener(this);
            Window window=inputParamDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            inputParamDialog.show();
        }
        inputParamDialog.setTip("请输入内容");
    }

    /**
     * 获取Pdf的图片集合
     * @param fileId
     */
    private void getPdfImages(int fileId){
        // The progress indicator shown here is dismissed in both getPdfImagesSuc and OnFail.
        showProgress();
        RequestBean requestBean=new RequestBean();
        Map<String,Object> requestParam=new HashMap<>();
        // Only one block of up to 100 pages, starting at page 1, is requested here.
        requestParam.put("fileID",fileId);
        requestParam.put("pageIndex",1);
        requestParam.put("pageSize",100);
        requestBean.setData(requestParam);
        // The result comes back through this fragment's GetPdfImagesInterface callbacks.
        commonPresenter.getPdfImages(" https://files.example:9005/api/File/PdfToImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.input_all_bar:
                 // With no parameters the button does nothing.
                 if (templateParamBeans!=null&&templateParamBeans.size()>0){
                     Intent intent=new Intent(getAttachActivity(),InputAllParamActivity.class);
                     intent.putExtra("formJson",JsonConvert.GsonString(templateParamBeans));
                     startActivityForResult(intent,REQUEST_INPUT_ALL_PARAM);
                 }
                break;

        }
    }
    /**
     * Example: with three pages, a parameter whose pageIndex is 2 is appended to the page at
     * position 1. A parameter whose pageIndex matches no page is attached nowhere but still counts
     * in hasInputAll. It appends to any list a page already has, which is why a reload clears
     * those lists first.
     */
    private void initData(){
        if (pdfImageBeans!=null&&pdfImageBeans.size()>0){
            if (templateParamBeans!=null&&templateParamBeans.size()>0){
                for (int i=0;i<pdfImageBeans.size();i++){
                    List<TemplateParamBean> paramBeanList=pdfImageBeans.get(i).getTemplateParamBeans();
                    if (paramBeanList==null) {
                        paramBeanList=new ArrayList<>();
                    }
                    for (TemplateParamBean templateParamBean : templateParamBeans) {
                        if (templateParamBean.getPageIndex()==(i+1)){
                            //重置可手写状态
                            templateParamBean.setHasDraw(false);
                            paramBeanList.add(templateParamBean);
                        }
                    }
                    pdfImageBeans.get(i).setTemplateParamBeans(paramBeanList);
                }
                // Redraws after the parameters are attached, then reports completeness so
                // listeners can update this file's state.
                pdfParamImageAdapter.notifyDataSetChanged();
                boolean hasInputAll=hasInputAll();
                EventBus.getDefault().post(new ChangeParamContractState(fragmentIndex,hasInputAll));
            }
        }
    }


    /**
     * Removes the overlay views that each page's PhotoEditor, kept in the view's tag, lists as
     * added, so the pages can be redrawn from a new parameter list; null views, tags and lists are
     * skipped.
     */
    private void clearAllViews(){
        List<PhotoEditorView> viewList=pdfParamImageAdapter.getPhotoEditorViews();
        if (viewList!=null&&viewList.size()>0){
            for (int i=0;i<viewList.size();i++){
                PhotoEditorView photoEditorView=viewList.get(i);
                if (photoEditorView!=null){
                    PhotoEditor photoEditor=(PhotoEditor)photoEditorView.getTag();
                    if (photoEditor!=null){
                        List<View> views=photoEditor.getAddedViews();
                        if (views!=null&&views.size()>0){
                            for (View child:views){
                                photoEditorView.removeView(child);
                            }
                        }
                    }
                }

            }
        }
    }
    /**
     * Empties each page's parameter list in place so that the following initData call does not
     * attach any parameter twice.
     */
    private void clearAllParams(){
        if (pdfImageBeans!=null&&pdfImageBeans.size()>0){
            for (int i=0;i<pdfImageBeans.size();i++){
                pdfImageBeans.get(i).getTemplateParamBeans().clear();
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the current values untouched.
        if (resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_INPUT_ALL_PARAM:
                    if (data==null){
                        return;
                    }
                    String formJson=data.getStringExtra("formJson");
                    if (!TextUtils.isEmpty(formJson)){
                        List<TemplateParamBean> formParamsBeanList= JsonConvert.analysisJson(formJson, new TypeToken<List<TemplateParamBean>>(){}.getType());
                        if (formParamsBeanList!=null&&formParamsBeanList.size()>0){
                            // Order matters: the list is replaced first, then the old overlays and
                            // page lists are removed, and only then does initData reattach the
                            // parameters and post the new completeness.
                            templateParamBeans.clear();
                            templateParamBeans.addAll(formParamsBeanList);
                            clearAllViews();
                            clearAllParams();
                            initData();
                        }
                    }

                    break;
            }
        }

    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void onTextClicked(TextView textView) {
        // Stored before the dialog opens, because the dialog's result carries only the text and
        // not which view it belongs to.
        selectTextView=textView;
        showParamDialog();
    }


    @Override
    public void getPdfImagesSuc(PdfImagesBean responsePdfImages) {
        dismissProgress();
        if (responsePdfImages!=null){
            // Marked as loaded even when the page list is empty, so becoming visible again makes
            // no new request.
            hasGetData=true;
            List<PdfImageBean> imageBeanList=responsePdfImages.getPdfPages();
            if (imageBeanList!=null&&imageBeanList.size()>0){
                // Added to the list the adapter already holds, so notifying the adapter is enough
                // to show the pages.
                pdfImageBeans.addAll(imageBeanList);
                if (pageIndex==1){
                    // The first page's width is used to scale every page.
                    pdfWidth=pdfImageBeans.get(0).getWidth();
                    pdfViewWidth=containerLayout.getWidth();
                    LogUtil.LogDebug("pdfViewWidth="+pdfViewWidth+",pdfWidth="+pdfWidth);
                    pdfParamImageAdapter.setRatio(getRatio());
                }
                // Without parameters the pages are shown plain.
                if (templateParamBeans!=null&&templateParamBeans.size()>0){
                    initData();
                }else {
                    pdfParamImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void OnFail(String message) {
         // hasGetData stays false after a failure, so the next visibility change tries again.
         dismissProgress();
         ToastUtils.showToasty(message);
    }

    @Override
    public void addContactContentSuc(String tip, int requestCode) {
        // The tapped text updates at once, but the parameter value changes only when the view's
        // tag holds a nonzero form id.
        selectTextView.setText(tip);
        int formId=(int)selectTextView.getTag(0x05000000);
        if (formId!=0){
            editContentById(formId,tip);
            EventBus.getDefault().post(new ChangeParamContractState(fragmentIndex,hasInputAll()));
        }
    }

    /**
     * Every parameter with a matching form id gets the value, so duplicate ids all change; an id
     * with no match changes nothing.
     */
    private void editContentById(int formId,String formValue){
        if (templateParamBeans!=null&&templateParamBeans.size()>0){
            for (int i=0;i<templateParamBeans.size();i++){
                if (templateParamBeans.get(i).getFormId()==formId){
                    templateParamBeans.get(i).setFormValue(formValue);
                }
            }
        }
    }

}
