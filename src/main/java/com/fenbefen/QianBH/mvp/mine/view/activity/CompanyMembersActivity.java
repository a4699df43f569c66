/*
 * Shows the company's members as a list grouped by the first letter of each name, with a side bar
 * to jump between letters and a header that follows the first visible row. Members are fetched
 * through MinePresenter, which reports back through the CompanyStaffsInterface callbacks; on
 * success each member gets a sort letter, the list is sorted and the adapter refreshed. When
 * started with intentType SELECT_OPERATOR a tap returns the member to the caller; otherwise a
 * dialog offers to toggle a permission, edit or delete. Each successful change, and any RESULT_OK
 * from a started screen, clears the list and fetches it again.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.CompanyMembersAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.CompanyMemberBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.StaffSettingClickListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyStaffsInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.CompanyMembersComparator;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.views.SideBar;
import com.fenbefen.QianBH.view.dialog.StaffSettingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * API 23 is required because View.setOnScrollChangeListener, used to keep the letter header in
 * step with scrolling, only exists from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class CompanyMembersActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnScrollChangeListener, CompanyStaffsInterface, TitleRightClickListener, StaffSettingClickListener {
    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.select_company_staff_top_char_text)
    TextView selectCompanyStaffTopCharText;

    @BindView(R.id.select_company_staff_recycler)
    RecyclerView selectCompanyStaffRecycler;

    @BindView(R.id.select_company_staff_sidebar)
    SideBar selectCompanyStaffSideBar;

    @BindView(R.id.select_company_staff_big_text)
    TextView selectCompanyStaffBigText;

    CompanyMembersAdapter companyMembersAdapter;

    /**
     * Single list created in initView and handed to the adapter; it is cleared and refilled in
     * place rather than replaced.
     */
    List<CompanyMemberBean> companyMemberBeans;

    /**
     * Created on the first successful load and kept for later sorts.
     */
    CompanyMembersComparator companyMembersComparator;

    private StaffSettingDialog staffSettingDialog;

    /**
     * Read from the starting intent; it is 0 when absent, which gives the manage mode with the
     * settings dialog.
     */
    int intentType;
    //只用于选择员工时，表示intent进行的操作
    public static final int SELECT_OPERATOR = 1100;


    /**
     * Jumps the list to the first member filed under the letter touched on the side bar.
     */
    private class SideBarClick implements SideBar.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String s) {

            int position = companyMembersAdapter.getPositionForSection(s.charAt(0));
            // -1 means no member has that letter, so the list stays where it is.
            if (position != -1) {
                selectCompanyStaffRecycler.smoothScrollToPosition(position);
            }

        }
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_members;
    }

    @Override
    protected void initView() {
        setTitleLayout("企业成员", "添加", this);

        intentType = getIntent().getIntExtra("intentType", 0);

        companyMemberBeans = new ArrayList<>();

        selectCompanyStaffSideBar.setOnTouchingLetterChangedListener(new SideBarClick());
        selectCompanyStaffSideBar.setTextView(selectCompanyStaffBigText);

        // The adapter and its listeners are set up before the request starts, so the load callback
        // always has an adapter to refresh.
        initRecycler();
        //获取企业员工列表
        getCompanyMembers();
    }

    private void initRecycler() {
        companyMembersAdapter = new CompanyMembersAdapter(R.layout.item_company_staff, companyMemberBeans);
        companyMembersAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        companyMembersAdapter.setEmptyView(getEmptyView(selectCompanyStaffRecycler, "暂时没有企业成员"));
        selectCompanyStaffRecycler.setAdapter(companyMembersAdapter);
        companyMembersAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selectCompanyStaffRecycler.setLayoutManager(linearLayoutManager);
        selectCompanyStaffRecycler.setOnScrollChangeListener(this);
    }

    /**
     * Sends an empty request; the answer arrives in getCompanyStaffsSuc or OnFail, and each of
     * them hides the progress shown here.
     */
    private void getCompanyMembers() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        minePresenter.getCompanyStaffs(Contact.NETWORK_INTERFACE.GET_COMPANY_MEMBERS_LIST, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * Sends identityType 4 with the member's id; the reply comes back in setStaffJobSuc.
     */
    private void setPermission(int position) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("identityType", 4);
        map.put("uid", companyMemberBeans.get(position).getId());
        requestBean.setData(map);
        minePresenter.setStaffJob(Contact.NETWORK_INTERFACE.SET_STAFF_JOB, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * Same payload as setPermission but sent to the relieve endpoint; settingClicked picks between
     * the two from the member's current flag.
     */
    private void relievePermission(int position) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("identityType", 4);
        map.put("uid", companyMemberBeans.get(position).getId());
        requestBean.setData(map);
        minePresenter.relieveStaffJob(Contact.NETWORK_INTERFACE.RELIEVE_STAFF_JOB, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    private void deleteStaff(int position) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("oprType", 1);
        // uid goes out as an array, here holding only the one member's id.
        map.put("uid", new int[]{companyMemberBeans.get(position).getId()});
        requestBean.setData(map);
        minePresenter.removeStaff(Contact.NETWORK_INTERFACE.DELETE_STAFF, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With no members there is no visible row to look up, so the header is left alone.
        if (companyMemberBeans.size() == 0) {
            return;
        }
        int firstVisiblePosition = ((LinearLayoutManager) selectCompanyStaffRecycler.getLayoutManager()).findFirstVisibleItemPosition();
        // The section is a character code: if the first visible member is filed under B it is 66,
        // and the cast turns it back into "B" for the header.
        int section = companyMembersAdapter.getSectionForPosition(firstVisiblePosition);
        selectCompanyStaffTopCharText.setText(String.valueOf((char) section));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In selection mode the tapped member is put in the result and the screen closes, so no
        // dialog is shown.
        if (intentType == SELECT_OPERATOR) {
            Intent intent = new Intent();
            intent.putExtra("staff", companyMemberBeans.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
        //弹出设置dialog
        else {
            showSettingDialog(position);
        }
    }

    @Override
    public void getCompanyStaffsSuc(List<CompanyMemberBean> companyMemberBeanList) {
        dismissProgress();
        if (companyMemberBeanList != null) {
            // Appends to the current list, so callers clear it first to keep members from showing
            // twice.
            companyMemberBeans.addAll(companyMemberBeanList);
            for (int i = 0; i < companyMemberBeans.size(); i++) {
                String str = CharacterParserUtils.getInstance().getSelling(companyMemberBeans.get(i).getReallyName());
                // Takes the first letter of the name's spelling: a spelling starting with "zhang"
                // gives "Z", while one starting with a digit or symbol fails the A to Z test below
                // and is filed under "#".
                String pinyin = str.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                String sort;
                if (pinyin.matches("[A-Z]")) {
                    sort = pinyin.toUpperCase();
                } else {
                    sort = "#";
                }
                companyMemberBeans.get(i).setSortLetters(sort);
            }
            // 根据a-z进行排序源数据
            if (companyMembersComparator == null) {
                companyMembersComparator = new CompanyMembersComparator();
            }
            // Sorted only after every member has its sort letter set, then the whole list is
            // redrawn.
            Collections.sort(companyMemberBeans, companyMembersComparator);
            companyMembersAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void setStaffJobSuc(String str) {
        dismissProgress();
        Utils.ToastShow(this, str);
        // Cleared before the reload because getCompanyStaffsSuc appends to the list.
        companyMemberBeans.clear();
        //提交成功后Recycler更新
        getCompanyMembers();
    }

    @Override
    public void setLegalSuc(String str) {
        dismissProgress();
        Utils.ToastShow(this, str);
        companyMemberBeans.clear();
        //提交成功后Recycler更新
        getCompanyMembers();
    }

    @Override
    public void relieveStaffJobSuc(String str) {
        dismissProgress();
        Utils.ToastShow(this, str);
        companyMemberBeans.clear();
        //提交成功后Recycler更新
        getCompanyMembers();
    }

    @Override
    public void removeStaffSuc(String str) {
        dismissProgress();
        Utils.ToastShow(this, str);
        companyMemberBeans.clear();
        //提交成功后Recycler更新
        getCompanyMembers();
    }

    /**
     * On failure the current list is kept as it is; only the progress is hidden and the message
     * shown.
     */
    @Override
    public void OnFail(String throwable) {
        dismissProgress();
        Utils.ToastShow(this, throwable);
    }

    private void editStaff(int position) {
        // Passes the tapped member's name, phone and id; a RESULT_OK from that screen reloads the
        // list in onActivityResult.
        AddPersonalActivity.start(this, companyMemberBeans.get(position).getReallyName(), companyMemberBeans.get(position).getMobilePhone(), companyMemberBeans.get(position).getId());
    }

    @Override
    public void rightTitleClick() {
        //添加企业员工
        AddPersonalActivity.start(this, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request code, a RESULT_OK clears the list and loads it again.
        if (resultCode == RESULT_OK) {
            companyMemberBeans.clear();
            //提交成功后Recycler更新
            getCompanyMembers();
        }
    }

    private void showSettingDialog(int position) {
        // The dialog is built and styled once, then reused for later taps; its window settings are
        // applied after the first show and stay with that same dialog.
        if (staffSettingDialog == null) {
            staffSettingDialog = new StaffSettingDialog(this);
            staffSettingDialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
            staffSettingDialog.setCancelable(true);
            staffSettingDialog.show();
            staffSettingDialog.setStaffSettingClickListener(this);
            Window window = staffSettingDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            staffSettingDialog.show();
        }

        // Runs on every call so the reused dialog always refers to the member just tapped.
        staffSettingDialog.setPosition(position, companyMemberBeans.get(position));

    }


    @Override
    public void settingClicked(int position, int type) {
        // 101 toggles the permission from the member's current flag: 1 means it is set and gets
        // relieved, and any other value gets it set. 102 edits, 103 deletes, and other types do
        // nothing.
        if (type == 101) {
            if (companyMemberBeans.get(position).getIsEContractManager() == 1) {
                relievePermission(position);
            } else {
                setPermission(position);
            }
        } else if (type == 102) {
            editStaff(position);
        } else if (type == 103) {
            deleteStaff(position);
        }
    }
}
