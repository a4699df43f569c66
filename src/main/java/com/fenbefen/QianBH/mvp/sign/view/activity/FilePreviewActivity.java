/*
 * Shows a local file inside a Tencent TbsReaderView and, for signing or designation previews,
 * forwards the same AddFileInfoBean to the next screen. start() packs the page type and the bean
 * into the intent. Every onStart reruns initData, which reads them back, sets the title and the
 * bottom bar, and calls initTbsReader to rebuild the reader for the bean's path. pageType, stored
 * by initData, later decides where the submit button leads, and onStop passes the stop to
 * whichever reader was last attached.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.Utils;

import java.io.File;

/**
 * 文件预览界面，使用腾讯TbsReaderView显示文件
 */
public class FilePreviewActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Values matched against the pageType extra; only SIGN_FILE_PREVIEW and DESIGNATE_FILE_PREVIEW
     * lead onward from the submit button, while COMMON_REVIEW_FILE hides the bottom bar.
     */
    public static final int SIGN_FILE_PREVIEW = 1010;//签署文件预览
    public static final int DESIGNATE_FILE_PREVIEW = 1011;//指定文件预览
    public static final int COMMON_REVIEW_FILE = 1012;//常规文件预览


    @BindView(R.id.file_preview_title_name_tv)
    TextView filePreviewTitleNameTv;
    @BindView(R.id.modify_text)
    TextView modifyText;
    @BindView(R.id.save_text)
    TextView saveText;
    @BindView(R.id.font_text)
    TextView fontText;
    @BindView(R.id.save_linearlayout)
    LinearLayout saveLinearLayout;
    @BindView(R.id.file_preview_bottom_layout)
    LinearLayout filePreviewBottomLayout;
    /**
     * Used here only as the container the TbsReaderView is added to; no PDF is loaded into it in
     * this class.
     */
    @BindView(R.id.file_preview_pdfView)
    PDFView filePreviewPdfView;

    AddFileInfoBean addFileInfoBean;
    TbsReaderView tbsReaderView;

    /**
     * Stays 0 until initData runs, and is 0 when the extra is absent; in that case the bottom bar
     * shows but submit leads nowhere.
     */
    int pageType;//预览类型 1010--签署   1011--指定  1012常规文件预览

    /**
     * initData reads the bean back with getSerializableExtra, so the bean must travel as a
     * Serializable under these same keys.
     */
    public static void start(Context context, int pageType, AddFileInfoBean addFileInfoBean){
        Intent intent = new Intent(context,  FilePreviewActivity.class);
        intent.putExtra("pageType",pageType);
        intent.putExtra("addFileInfoBean",addFileInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_file_preview;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
            activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("预览");

        modifyText.setVisibility(View.GONE);
        saveText.setVisibility(View.GONE);
        fontText.setVisibility(View.GONE);

        rxClickById(R.id.modify_text, this);
        rxClickById(R.id.save_text, this);
        rxClickById(R.id.font_text, this);

        // Only this id has a case in onClick; the three ids above are hidden by the lines before
        // and have no branch there.
        rxClickById(R.id.submit_sign_text, this);
    }

    public void initData() {
        addFileInfoBean = (AddFileInfoBean) getIntent().getSerializableExtra("addFileInfoBean");
        // With no bean the title is not set, no reader is created and pageType keeps its previous
        // value.
        if(addFileInfoBean == null){
            return;
        }
        String fileName = addFileInfoBean.getName();
        String filePath = addFileInfoBean.getPath();
        pageType = getIntent().getIntExtra("pageType",0);

        if(pageType == COMMON_REVIEW_FILE){
            filePreviewBottomLayout.setVisibility(View.GONE);
        }else{
            filePreviewBottomLayout.setVisibility(View.VISIBLE);
        }

        String name = Utils.deleteSuffixName(fileName);
        filePreviewTitleNameTv.setText(name);

        if(fileName.endsWith(".pdf")){
            modifyText.setVisibility(View.GONE);
            saveLinearLayout.setVisibility(View.GONE);
        }else{
            modifyText.setVisibility(View.GONE);
            saveLinearLayout.setVisibility(View.GONE);
        }

        initTbsReader(filePath);
    }


    // 在外部存储根目录下创建temp文件夹，作为TbsReaderView的临时目录
    private void initTbsReader(String filePath) {

        // A missing file returns before any reader is built, so a reader from an earlier onStart
        // stays attached.
        if(! new File(filePath).exists()){
            return;
        }

        // The reader is given this directory as tempPath; a failed mkdir is only logged and the
        // open still goes ahead.
        String mTempPath = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File file = new File(mTempPath);
        if (!file.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            if (!file.mkdir())
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
        }


        // Because initData runs on every onStart, the previous reader is detached first so readers
        // do not stack up in the container.
        if (tbsReaderView != null) {
            filePreviewPdfView.removeView(tbsReaderView);
        }
        tbsReaderView = new TbsReaderView(this, null);


        filePreviewPdfView.addView(tbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", mTempPath);
        // The type is the text after the last dot, e.g. /sdcard/doc/lease.pdf gives pdf; with no
        // dot, lastIndexOf is -1, so the whole path becomes the type.
        String type = filePath.substring(filePath.lastIndexOf(".") + 1);
        // openFile runs only when preOpen accepts the type; otherwise nothing is opened.
        boolean bool = tbsReaderView.preOpen(type, false);
        if (bool) {
            tbsReaderView.openFile(bundle);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilding here means that returning to the screen reloads the file into a fresh reader.
        initData();
    }




    /**
     *  根据预览类型跳转到填写信息或指定合同页面
     */
    public void gotoFillInformation(){

        // 3030 is passed through unchanged; any other pageType, including COMMON_REVIEW_FILE and
        // 0, does nothing.
        if(pageType == SIGN_FILE_PREVIEW){
            FillInformationActivity.start(this, 3030, addFileInfoBean);

        }else if(pageType == DESIGNATE_FILE_PREVIEW){
           LaunchDesignateContractActivity.start(this,addFileInfoBean);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit_sign_text://去发起合同
                gotoFillInformation();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null until initTbsReader has built a reader, e.g. when the bean was missing or the file
        // did not exist.
        if(tbsReaderView != null){
            tbsReaderView.onStop();
        }
    }
}
