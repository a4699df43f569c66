/*
 * Shows one image taken from the AddFileInfoBean passed in, loading its path through GlideUtil
 * with a placeholder drawable. The title's more button opens a bottom dialog for delete, share and
 * rename, whose choices call back here. Delete and rename treat the path as a local file and, on
 * success, set RESULT_OK and finish so the caller can refresh. Share sends the path as a one-item
 * JSON list to the share starter. Rename takes the new name from a centered AddContactDialog,
 * whose result arrives in addContactContentSuc.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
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
 * 图片预览界面
 */
public class ReviewImageActivity extends BaseActivity implements PicFunctionListener, TitleRightClickListener, ContactContentListener {

    @BindView(R.id.review_image)
    ImageView reviewImage;

    /**
     * Null when the extra is missing; onDeleteClicked, onShareClicked and onRenameClicked each
     * check it first and show an error.
     */
    private AddFileInfoBean addFileInfoBean;

    private PicFunctionDialog picFunctionDialog;


    /**
     * The bean's path, used for loading, deleting and renaming; it is replaced by the new path
     * after a rename.
     */
    private String imageUrl;

    private AddContactDialog addContactDialog;

    public static void start(Context context, AddFileInfoBean addFileInfoBean) {
        Intent intent = new Intent(context, ReviewImageActivity.class);
        intent.putExtra("pic", addFileInfoBean);
        context.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_review_image;
    }

    @Override
    protected void initView() {
        setTitleLayout("图片预览", R.drawable.ic_system_top_more, this);
        addFileInfoBean = (AddFileInfoBean) getIntent().getSerializableExtra("pic");
        if (addFileInfoBean != null) {
            imageUrl = addFileInfoBean.getPath();
            GlideUtil.displayNetworkImage(ReviewImageActivity.this, imageUrl, R.drawable.ic_file_management_img, reviewImage, false);
        }
    }


    /**
     * Builds the dialog on first use and reuses it afterwards; window size, position and listener
     * are set only on that first show.
     */
    private void showDialog() {
        if (picFunctionDialog == null) {
            picFunctionDialog = new PicFunctionDialog(ReviewImageActivity.this);
            picFunctionDialog.setCanceledOnTouchOutside(false);
            picFunctionDialog.setCancelable(false);
            picFunctionDialog.show();
            picFunctionDialog.setPicFunctionListener(this);
            Window window = picFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            picFunctionDialog.show();
        }
    }

    @Override
    public void onDeleteClicked() {
        if (addFileInfoBean == null) {
            Toasty.error(ReviewImageActivity.this, "文件错误").show();
        } else {
            // When no file exists at the path, nothing happens: no message, and the screen stays
            // open.
            File file = new File(imageUrl);
            if (file.exists()) {
                boolean delete = file.delete();
                if (delete) {
                    Toasty.success(ReviewImageActivity.this, "删除文件成功").show();
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    Toasty.error(ReviewImageActivity.this, "删除文件失败").show();
                }
            }

        }
    }

    @Override
    public void onShareClicked() {
        if (addFileInfoBean == null) {
            Toasty.error(ReviewImageActivity.this, "文件错误").show();
        } else {
            List<String> list = new ArrayList<>();
            list.add(addFileInfoBean.getPath());
            // The single path goes out as a JSON list, e.g. ["/x/a.jpg"], with request code 101.
            SelectShareStarterActivity.start(ReviewImageActivity.this, 101, JsonConvert.GsonString(list), null);
        }

    }

    @Override
    public void onRenameClicked() {
        if (addFileInfoBean == null) {
            Toasty.error(ReviewImageActivity.this, "文件错误").show();
        } else {
            // Contact type 0 is passed for the rename, and showContactDialog sets it on the dialog
            // every time it opens.
            showContactDialog(0);
        }


    }

    @Override
    public void rightTitleClick() {
        showDialog();
    }

    private void showContactDialog(int contactType) {
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(ReviewImageActivity.this);
            // Unlike the function dialog, this one can be closed by tapping outside or with back.
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(this);
            Window window = addContactDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            addContactDialog.show();
        }
        addContactDialog.setContactType(contactType);
    }

    @Override
    public void addContactContentSuc(String contactContent, int contactType) {
        // renameFile returns the new path, or an empty string on failure, which takes the error
        // branch.
        String s = FileUtils.renameFile(imageUrl, contactContent);
        if (!TextUtils.isEmpty(s)) {
            imageUrl = s;
            Toasty.success(ReviewImageActivity.this, "文件命名成功").show();
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            Toasty.error(ReviewImageActivity.this, "文件命名失败").show();
        }
    }


}
