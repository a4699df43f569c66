/*
 * Shows the about screen: version line, cache size, agreement pages, sharing, customer contact and
 * a logout notice. On start it measures the local app folder and asks MinePresenter for service
 * info, whose download url later drives the update download when the version line is tapped. Share
 * data is fetched on the first share tap and kept in shareInfoBean; after that the share board
 * opens directly. Each request shows a progress indicator, and its success callback or the shared
 * OnFail dismisses it. Clearing the cache goes through a confirm dialog whose confirm callback
 * deletes the folder and resets the size label.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.base.BaseApplication;
import com.fenbefen.QianBH.bean.mine.ServiceInfoBean;
import com.fenbefen.QianBH.bean.mine.ShareInfoBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.GetShareInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ServiceInfoInterface;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.DownloadApkUtil;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.UmengShareUtil;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import java.io.File;

import javax.inject.Inject;

/**
 * 类的功能描述:关于App
 */
public class AboutAppActivity extends BaseActivity implements View.OnClickListener
        , ServiceInfoInterface, ShareBoardlistener, CommonDialogListener,GetShareInfoInterface {

    /**
     * Assigned in injectActivity through AboutAppActivity_MembersInjector; initView sends requests
     * through it, so injection has to happen first.
     */
    @Inject
    MinePresenter minePresenter;

    /**
     * Both labels are bound by AboutAppActivity_ViewBinding and are null after unbind.
     */
    @BindView(R.id.app_version_text)
    TextView appVersionText;
    @BindView(R.id.cache_size_text)
    TextView cacheSizeText;

    /**
     * Null until a share-info response arrives with data; while it stays null, each share tap
     * fetches again.
     */
    private ShareInfoBean shareInfoBean;
    /**
     * Created on the first logout tap and reused afterwards.
     */
    private SingleBtnDialog singleBtnDialog;
    /**
     * Filled from the service-info response; while it is null or empty, tapping the version line
     * downloads nothing.
     */
    private String downloadUrl;


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("关于签笔盒");

        // Each registered view routes to onClick below, which switches on the view id.
        rxClickById(R.id.app_version_text, this);
        rxClickById(R.id.service_agreement_text, this);
        rxClickById(R.id.secret_agreement_text, this);
        rxClickById(R.id.clear_cache_layout, this);
        rxClickById(R.id.share_app_text, this);
        rxClickById(R.id.contact_us_text, this);
        rxClickById(R.id.logout_text, this);

        appVersionText.setText("最新版本 签笔盒V" + CommonTool.getVersionName(this));
        getCacheSize();
        // Requested at start so downloadUrl is usually ready before the user taps the version
        // line.
        getServiceInfo();
    }

    private void getServiceInfo() {
        // The progress indicator is dismissed in getServiceInfoSuc or OnFail.
        showProgress();
        minePresenter.getServiceInfo(" https://fzapi.vendor.example:9003/api/About/GetCustomerInfo", this);
    }

    private void getShareInfo(){
        // Called only while shareInfoBean is null; getShareInfoSuc opens the share board once the
        // data arrives.
        showProgress();
        minePresenter.getShareInfo(" https://fzapi.vendor.example:9003/api/About/GetShareInfo", this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_about_app;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_version_text:
                //检测更新
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isSuccess) {
                        if (isSuccess && !TextUtils.isEmpty(downloadUrl) && downloadUrl.regionMatches(true, 0, "https://", 0, 8)){
                            DownloadApkUtil.getInstance().downloadAPK(BaseApplication.baseApplication,downloadUrl,"签笔盒","签笔盒最新版本下载");
                        }
                    }
                });
                break;
            case R.id.service_agreement_text:
                //用户协议
                ProtocolActivity.start(this, ProtocolActivity.SERVICE_AGREEMENT);
                break;
            case R.id.secret_agreement_text:
                //隐私政策
                ProtocolActivity.start(this, ProtocolActivity.PRIVACY_POLICY);
                break;
            case R.id.clear_cache_layout:
                //清除缓存
                showCleanDialog();
                break;
            case R.id.share_app_text:
                // The first tap fetches; later taps reuse the cached bean and open the share board
                // at once.
                if (shareInfoBean == null){
                    getShareInfo();
                }else{
                    UmengShareUtil.getInstance().shareWithBoard(this, this);
                }
                break;
            case R.id.contact_us_text:
                //联系客服
                startActivity(new Intent(this,ContactUsActivity.class));
                break;
            case R.id.logout_text:
                //注销签笔盒
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    public void showLogoutDialog() {

        // Cancel and window setup run only when the dialog is first created, after show() so the
        // window exists; -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and
        // content height.
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();

            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // Content is set on every call, so each reuse shows the same notice.
        singleBtnDialog.setContentCenter(true);
        singleBtnDialog.setContent("注销提示","如果您需要申请注销，请联系客服","知道了");
    }

    /**
     * Measures the app root folder for the label; a missing folder counts as 0 bytes.
     */
    public void getCacheSize(){
        String dirPath = FileConstant.APP_ROOT + "/";
        long fileSize = 0;
        File file = new File(dirPath);
        if (file.exists()){
            fileSize = FileUtils.getFolderSize(file);
        }
        String fileSizeStr = FileUtils.ShowLongFileSize(fileSize);
        // If the formatter returns an empty string, the label falls back to a fixed zero text.
        if (!TextUtils.isEmpty(fileSizeStr)){
            cacheSizeText.setText(fileSizeStr);
        }else{
            cacheSizeText.setText("0kb");
        }
        LogUtil.LogDebug("文件文件夹大小" + fileSize);
    }

    public void deleteCache() {
        String dirPath = FileConstant.APP_ROOT + "/";
        File file = new File(dirPath);
        if (file.exists()) {
            // Removes the folder's files before the media scan below, so the scan sees them gone.
            FileUtils.deleteFolderFile(dirPath, true);
            String imgPaths[] = new String[]{
                    dirPath,
            };
            // Rescans the folder path so the system media store drops entries for the deleted
            // images; no completion callback is used.
            MediaScannerConnection.scanFile(this, imgPaths,null,null);
        }
        // The label is reset even when the folder did not exist.
        cacheSizeText.setText("0.00B");
    }

    /**
     * Created and reused by showCleanDialog; its confirm button leads to deleteCache through
     * onDialogConfirmed.
     */
    private CommonDialog commonDialog;

    private void showCleanDialog() {

        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();

            // Registered once at creation; a reused dialog keeps this activity as its listener.
            commonDialog.setCommonDialogListener(this);

            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("确认清除","该操作将会删除所有下载到本地的文件及图片，是否确认清除？","取消","确认");
    }

    @Override
    public void getServiceInfoSuc(ServiceInfoBean bean) {
        dismissProgress();
        // A null bean leaves downloadUrl as it was.
        if (bean != null){
            downloadUrl = bean.getAppDownloadUrl();
        }
    }
    /**
     * Shared failure path for both the service-info and share-info requests, so either one clears
     * the progress indicator here.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // shareInfoBean is non-null here, because the share board opens only after it has been
        // set; the chosen platform is mapped to a channel and back to a media type before sharing.
        UmengShareUtil.getInstance().share(this,
                UmengShareUtil.getInstance().getShareMedia(UmengShareUtil.getInstance().getShareChannel(share_media)),
                shareInfoBean.getShareTitle(),
                shareInfoBean.getShareImageUrl(),
                shareInfoBean.getShareLinkAddress(),
                shareInfoBean.getShareSummary(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtil.LogDebug("onStart:"+share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtil.LogDebug("onResult:"+share_media.getName());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtil.LogError(share_media.getName()+":error="+throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtil.LogDebug("onCancel:"+share_media.getName());
                    }
                });

        //分享渠道 标题 图片 链接 描述
        LogUtil.LogDebug("分享渠道:"+UmengShareUtil.getInstance().getShareChannel(share_media)+
                "标题:"+shareInfoBean.getShareTitle()+
                "图片:"+shareInfoBean.getShareImageUrl()+
                "链接:"+shareInfoBean.getShareLinkAddress()+
                "描述:"+shareInfoBean.getShareSummary());
    }

    /**
     * Cancelling needs no action; the cache stays untouched.
     */
    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirmed() {
        deleteCache();
    }

    @Override
    public void getShareInfoSuc(String msg, ShareInfoBean shareInfoBean) {
        dismissProgress();
        // On null data the field stays null, so the next share tap asks again.
        if (shareInfoBean != null){
            this.shareInfoBean = shareInfoBean;
            UmengShareUtil.getInstance().shareWithBoard(this, this);
        }else{
            ToastUtils.showToasty("分享的数据有误");
        }
    }
}
