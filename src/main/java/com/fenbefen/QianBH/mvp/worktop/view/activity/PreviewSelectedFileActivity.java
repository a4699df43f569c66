/*
 * Previews a local file whose path and kind come from the intent. DOC opens the file in a
 * TbsReaderView, and IMAGE shows it in a zoomable PhotoView. Both kinds of view are created in
 * code and added to the same container layout. Any other type value, including the default 0,
 * leaves the container empty. onDestroy stops the reader view when one was created.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.luck.picture.lib.photoview.PhotoView;
import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.LogUtil;

import java.io.File;

public class PreviewSelectedFileActivity  extends BaseActivity implements View.OnClickListener{

    /**
     * Callers pass one of these two values as fileType to start. No other value shows anything.
     */
    public static final int DOC = 101;//文档
    public static final int IMAGE = 102;//图片
    @BindView(R.id.pdf_container_layout)
    RelativeLayout pdfContainerLayout;
    private int fileType;
    private String filePath;
    /**
     * Set only on the DOC path, so it stays null for images or when the document is missing.
     */
    private TbsReaderView tbsReaderView;

    public static void start(Context context , String filePath , int fileType){
        Intent intent = new Intent(context,PreviewSelectedFileActivity.class);
        intent.putExtra("filePath",filePath);
        intent.putExtra("fileType",fileType);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_preview_selected_file;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("预览本地文件");
        // Routes clicks on the next button to onClick in this activity.
        rxClickById(R.id.preview_file_next_button , this);
        fileType = getIntent().getIntExtra("fileType",0);
        filePath = getIntent().getStringExtra("filePath");
        if(fileType == DOC){//文档
            // An empty path or a missing file leaves the screen empty with no message.
            if(!TextUtils.isEmpty(filePath)){
                File file = new File(filePath);
                if(!file.exists()){
                    return;
                }
                initTbsReader(filePath);
            }
        }else if(fileType == IMAGE){//图片
            // The image view fills the container minus margins of 15dp on the sides and 30dp at
            // the top and bottom, converted to pixels, and is centered.
            PhotoView imgPhotoView = new PhotoView(this);
            RelativeLayout.LayoutParams imgParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            imgParams.leftMargin = CommonTool.dp2px(this,15);
            imgParams.rightMargin = CommonTool.dp2px(this,15);
            imgParams.topMargin = CommonTool.dp2px(this,30);
            imgParams.bottomMargin = CommonTool.dp2px(this,30);
            imgPhotoView.setScaleType(ImageView.ScaleType.FIT_XY);
            imgPhotoView.setAdjustViewBounds(true);
            imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            pdfContainerLayout.addView(imgPhotoView, imgParams);
            // Glide loads the image from the local path into the PhotoView, with a placeholder
            // drawable.
            GlideUtil.displayLocalImage(this,filePath,R.drawable.ic_placeholder,imgPhotoView , false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.preview_file_next_button:

                break;
        }
    }

    //TbsReader载入本地文档
    private void initTbsReader(String filePath){
        // Existence is checked again here, so this method stays correct when called on its own.
        if(!new File(filePath).exists()){
            return;
        }
        // The temp folder under the external storage root is passed to the reader as tempPath. A
        // failed mkdir is only logged, and opening still proceeds.
        String bsReaderTemp = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File bsReaderTempFile =new File(bsReaderTemp);

        if (!bsReaderTempFile.exists()) {//判断本地文件夹内是否存在某个文件，若不存在，则创建它
            LogUtil.LogDebug( "准备创建/TbsReaderTemp！！");
            boolean mkdir = bsReaderTempFile.mkdir();
            if (!mkdir) {
                LogUtil.LogDebug( "创建/TbsReaderTemp失败！！！！！");
            }
        }

        //创建自定义控件
        tbsReaderView = new TbsReaderView(this, null);
        //调用addView方法，设置为左上对齐方式，也可以设置别的对齐方式
        pdfContainerLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //创建显示内容参数的 Bundle 对象
        Bundle bundle = new Bundle();
        //存放 SD卡的文件绝对路径
        bundle.putString("filePath", filePath);
        //存放 SD卡路径
        bundle.putString("tempPath", bsReaderTemp);
        //根据扩展名选择相应的文件解析器
        String extraName = filePath.substring(filePath.lastIndexOf('.') + 1);
        // The extension is the text after the last dot, for example "a.docx" gives "docx". If
        // preOpen returns false, openFile is skipped and the view stays blank.
        boolean result = tbsReaderView.preOpen(extraName, false);
        if (result) {
            //成功调用
            //加载显示内容
            tbsReaderView.openFile(bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the image path and any document that was never opened.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();//关闭TbsReaderView控件
        }
    }
}
