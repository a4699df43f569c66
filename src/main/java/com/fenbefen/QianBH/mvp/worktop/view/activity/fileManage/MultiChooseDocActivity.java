/*
 * Lists local documents read from FileConstant.DOC_ROOT with checkboxes and lets the user check
 * items one by one or all together, then share or delete the checked files. initView wires the
 * title button, the two action labels and the list, then asks FileUtils to read the files; results
 * come back through readFileSuc or readFileFail. docBeans is the list the adapter displays, so
 * every change to it is followed by notifyDataSetChanged. The checkAll flag and the title's
 * right-hand label are kept in step with the items' check states. Deleting goes through a
 * confirmation dialog before onDialogConfirmed removes any files.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ChooseDocAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 多选本地文档
 */
public class MultiChooseDocActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ReadFileListener, CommonDialogListener {

    @BindView(R.id.multi_choose_doc_spring_view)
    SpringView multiChooseDocSpringView;
    @BindView(R.id.multi_choose_doc_recycler)
    RecyclerView multiChooseDocRecycler;

    /**
     * This is the same list object the adapter was built with, so in-place changes show after a
     * notify; assigning a new list would leave the adapter showing the old one.
     */
    private List<AddFileInfoBean> docBeans;
    private ChooseDocAdapter chooseDocAdapter;
    /**
     * True while every item is checked; it flips on a title click and is recomputed after each
     * item click.
     */
    private boolean checkAll;
    /**
     * The dialog is created on the first delete request and reused afterwards.
     */
    CommonDialog commonDialog;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The right-hand label starts as "全选" (select all), and its clicks arrive through
        // rightTitleClick.
        setTitleLayout("文档", "全选", this);
        rxClickById(R.id.multi_choose_delete_text, this);
        rxClickById(R.id.multi_choose_share_text, this);
        initRecycler();
        // This must follow initRecycler, because readFileSuc adds to docBeans and notifies the
        // adapter.
        FileUtils.getLocalFileWithPath(FileConstant.DOC_ROOT, this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_doc;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.multi_choose_delete_text:
                showDialog();
                break;
            case R.id.multi_choose_share_text:
                ArrayList<String> selectedPaths = getCheckedPaths();
                // If nothing is checked, a toast is shown and sharing is skipped.
                if (selectedPaths.size() == 0) {
                    Toasty.normal(this, "请选择文件").show();
                    return;
                }
                // The checked paths are passed to the share screen as a single JSON string.
                SelectShareStarterActivity.start(this, 101, JsonConvert.GsonString(selectedPaths), null);
                break;
            default:
        }
    }

    @Override
    public void rightTitleClick() {
        // The toggle overrides the individual choices: with two of three items checked and
        // checkAll false, one click checks all three.
        checkAll = !checkAll;
        setCheckState();
    }

    private void setCheckState() {
        if (checkAll) {
            rightText.setText("取消全选");
        } else {
            rightText.setText("全选");
        }
        for (int i = 0; i < docBeans.size(); i++) {
            docBeans.get(i).setCheck(checkAll);
        }
        chooseDocAdapter.notifyDataSetChanged();
    }

    /**
     * On an empty list no item fails the test, so this returns true.
     */
    private boolean isCheckAll() {
        for (AddFileInfoBean addFileInfoBean : docBeans) {
            if (!addFileInfoBean.isCheck()) {
                return false;
            }
        }
        return true;
    }

    private ArrayList<String> getCheckedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (AddFileInfoBean addFileInfoBean : docBeans) {
            if (addFileInfoBean.isCheck()) {
                paths.add(addFileInfoBean.getPath());
            }
        }
        return paths;
    }

    private void showDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            // The listener is attached after the first show(), and the window gravity, width and
            // background are set after showing.
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // The text is set on every call, both the first time and on later reuse.
        commonDialog.setContent("温馨提示", "确定删除文件", "取消", "确定");
    }

    private void initRecycler() {
        docBeans = new ArrayList<>();
        chooseDocAdapter = new ChooseDocAdapter(R.layout.adapter_doc, docBeans);
        chooseDocAdapter.openLoadAnimation(1);
        // This view is shown while docBeans is empty.
        chooseDocAdapter.setEmptyView(getEmptyView(multiChooseDocRecycler, "暂时没有合约"));
        chooseDocAdapter.setOnItemClickListener(this);
        multiChooseDocRecycler.setAdapter(chooseDocAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        multiChooseDocRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item is flipped, then checkAll is worked out again from all items. For
        // example, checking the last unchecked item switches the label to "取消全选".
        docBeans.get(position).setCheck(!docBeans.get(position).isCheck());
        chooseDocAdapter.notifyDataSetChanged();
        if (isCheckAll()) {
            checkAll = true;
            rightText.setText("取消全选");
        } else {
            checkAll = false;
            rightText.setText("全选");
        }
    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> data) {
        // A null result is ignored; otherwise entries are added after any already in the list.
        if (data != null) {
            docBeans.addAll(data);
            chooseDocAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readFileFail(String error) {
        ToastUtils.showToasty(error);
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void onDialogConfirmed() {
        // A checked item is removed only if its file exists and delete() returns true. An item
        // whose delete fails stays listed and checked. Items are collected first and removed after
        // the loop, because removing them inside the indexed loop would shift positions.
        List<AddFileInfoBean> deleteList = new ArrayList<>();
        for (int i = 0; i < docBeans.size(); i++) {
            if (docBeans.get(i).isCheck()) {
                File file = new File(docBeans.get(i).getPath());
                if (file.exists()) {
                    if (file.delete()) {
                        deleteList.add(docBeans.get(i));
                    }
                }
            }
        }
        docBeans.removeAll(deleteList);
        chooseDocAdapter.notifyDataSetChanged();
    }
}
