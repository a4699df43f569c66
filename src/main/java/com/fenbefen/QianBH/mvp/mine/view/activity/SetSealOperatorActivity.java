/*
 * Shows the company's members as a list sorted by the first letter of each name's spelling and
 * lets the user pick seal operators, returning the chosen ids to the calling screen. The mode
 * comes from the intent extra: SET_LICENSOR allows several picks and returns an integer list,
 * while SET_SEAL_MANAGER allows one pick and returns a single int, both under the "sealLicensor"
 * key. initView creates the member list first, then hands that same list instance to the adapter,
 * then requests the members. getCompanyStaffsSuc later fills the list in place and notifies the
 * adapter. Each item's check flag and checkedMembers are kept in step by onItemClick, and onClick
 * reads them when the user confirms.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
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
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyStaffsInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.CompanyMembersComparator;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.views.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 设置印章授权经办人和印章管理员
 */

@TargetApi(23)
public class SetSealOperatorActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnScrollChangeListener, CompanyStaffsInterface
        , View.OnClickListener {
    @BindView(R.id.seal_licensor_top_char_text)
    TextView sealLicensorTopCharText;
    @BindView(R.id.seal_licensor_recycler)
    RecyclerView sealLicensorRecycler;
    @BindView(R.id.seal_licensor_sidebar)
    SideBar sealLicensorSidebar;
    @BindView(R.id.seal_licensor_big_text)
    TextView sealLicensorBigText;
    @BindView(R.id.seal_licensor_confirm_text)
    TextView sealLicensorConfirmText;

    /**
     * The one list instance shared with the adapter; it is only filled in place, never reassigned
     * after initView, so adapter notifications see the changes.
     */
    List<CompanyMemberBean> companyMemberBeans;

    CompanyMembersAdapter companyMembersAdapter;
    CompanyMembersComparator companyMembersComparator;
    /**
     * Mirrors the rows whose check flag is set; in manager mode it holds at most one member.
     */
    List<CompanyMemberBean> checkedMembers;

    public static final String SETTING_TYPE_KEY = "setting_type_key";// 当前的设置类型

    /**
     * The context is cast to CorporateSealActivity, so any other caller fails with a
     * ClassCastException. The request code equals settingType, which lets the caller tell which
     * mode a result belongs to.
     */
    public static void start(Context context, int settingType) {
        Intent intent = new Intent(context, SetSealOperatorActivity.class);
        intent.putExtra(SETTING_TYPE_KEY, settingType);
        ((CorporateSealActivity) context).startActivityForResult(intent, settingType);
    }

    /**
     * Any other mode value, including the default 0, gets a generic title, and its item clicks
     * change nothing and confirm does nothing.
     */
    private final int SET_LICENSOR = 1011, SET_SEAL_MANAGER = 1012;
    int settingType;// 使用者的类型， 是管理员还是经办人

    @Inject
    MinePresenter minePresenter;

    @Override
    protected void injectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_set_long_term_seal_licensor;
    }

    @Override
    protected void initView() {
        settingType = getIntent().getIntExtra(SETTING_TYPE_KEY, 0);
        if (settingType == SET_LICENSOR) {
            setTitleLayout("设置长期授权经办人");
        } else if (settingType == SET_SEAL_MANAGER){
            setTitleLayout("设置签章管理员");
        }else {
            setTitleLayout("设置");
        }
        // Both lists must exist before initRecycler, because the adapter keeps a reference to
        // companyMemberBeans.
        companyMemberBeans = new ArrayList<>();
        checkedMembers = new ArrayList<>();


        // Touching a sidebar letter scrolls the list to that letter's first member through
        // SideBarClick.
        sealLicensorSidebar.setOnTouchingLetterChangedListener(new SideBarClick());
        sealLicensorSidebar.setTextView(sealLicensorBigText);

        // Clicks on the confirm text are routed to onClick.
        rxClickById(R.id.seal_licensor_confirm_text, this);

        initRecycler();
        // Runs after initRecycler, because the success callback notifies the adapter.
        getCompanyMembers();
    }

    private void initRecycler() {
        companyMembersAdapter = new CompanyMembersAdapter(R.layout.item_company_staff, companyMemberBeans);
        companyMembersAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        companyMembersAdapter.setEmptyView(getEmptyView(sealLicensorRecycler, "暂时没有企业成员"));
        sealLicensorRecycler.setAdapter(companyMembersAdapter);
        companyMembersAdapter.setOnItemClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        sealLicensorRecycler.setLayoutManager(manager);
        // View.setOnScrollChangeListener exists only from API 23, which matches the class's
        // TargetApi annotation.
        sealLicensorRecycler.setOnScrollChangeListener(this);
    }

    /**
     * Only the look changes here; onClick still does its own empty check, so a grey button just
     * does nothing when clicked.
     */
    private void setConfirmTextShow() {
        if (checkedMembers != null && checkedMembers.size() > 0) {
            sealLicensorConfirmText.setBackgroundResource(R.drawable.blue_gradient_btn_bg);
        } else {
            sealLicensorConfirmText.setBackgroundColor(getResources().getColor(R.color.main_gary_text_select));
        }
    }

    private void getCompanyMembers() {
        RequestBean requestBean = new RequestBean();
        // An empty request body is sent as JSON, and this activity is passed as the view that
        // receives the result.
        minePresenter.getCompanyStaffs(Contact.NETWORK_INTERFACE.GET_COMPANY_MEMBERS_LIST, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Nothing is listed yet, so there is no section letter to show in the header.
        if (companyMemberBeans.size() == 0)
            return;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) sealLicensorRecycler.getLayoutManager();
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // The int returned is treated as a character code, so 66 becomes "B" in the header above
        // the list.
        int sectionForPosition = companyMembersAdapter.getSectionForPosition(firstVisibleItemPosition);
        String toUpperChar = String.valueOf((char) sectionForPosition);
        sealLicensorTopCharText.setText(toUpperChar);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The flag is read before it is toggled, and it decides whether the member is removed from
        // or added to checkedMembers.
        boolean isChecked = companyMemberBeans.get(position).isCheck();
        if (settingType == SET_LICENSOR) {

            // 设置长期授权经办人， 长期授权经办人可以设置多个
            if (isChecked) {
                // The instance taken from companyMemberBeans is the same one that was added
                // earlier.
                checkedMembers.remove(companyMemberBeans.get(position));
            } else {
                checkedMembers.add(companyMemberBeans.get(position));
            }
            // 设置长期授权经办人， 长期授权经办人可以设置多个
            companyMemberBeans.get(position).setCheck(!companyMemberBeans.get(position).isCheck());

            // Only this row changes in this mode, so only its item is redrawn.
            companyMembersAdapter.notifyItemChanged(position);
        } else if (settingType == SET_SEAL_MANAGER) {
            // 设置签章管理员，签章管理员只能设置一个
            checkedMembers.clear();
            for (int i = 0; i < companyMemberBeans.size(); i++) {
                if (position == i) // 选中的当前的position
                {
                    companyMemberBeans.get(i).setCheck(true);
                    checkedMembers.add(companyMemberBeans.get(i));
                } else {
                    companyMemberBeans.get(i).setCheck(false);
                }
            }

            companyMembersAdapter.notifyDataSetChanged();
        }

        // Refreshed after either mode so the confirm style matches checkedMembers.
        setConfirmTextShow();
    }

    @Override
    public void setLegalSuc(String res) {

    }

    @Override
    public void getCompanyStaffsSuc(List<CompanyMemberBean> bean) {
        if (bean != null) {
            // New members are appended to the shared list rather than replacing it.
            companyMemberBeans.addAll(bean);
            for (int i = 0; i < companyMemberBeans.size(); i++) {
                //获取姓名的拼音
                String alpha = CharacterParserUtils.getInstance().getSelling(companyMemberBeans.get(i).getReallyName()).substring(0, 1).toUpperCase();
                String letter = "#";
                // Anything outside A–Z, such as a digit or symbol, is grouped under "#".
                if (alpha.matches("[A-Z]")) {
                    letter = alpha.toUpperCase();
                }
                companyMemberBeans.get(i).setSortLetters(letter);
            }

            if (companyMembersComparator == null) {
                companyMembersComparator = new CompanyMembersComparator();
            }
            // Every member gets its sort letter before sorting, so the comparator sees letters on
            // all of them.
            Collections.sort(companyMemberBeans, companyMembersComparator);

            companyMembersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setStaffJobSuc(String res) {

    }

    @Override
    public void relieveStaffJobSuc(String res) {

    }

    @Override
    public void removeStaffSuc(String res) {

    }

    @Override
    public void OnFail(String res) {
        // Any failure message from the request is shown as a toast.
        Utils.ToastShow(this, res);
    }

    /**
     * Collects the ids in the order the members were picked, and returns an empty list when
     * nothing is checked.
     */
    private ArrayList<Integer> getCheckedMembers() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (checkedMembers == null || checkedMembers.size() <= 0) {
            return arrayList;
        } else {
            for (CompanyMemberBean companyMemberBean : checkedMembers) {
                arrayList.add(companyMemberBean.getId());
            }
        }
        return arrayList;
    }

    /**
     * Scans in list order and returns the first checked member's id; 0 means nothing is checked,
     * which onClick reads as no choice.
     */
    private int getCheckedMember() {
        for (CompanyMemberBean memberBean : companyMemberBeans) {
            if (memberBean.isCheck()) {
                return memberBean.getId();
            }
        }

        return 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seal_licensor_confirm_text: {
                if (settingType == SET_LICENSOR) {
                    ArrayList<Integer> sealLicensor = getCheckedMembers();
                    // With no selection, the screen stays open and no result is set.
                    if (sealLicensor.size() > 0) {
                        Intent intent = new Intent();
                        // This mode puts an integer list under the key, while manager mode puts a
                        // single int under the same key, so the caller must read it by request
                        // code.
                        intent.putIntegerArrayListExtra("sealLicensor", sealLicensor);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (settingType == SET_SEAL_MANAGER) {
                    int sealLicensor = getCheckedMember();
                    if (sealLicensor != 0) {
                        Intent intent = new Intent();
                        intent.putExtra("sealLicensor", sealLicensor);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

            }
        }
    }

    //右侧 侧边栏 item 点击事件
    private class SideBarClick implements SideBar.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            //该字母首次出现的位置
            int position = companyMembersAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                sealLicensorRecycler.smoothScrollToPosition(position);
            }
        }
    }
}
