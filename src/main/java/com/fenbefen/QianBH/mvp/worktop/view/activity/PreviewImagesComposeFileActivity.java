/*
 * Previews a file that the server produced for a PreLaunchBean. initView reads the bean from the
 * intent and asks the presenter for the file's info by its final file id and access token.
 * getFileInfoSuc passes the returned name and Base64 content to FileUtils, which writes the file
 * and reports back through base64ToFileSuc or base64ToFileFail. On success the written file is
 * opened in a TbsReaderView added to the container layout. onDestroy stops that view.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PreviewImagesComposeFileActivity extends BaseActivity implements TitleRightClickListener , Base64ToFileListener , FileInfoInterface{

    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.share_file_container_layout)
    RelativeLayout tbsContainerLayout;
    /**
     * This is null when the intent has no such extra, and then no request is made.
     */
    private PreLaunchBean preLaunchBean;
    /**
     * Created only in initPdfView, so it stays null whenever no file was opened.
     */
    TbsReaderView tbsReaderView;

    public static void start(Context context , PreLaunchBean preLaunchBean){
        Intent intent = new Intent(context,PreviewImagesComposeFileActivity.class);
        // The bean is sent as a Serializable extra and read back with getSerializableExtra.
        intent.putExtra("preLaunchBean",preLaunchBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_preview_share_file;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registers this activity as the handler for the title bar's right-hand button, which
        // calls rightTitleClick.
        setTitleLayout("预览文件" , "发起合约" , this);
        preLaunchBean = (PreLaunchBean) getIntent().getSerializableExtra("preLaunchBean");
        if(preLaunchBean != null){
            getPdfInfo(preLaunchBean.getFinalFileId() , preLaunchBean.getFileAccessToken());//获取生成文件的文件信息
        }
    }

    //发起合约
    @Override
    public void rightTitleClick() {
        // Only the case with no bean is handled here, and it shows an error toast.
        if(preLaunchBean == null){
            Toasty.normal(this, "数据错误").show();
        }
    }

    /**
     * 网络请求获取合成的文件信息
     */
    private void getPdfInfo(int fileId , String fileAccessToken){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String,Object> map = new HashMap<>();
        map.put("fileID",fileId);
        // filePath is sent empty, so the server has only the id and the access token to locate the
        // file.
        map.put("filePath","");
        map.put("fileAccessToken",fileAccessToken);
        requestBean.setData(map);
        // A success arrives at getFileInfoSuc and a failure at OnFail, both on this activity.
        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo",CommonConstant.TOKEN, JsonConvert.GsonString(requestBean) ,this);
    }

    private void initPdfView(String filePath){
        String fileName = filePath;
        // The temp folder sits directly under the external storage root and is passed to the
        // reader as tempPath. mkdir creates only that one level, and a failure is just logged
        // while opening proceeds anyway.
        String bsReaderTemp = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File file = new File(bsReaderTemp);
        if (!file.exists()) {//判断本地文件夹内是否存在某个文件，若不存在，则创建它
            LogUtil.LogDebug( "准备创建/TbsReaderTemp！！");
            boolean mkdir = file.mkdir();
            if (!mkdir) {
                LogUtil.LogDebug( "创建/TbsReaderTemp失败！！！！！");
            }
        }
        //创建自定义控件
        tbsReaderView = new TbsReaderView(this, null);
        //调用addView方法，设置为左上对齐方式，也可以设置别的对齐方式
        tbsContainerLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //创建显示内容参数的 Bundle 对象
        Bundle bundle = new Bundle();
        //存放 SD卡的文件绝对路径
        bundle.putString("filePath", fileName);
        //存放 SD卡路径
        bundle.putString("tempPath", bsReaderTemp);
        //根据扩展名选择相应的文件解析器
        String extraName = fileName.substring(fileName.lastIndexOf('.') + 1);
        // The extension is the text after the last dot. For example, "contract.pdf" gives "pdf",
        // while a name without a dot gives lastIndexOf -1 and so the whole name. If preOpen
        // returns false, openFile is skipped and the view stays blank.
        boolean result = tbsReaderView.preOpen(extraName, false);
        if (result) {
            //成功调用
            //加载显示内容
            tbsReaderView.openFile(bundle);
        }
    }

    //Base64转换到文件类
    public void transFile(String fileName , String base64){
        // The outcome comes back asynchronously through this activity's Base64ToFileListener
        // methods, not as a return value.
        FileUtils.writeBase64ToFile(fileName , base64 , this);
    }

    /**
     * Base64转换成文件-成功
     * 展示PDF文件
     * @param filePath  绝对路径
     */
    @Override
    public void base64ToFileSuc(String filePath) {
        // An empty path is ignored with no message.
        if(!TextUtils.isEmpty(filePath)){
            File file = new File(filePath);
            // If the written file cannot be found, the screen closes, since there is nothing to
            // show.
            if(!file.exists()){
                Toasty.normal(this , "PDF文件不存在").show();
                finish();
                return;
            }else {
                LogUtil.LogDebug("文件储存地址:" + filePath);
            }
            //初始化PDF控件并且加载文件
            initPdfView(filePath);
        }
    }

    @Override
    public void base64ToFileFail(String base64ToFileFail) {
        // Only a toast appears here. The progress indicator was already dismissed in
        // getFileInfoSuc.
        ToastUtils.showToasty(base64ToFileFail);
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        // The indicator is dismissed before the Base64 write starts, so that write runs with no
        // progress shown.
        dismissProgress();
        if(fileInfoBean != null){
            // A null info bean leaves the screen empty and shows no message.
            transFile(fileInfoBean.getOriginFileName() , fileInfoBean.getFileBase64());
        }
    }

    @Override
    public void OnFail(String failMsg) {
        dismissProgress();
        ToastUtils.showToasty(failMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers every path where initPdfView never ran, such as a missing bean, a
        // failed request or a failed write.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();//关闭TbsReaderView控件
        }
    }
}
