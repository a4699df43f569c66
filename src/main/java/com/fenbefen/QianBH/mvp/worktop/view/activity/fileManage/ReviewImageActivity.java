/*
 * Shows one image whose path comes from the AddFileInfoBean passed to start, with delete, share
 * and rename offered from a bottom menu. imageUrl holds the current path, and delete and rename
 * treat it as a local file. Both of those set RESULT_OK and close the screen when they succeed.
 * Share sends the bean's path to the share picker as a one-element JSON list.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.listener.PicFunctionListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;
import com.fenbefen.QianBH.views.dialog.PicFunctionDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 图片预览页面
 */
public class ReviewImageActivity extends BaseActivity implements PicFunctionListener, TitleRightClickListener, ContactContentListener {

    @BindView(R.id.review_image)
    ImageView reviewImage;

    /**
     * Built on first use and reused, like the input dialog below.
     */
    private PicFunctionDialog picFunctionDialog;
    private AddContactDialog addContactDialog;
    /**
     * Null when the "pic" extra is missing; delete, share and rename each check it first and toast
     * an error.
     */
    private AddFileInfoBean addFileInfoBean;
    /**
     * Starts as the bean's path and is replaced by the new path after a successful rename.
     */
    private String imageUrl;

    public static void start(Context context, AddFileInfoBean addFileInfoBean) {
        Intent intent = new Intent(context, ReviewImageActivity.class);
        intent.putExtra("pic", addFileInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_review_image;
    }

    @Override
    protected void injectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The title is set even without a bean; the image and its placeholder drawable load only
        // when the bean is present.
        setTitleLayout("图片预览", R.drawable.ic_system_top_more, this);
        addFileInfoBean = (AddFileInfoBean) getIntent().getSerializableExtra("pic");
        if (addFileInfoBean != null) {
            imageUrl = addFileInfoBean.getPath();
            GlideUtil.displayNetworkImage(this, imageUrl, R.drawable.ic_file_management_img, reviewImage, false);
        }
    }

    /**
     * 显示弹窗
     */
    private void showDialog() {
        // Built once, docked at the bottom at full width, and not dismissible by an outside touch
        // or by back.
        if (picFunctionDialog == null) {
            picFunctionDialog = new PicFunctionDialog(this);
            picFunctionDialog.setCanceledOnTouchOutside(false);
            picFunctionDialog.setCancelable(false);
            picFunctionDialog.show();
            picFunctionDialog.setPicFunctionListener(this);
            Window window = picFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            picFunctionDialog.show();
        }
    }

    @Override
    public void onDeleteClicked() {
        if (addFileInfoBean == null) {
            Toasty.normal(this, "文件错误").show();
            return;
        }
        // The path is treated as a local file; if no file exists there, nothing happens and no
        // message is shown.
        File file = new File(imageUrl);
        if (file.exists()) {
            if (file.delete()) {
                Toasty.normal(this, "删除文件成功").show();
                // RESULT_OK is set only when the delete succeeds; a failed delete keeps the screen
                // open.
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.normal(this, "删除文件失败").show();
            }
        }
    }

    @Override
    public void onShareClicked() {
        if (addFileInfoBean == null) {
            Toasty.normal(this, "文件错误").show();
            return;
        }
        // The path is wrapped in a list and sent as JSON with request code 101.
        List<String> filePaths = new ArrayList<>();
        filePaths.add(addFileInfoBean.getPath());
        SelectShareStarterActivity.start(this, 101, JsonConvert.GsonString(filePaths), null);
    }

    @Override
    public void onRenameClicked() {
        if (addFileInfoBean == null) {
            Toasty.normal(this, "文件错误").show();
            return;
        }
        // Type 0 is used for rename, and the shared input dialog reports back to
        // addContactContentSuc with it.
        showContactDialog(0);
    }

    @Override
    public void rightTitleClick() {
        showDialog();
    }

    /**
     * 显示输入弹窗
     *
     * @param contactType 弹窗类型
     */
    private void showContactDialog(int contactType) {
        // Unlike the menu, this dialog is centred and can be dismissed by an outside touch or by
        // back.
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(this);
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(this);
            Window window = addContactDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            addContactDialog.show();
        }
        // The type is set after every show, so the dialog reflects the latest request.
        addContactDialog.setContactType(contactType);
    }

    @Override
    public void addContactContentSuc(String entity, int contactType) {
        // The entered text is passed as the new name; a null or empty return is treated as
        // failure.
        String path = FileUtils.renameFile(imageUrl, entity);
        if (!TextUtils.isEmpty(path)) {
            imageUrl = path;
            Toasty.normal(this, "文件命名成功").show();
            setResult(RESULT_OK);
            finish();
        } else {
            Toasty.normal(this, "文件命名失败").show();
        }
    }
}
