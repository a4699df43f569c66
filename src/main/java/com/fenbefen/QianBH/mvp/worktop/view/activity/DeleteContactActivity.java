/*
 * Shows a paged contact list sorted by pinyin initial, in edit mode, where the user ticks contacts
 * and deletes them on the server after a confirmation dialog. initView builds the lists, the
 * pull-to-refresh view and the adapter, then starts the first load through onRefresh. Each page
 * arrives in getContactBookList(List), which appends it to the shared contractorBeans list and
 * re-sorts it. Taps toggle entries in and out of deleteContractors. The title's right button opens
 * the dialog, its confirm calls deleteContact, and deleteContactSuc removes the chosen contacts
 * locally. pageIndex and loadingMore track paging so that a failed load-more steps the page back.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ContractBookAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContactBookInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteContactInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeleteContactActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemClickListener,
        ContactBookInterface, SpringView.OnFreshListener, DeleteContactInterface, CommonDialogListener {


    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.delete_contact_spring_view)
    SpringView deleteContactSpringView;
    @BindView(R.id.delete_contact_recycler)
    RecyclerView deleteContactRecycler;

    /**
     * Orders the contacts in sortData by their assigned sort letter.
     */
    private PinyinComparator pinyinComparator;
    /**
     * The adapter's backing list. The same instance is handed to the adapter, so it is changed in
     * place with clear and addAll and never reassigned.
     */
    private List<ContractorBean> contractorBeans;
    /**
     * The contacts currently ticked for deletion, taken from contractorBeans.
     */
    private List<ContractorBean> deleteContractors;
    private ContractBookAdapter contractBookAdapter;
    /**
     * One-based page number sent with each list request.
     */
    private int pageIndex = 1;
    /**
     * True from onLoadmore until the next response, so that OnFail knows to undo the page
     * increment.
     */
    private boolean loadingMore;
    /**
     * Created on first use and reused after that.
     */
    private CommonDialog commonDialog;

    @Override
    protected void injectActivity(ActivityComponent mainActivityComponent) {
        mainActivityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_delete_contact;
    }

    @Override
    protected void initView() {
        // Passes this activity as the right-title listener, so the right button reaches
        // rightTitleClick.
        setTitleLayout("通讯录", "删除", this);
        pinyinComparator = new PinyinComparator();
        // Both lists must exist before initRecycler, which hands contractorBeans to the adapter.
        contractorBeans = new ArrayList<>();
        deleteContractors = new ArrayList<>();
        initSpringView();
        initRecycler();
        // The first load goes through onRefresh, so it starts from page 1 with empty lists.
        onRefresh();
    }

    @Override
    public void rightTitleClick() {
        showCommonDialog();
    }

    /**
     * 获取通讯录数据
     */
    private void getContactBookList() {
        // Wraps the query map in a RequestBean and sends it as JSON, asking for 10 contacts per
        // page. pageIndex is read at call time, so callers set it first.
        RequestBean menuRequestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("userType", 0);
        data.put("sortType", 0);
        data.put("searchKey", "");
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        menuRequestBean.setData(data);
        worktopPresenter.getContactBookList(" https://api.contracts.example:9003/api/MailList/GetMailList", CommonConstant.TOKEN, JsonConvert.GsonString(menuRequestBean), this);
    }

    private void deleteContact() {
        // With nothing selected, only a toast is shown and no request is sent.
        if (deleteContractors.size() == 0) {
            Toasty.normal(this, "请选择要删除的联系人").show();
            return;
        }
        // Collects the ids of the selected contacts in the order they were ticked.
        List<Integer> deleteIdList = new ArrayList<>();
        for (ContractorBean contractorBean : deleteContractors) {
            deleteIdList.add(Integer.valueOf(contractorBean.getId()));
        }
        RequestBean menuRequestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("mailListIds", deleteIdList);
        menuRequestBean.setData(data);
        worktopPresenter.deleteContact(" https://api.contracts.example:9003/api/MailList/DeteleMailList", CommonConstant.TOKEN, JsonConvert.GsonString(menuRequestBean), this);

    }

    // 按拼音首字母排序
    private void sortData() {
        // Takes the first character of the pinyin spelling of each name and uppercases it. A
        // spelling starting with "z" gets "Z", while one starting with a digit fails the A–Z match
        // and gets "#".
        if (contractorBeans != null) {
            for (int i = 0; i < contractorBeans.size(); i++) {
                String py = CharacterParserUtils.getInstance().getSelling(contractorBeans.get(i).getName())
                        .substring(0, 1).toUpperCase();
                String firstSpell = "";
                if (py.matches("[A-Z]")) {
                    firstSpell = py.toUpperCase();
                } else {
                    firstSpell = "#";
                }
                contractorBeans.get(i).setSortLetter(firstSpell);
            }
            // The whole list is re-sorted after every page, so a newly appended page merges into
            // order. Any position may move, hence the full refresh of the adapter.
            Collections.sort(contractorBeans, pinyinComparator);
            contractBookAdapter.notifyDataSetChanged();
        }

    }

    private void showCommonDialog() {
        // The first call builds the dialog, shows it, then sets its window to centred, full width
        // and wrapped height. Later calls only show it again.
        if (commonDialog == null) {
            commonDialog = new CommonDialog((this));
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // The text is set again after every show.
        commonDialog.setContent("确认删除", "删除该联系人，同时会删除与该联系人的聊天记录和文件", "取消", "删除");
    }

    private void initSpringView() {
        // With this activity as listener, pulling down calls onRefresh and pulling up calls
        // onLoadmore.
        deleteContactSpringView.setHeader(new DefaultHeader(this));
        deleteContactSpringView.setFooter(new DefaultFooter(this));
        deleteContactSpringView.setListener(this);
    }

    private void initRecycler() {
        contractBookAdapter = new ContractBookAdapter(R.layout.adapter_contact_book, contractorBeans);
        contractBookAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        contractBookAdapter.setEmptyView(getEmptyView(deleteContactRecycler, "您暂时没有合作伙伴"));
        deleteContactRecycler.setAdapter(contractBookAdapter);
        contractBookAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        deleteContactRecycler.setLayoutManager(layoutManager);
        // Turns on edit mode so that rows act as tickable items.
        contractBookAdapter.setEditMode(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped contact: it is removed from the selection if already checked,
        // otherwise added, and then its flag is flipped.
        boolean editChecked = contractorBeans.get(position).isEditChecked();
        if (editChecked) {
            deleteContractors.remove(contractorBeans.get(position));
        } else {
            deleteContractors.add(contractorBeans.get(position));
        }
        contractorBeans.get(position).setEditChecked(!editChecked);
        contractBookAdapter.notifyDataSetChanged();
    }

    @Override
    public void getContactBookList(List<ContractorBean> contractorBeans) {
        // A successful response ends the load-more state. A null list leaves the contacts
        // unchanged.
        loadingMore = false;
        if (contractorBeans != null) {
            this.contractorBeans.addAll(contractorBeans);
            sortData();
        }
    }

    @Override
    public void OnFail(String errorStr) {
        // Only a failed load-more moves the page back. For example, page 2 becomes 3, the load
        // fails and it returns to 2, so the next pull-up asks for 3 again.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        ToastUtils.showToasty(errorStr);
    }

    @Override
    public void onRefresh() {
        // A refresh drops the loaded contacts and the selection and restarts at page 1 before
        // requesting.
        contractorBeans.clear();
        deleteContractors.clear();
        loadingMore = false;
        pageIndex = 1;
        getContactBookList();
        // Ends the refresh animation after 1000 ms, whether or not the response has arrived.
        deleteContactSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        deleteContactSpringView.onFinishFreshAndLoadDelay(1000);
        // The page is advanced before the request, because getContactBookList reads pageIndex when
        // it builds the request.
        loadingMore = true;
        pageIndex++;
        getContactBookList();
    }

    @Override
    public void deleteContactSuc(String message) {
        ToastUtils.showToasty(message);
        // Removes the deleted contacts from the shown list and clears the selection.
        contractorBeans.removeAll(deleteContractors);
        deleteContractors.clear();
        contractBookAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDialogConfirmed() {
        // Confirming the dialog sends the delete request for the current selection.
        deleteContact();
    }

    @Override
    public void onDialogCancel() {

    }
}
