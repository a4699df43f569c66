/*
 * Lets the user build an ordered set of up to nine local images in a draggable four-column grid,
 * then turns them into one PDF through the network. signImageBeans is the list the adapter shows,
 * so every change to it is followed by notifyDataSetChanged and initButtonText. selectPosition
 * tells onActivityResult whether a picker result is appended (-1) or replaces one grid item. On
 * the launch click, upload sends the images one at a time: each uploadSingleFileSuc stores the
 * server reply in dataMaps and starts the next upload until the last one, and then getPdfData asks
 * the presenter for the conversion. transPdfSuc then opens the form screen for LAUNCH_CONTRACT.
 */
package com.fenbefen.QianBH.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SignImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignImageBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.activity.FillInformationActivity;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.TransPdfInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSingleFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class SelectLocalImgActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, OnItemDragListener, UploadSingleFileListener, TransPdfInterface {
    /**
     * Values for the contractType extra given to start; transPdfSuc only acts on LAUNCH_CONTRACT.
     */
    public static final int LAUNCH_CONTRACT = 1011;
    public static final int DESIGNATE_CONTRACT = 1012;
    @Inject
    SignPresenter signPresenter;
    @BindView(R.id.local_images_recycler)
    RecyclerView localImagesRecycler;
    @BindView(R.id.local_images_launch_contract)
    TextView localImagesLaunchContract;
    @BindView(R.id.local_images_title_et)
    EditText localImagesTitleEt;
    SignImageAdapter signImageAdapter;
    /**
     * The same list object is handed to the adapter in initRecycler, so edits here change what the
     * grid shows once it is notified.
     */
    List<SignImageBean> signImageBeans;
    /**
     * -1 means the footer's add action, so results are appended; 0 or more is the grid item whose
     * image is replaced.
     */
    int selectPosition;
    /**
     * One map per successful upload, in upload order; it becomes fileRequest in getPdfData and the
     * source of getOriginalIds.
     */
    List<Map<String, Object>> dataMaps = new ArrayList<>();
    int imageIndex;//上传文件的索引
    int contractType;

    /**
     * If the extra is missing, initView reads 0, which matches neither constant, and transPdfSuc
     * then opens nothing.
     */
    public static void start(Context context, int contractType) {
        Intent intent = new Intent(context, SelectLocalImgActivity.class);
        intent.putExtra("contractType", contractType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_local_img;
    }

    @Override
    protected void initView() {
        setTitleLayout("文件信息");
        contractType = getIntent().getIntExtra("contractType", 0);
        // This must be created before initRecycler, because the adapter keeps this reference.
        signImageBeans = new ArrayList<>();
        initRecycler();
        // The click is registered while the list is still empty, so onClick guards against an
        // empty list itself.
        rxClickById(R.id.local_images_launch_contract, this);
    }

    /**
     * Appends without checking for duplicates, so picking the same image twice adds it twice.
     */
    private void initData(ArrayList<LocalMedia> result) {
        for (LocalMedia localMedia : result) {
            signImageBeans.add(new SignImageBean(localMedia));
        }
    }

    /**
     * An empty list disables the button and drops its listener; otherwise it is enabled again and
     * shows the count, e.g. three images give "发起签约(3)".
     */
    private void initButtonText() {
        if (signImageBeans == null || signImageBeans.size() == 0) {
            localImagesLaunchContract.setEnabled(false);
            localImagesLaunchContract.setOnClickListener(null);
            localImagesLaunchContract.setText("发起签约");
            localImagesLaunchContract.setBackgroundColor(getResources().getColor(R.color.main_gary_text_select));
        } else {
            localImagesLaunchContract.setEnabled(true);
            localImagesLaunchContract.setBackgroundResource(R.drawable.blue_gradient_btn_bg);
            rxClickById(R.id.local_images_launch_contract, this);
            localImagesLaunchContract.setText("发起签约" + "(" + signImageBeans.size() + ")");
        }
    }

    private void initRecycler() {
        signImageAdapter = new SignImageAdapter(R.layout.item_sign_image, signImageBeans);
        signImageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        signImageAdapter.setOnItemChildClickListener(this);
        signImageAdapter.addFooterView(getFooterView(localImagesRecycler, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remaining slots: with 6 images the picker allows 3, and at 9 a toast is shown
                // instead of opening it.
                int maxSelectNum = 9 - signImageBeans.size();
                if (maxSelectNum == 0) {
                    Utils.ToastShow(SelectLocalImgActivity.this, "最多能选择9张图片");
                    return;
                }
                // Put in append mode before the picker returns to onActivityResult.
                selectPosition = -1;
                PictureSelectorConfig.selectMultipleImages(SelectLocalImgActivity.this, maxSelectNum);
            }
        }));
        localImagesRecycler.setAdapter(signImageAdapter);
        //设置GridLayoutManager包含4个Span
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        localImagesRecycler.setLayoutManager(gridLayoutManager);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(signImageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(localImagesRecycler);
        //开启拖拽
        signImageAdapter.enableDragItem(itemTouchHelper, R.id.sign_image, true);
        signImageAdapter.setOnItemDragListener(this);
    }

    /**
     * 获取Footer的视图
     *
     * @param parent   recyclerView父试图
     * @param listener 监听器
     */
    private View getFooterView(RecyclerView parent, View.OnClickListener listener) {
        // The layout params come from the RecyclerView's parent, but with attachToRoot false, so
        // the adapter can add the footer itself.
        View view = LayoutInflater.from(this).inflate(R.layout.footer_add_image, (ViewGroup) parent.getParent(), false);
        view.setOnClickListener(listener);
        return view;
    }

    private String createJson(int fileType, String imagePath) {
        // File name after the last '/', e.g. "/sdcard/DCIM/IMG_1.JPG" gives "IMG_1.JPG", which is
        // sent as fileName.
        String suffix = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", fileType);
        map.put("displayName", "init_file");
        map.put("fileName", suffix);
        String imageBase64 = "";
        String lowerSuffix = suffix.toLowerCase(Locale.ROOT);
        // The match runs on the lowercase name, so "IMG_1.JPG" ends with "jpg" and gets the jpeg
        // data-URI prefix; other extensions get no prefix, only the raw Base64.
        if (lowerSuffix.endsWith("png")) {
            imageBase64 = "data:image/png;base64,";
        } else if (lowerSuffix.endsWith("jpeg") || lowerSuffix.endsWith("jpg")) {
            imageBase64 = "data:image/jpeg;base64,";
        } else if (lowerSuffix.endsWith("bmp")) {
            imageBase64 = "data:image/bmp;base64,";
        }
        //转为Base64
        String fileBase64 = Base64Utils.fileToBase64(new File(imagePath));
        imageBase64 += fileBase64;
        map.put("fileBase64", imageBase64);
        RequestBean bean = new RequestBean();
        bean.setData(map);
        return JsonConvert.GsonString(bean);
    }

    /**
     * Uploads the compressed copy of the image at imageIndex, not the original path. The result
     * arrives in uploadSingleFileSuc or onFail.
     */
    private void upload() {
        showProgress();
        // imageIndex must point at an existing item; the caller resets it to 0 and
        // uploadSingleFileSuc raises it only while it is below the last index.
        String imagePath = signImageBeans.get(imageIndex).getLocalMedia().getCompressPath();
        UploadUtil.uploadSingleFile(createJson(Contact.NETWORK_UPLOAD_TYPE.INIT_FILE_UPLOAD, imagePath), Contact.CONSTANT_VALUE.TOKEN, this);
    }

    //获取PDF返回的信息
    private void getPdfData(String fileTitle) {
        showProgress();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("fileTitle", fileTitle);
        // The list reference is put in directly, so the request holds every upload reply in grid
        // order.
        dataMap.put("fileRequest", dataMaps);
        RequestBean bean = new RequestBean();
        bean.setData(dataMap);
        signPresenter.transPdfFromImage(Contact.NETWORK_INTERFACE.TRANS_PDF_FROM_IMAGE, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(bean), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.local_images_launch_contract:
                // This repeats the check because rxClickById is registered in initView before any
                // image exists.
                if (signImageBeans.size() == 0) {
                    Utils.ToastShow(this, "请选择图片");
                    return;
                }
                if (TextUtils.isEmpty(Utils.EditString(localImagesTitleEt))) {
                    // The field's hint text is reused as the error toast.
                    Utils.ToastShow(this, localImagesTitleEt.getHint().toString());
                    return;
                }
                // Reset before each round, so a retry after a failed upload starts from the first
                // image and does not add duplicate entries.
                dataMaps.clear();
                imageIndex = 0;
                upload();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:/*多选图片*/
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    // In replace mode the picker was limited to one image, so only the first
                    // result is used.
                    if (selectPosition < 0) {
                        initData((ArrayList<LocalMedia>) localMedia);
                    } else {
                        signImageBeans.get(selectPosition).setLocalMedia(localMedia.get(0));
                    }
                    signImageAdapter.notifyDataSetChanged();
                    initButtonText();
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.sign_image:
                selectPosition = position;
                PictureSelectorConfig.selectMultipleImages(this, 1);
                break;
            case R.id.sign_image_delete:
                // After a removal the button text is refreshed, and it is disabled if the list is
                // now empty.
                signImageBeans.remove(position);
                signImageAdapter.notifyDataSetChanged();
                initButtonText();
                break;
        }
    }

    @Override
    public void uploadSingleFileSuc(UploadFileBean bean) {
        // A null reply stops the chain with the progress closed and no message.
        if (bean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("fileID", bean.getFileID());
            map.put("filePath", bean.getFileKey());
            map.put("fileAccessToken", bean.getToken());
            dataMaps.add(map);
            // The chain for three images: indices 0 and 1 start the next upload, and index 2 moves
            // on to the PDF request with the current title.
            if (imageIndex < (signImageBeans.size() - 1)) {
                imageIndex++;
                upload();
            } else {
                String title = Utils.EditString(localImagesTitleEt);
                getPdfData(title);
            }
        } else {
            // No toast is shown here, unlike onFail.
            dismissProgress();
        }
    }

    @Override
    public void onFail(String message) {
        // The chain stops here; the partial dataMaps stays until the next launch click clears it.
        dismissProgress();
        Utils.ToastShow(this, message);
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    /**
     * 获取所有的OriginalId
     */
    private ArrayList<Integer> getOriginalIds() {
        ArrayList<Integer> fileIds = new ArrayList<>();
        for (Map<String, Object> stringObjectMap : dataMaps) {
            // The stored value goes through String.valueOf, so a numeric object such as 42 becomes
            // "42" and then the int 42.
            int fileId = Integer.parseInt(String.valueOf(stringObjectMap.get("fileID")));
            fileIds.add(fileId);
        }
        return fileIds;
    }

    @Override
    public void transPdfSuc(UploadFileBean bean, String downUrl) {
        dismissProgress();
        if (contractType == LAUNCH_CONTRACT) {
            FillInformationActivity.start(this, 3031, getOriginalIds(), bean.getFileID(), downUrl, Utils.EditString(localImagesTitleEt));
        }
    }


    /**
     * Failure callback from the presenter's PDF conversion, separate from the upload failure in
     * onFail.
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
    }
}
