/*
 * Shows a paged list of person and company contacts fetched through WorktopPresenter, and lets the
 * user filter, search, jump by first letter and open or pick an entry. onResume calls onRefresh,
 * which clears the list and requests page 1. The list callback appends the page, and then sortData
 * tags every entry with a first letter and re-sorts the whole list for the side bar. userType,
 * sortType, searchKey and pageIndex are request state that the popups, the search box and paging
 * change before each request. When started with a nonzero businessType, a tap returns the chosen
 * contractor to the caller instead of opening a page.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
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
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContactBookInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.SideBar;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.BasePopupWindow;

public class ContactBookActivity extends BaseActivity
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
                   CommonDialogListener, ContactBookInterface,
        SpringView.OnFreshListener, SearchView.OnQueryTextListener
{
    /**
     * Expected values of the "businessType" extra; initView maps SELECT_PERSON_CONTACT to userType
     * 1 and SELECT_COMPANY_CONTACT to userType 2.
     */
    public static final int SELECT_COMPANY_CONTACT = 1011;
    public static final int SELECT_PERSON_CONTACT = 1012;
    public static final int ALL = 1013;
    /**
     * Read from the starting intent; 0 means browse mode, and any other value makes item taps
     * return a result to the caller.
     */
    int businessType;
    @BindView(R.id.contact_book_big_text)
    TextView contactBookBigText;
    /**
     * The adapter holds this same instance, so it is created once in initRecycler and afterwards
     * only cleared and refilled; assigning a new list would leave the adapter showing the old one.
     */
    List<ContractorBean> contractorBeans;
    @BindView(R.id.contact_recycler)
    RecyclerView contactRecycler;
    @Inject
    WorktopPresenter worktopPresenter;
    ContractBookAdapter contractBookAdapter;
    @BindView(R.id.contact_book_sidebar)
    SideBar contactBookSidebar;
    @BindView(R.id.contact_spring_view)
    SpringView contactSpringView;
    /**
     * One-based page number sent with each request; onLoadmore raises it and OnFail lowers it
     * again after a failed load-more.
     */
    private int pageIndex = 1;
    /**
     * Filter sent to the server: 0 for all, 1 for persons, 2 for companies, set by initView, the
     * sort popup and a submitted search.
     */
    private int userType = 0;
    private int sortType = 0;
    @BindView(R.id.contact_sort_text)
    TextView contactSortText;
    @BindView(R.id.contact_search_view)
    SearchView contactSearchView;
    /**
     * Set only when a search is submitted, and then kept for every later refresh and load-more.
     */
    private String searchKey = "";
    private PinyinComparator pinyinComparator;
    @BindView(R.id.contact_add_image)
    ImageView contactAddImage;
    /**
     * Index of the last tapped item, read later by onActivityResult and onDialogConfirmed.
     */
    private int selectPosition;
    private final int REQUEST_SELECT_AGENT = 2021;
    private CommonDialog commonDialog;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        businessType = getIntent().getIntExtra("businessType", 0);
        rxClickById(R.id.back_image, this);
        rxClickById(R.id.contact_add_image, this);
        rxClickById(R.id.contact_sort_text, this);
        contactSearchView.setOnQueryTextListener(this);
        contactBookSidebar.setOnTouchingLetterChangedListener(new SideBarClick());
        contactBookSidebar.setTextView(contactBookBigText);
        pinyinComparator = new PinyinComparator();
        initSpringView();
        initRecycler();
        // Selection mode preselects the matching filter; ALL or any other nonzero value leaves
        // userType at 0.
        if (businessType != 0) {
            if (businessType == SELECT_PERSON_CONTACT) {
                userType = 1;
            } else if (businessType == SELECT_COMPANY_CONTACT) {
                userType = 2;
            }
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_contact_book;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the activity comes to the front, which also covers the
        // first start after initView.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.contact_add_image:
                showAddPop();
                break;
            case R.id.contact_sort_text:
                showSortPop();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the agent picker opened from onItemClick: copies the picked agent
        // onto the tapped company entry and returns that entry to this activity's caller. A null
        // data intent does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_AGENT) {
            if (data != null) {
                LinkedPersonBean linkedPersonBean = (LinkedPersonBean) data.getSerializableExtra("agent");
                contractorBeans.get(selectPosition).setAgentName(linkedPersonBean.getPName());
                contractorBeans.get(selectPosition).setAgentPhone(linkedPersonBean.getPPhone());
                // The agent state arrives as a string; an empty or null string becomes 0, and any
                // other value is parsed, so a non-numeric value throws NumberFormatException.
                String state = linkedPersonBean.getPState();
                if (!TextUtils.isEmpty(state)) {
                    contractorBeans.get(selectPosition).setAgentState(Integer.parseInt(state));
                } else {
                    contractorBeans.get(selectPosition).setAgentState(0);
                }

                Intent intent = new Intent();
                intent.putExtra("contractor", contractorBeans.get(selectPosition));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Sends the current filter, sort, search key and page, at 10 per page, as JSON. The answer
     * arrives in getContactBookList(List) or in OnFail, and both dismiss the progress shown here.
     */
    private void getContactBookList() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("userType", userType);
        params.put("sortType", sortType);
        params.put("searchKey", searchKey);
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        requestBean.setData(params);
        worktopPresenter.getContactBookList(
                " https://api.example:9003/api/MailList/GetMailList",
                CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean),
                this);
    }

    private void sortData() {
        if (contractorBeans != null && contractorBeans.size() > 0) {
            // Tags each entry with the upper-cased first letter of its name's pinyin; for example,
            // pinyin "zhang" gives "Z", and a first character outside A to Z gives "#".
            for (int i = 0; i < contractorBeans.size(); i++) {
                String pinyin = CharacterParserUtils.getInstance()
                        .getSelling(contractorBeans.get(i).getName());
                String sortString=pinyin.substring(0,1).toUpperCase();
                String sortLetter;
                if(sortString.matches("[A-Z]")){
                    sortLetter=sortString.toUpperCase();
                }else{
                    sortLetter="#";
                }
                contractorBeans.get(i).setSortLetter(sortLetter);
            }
            // Sorts the whole accumulated list, not just the new page, so entries from earlier
            // pages can move after a load-more.
            Collections.sort(contractorBeans,pinyinComparator);
            contractBookAdapter.notifyDataSetChanged();
        }
    }

    private void initSpringView() {
        contactSpringView.setHeader(new DefaultHeader(this));
        contactSpringView.setFooter(new DefaultFooter(this));
        contactSpringView.setListener(this);
    }

    private void initRecycler() {
        contractorBeans = new ArrayList<>();
        contractBookAdapter = new ContractBookAdapter(R.layout.adapter_contact_book, contractorBeans);
        contractBookAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty view appears while the list has no entries, including during the reload that
        // onRefresh starts.
        contractBookAdapter.setEmptyView(getEmptyView(contactRecycler, "您暂时没有合作伙伴"));
        contactRecycler.setAdapter(contractBookAdapter);
        contractBookAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contactRecycler.setLayoutManager(layoutManager);
    }

    private void showSortPop() {
        SortPopup sortPopup = new SortPopup(this);
        // Opens the popup beside the sort text, aligned to its end side.
        sortPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        sortPopup.showPopupWindow(contactSortText);
    }

    /**
     * @param contactBsae 获取通讯录数据
     */
    @Override
    public void getContactBookList(List<ContractorBean> contactBsae) {
        // Appends instead of replacing: onRefresh has already cleared the list for page 1, and
        // later pages add to it. A null result only dismisses the progress.
        dismissProgress();
        if (contactBsae != null) {
            contractorBeans.addAll(contactBsae);
            sortData();
        }
    }

    /**
     * @param msg 错误信息
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // Undoes the increment from onLoadmore, so the next load-more asks for the same page
        // again; page 1 is not lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request removes the old entries at once, instead of
        // mixing them with the new page 1.
        contractorBeans.clear();
        contractBookAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getContactBookList();
        // Ends the pull animation after 1000 ms, whether or not the response has arrived.
        contactSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        contactSpringView.onFinishFreshAndLoadDelay(1000);
        // Raises the page before the request reads it, so the first load-more after a refresh asks
        // for page 2.
        pageIndex++;
        getContactBookList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before any branching, so onActivityResult and onDialogConfirmed act on the entry
        // tapped here.
        selectPosition = position;
        int mailListType = contractorBeans.get(position).getMailListType();
        // In selection mode, a person entry (mailListType 1) is returned at once. A company entry
        // is returned when companies are being selected; otherwise the company screen opens so the
        // user can pick an agent, and that result comes back in onActivityResult.
        if (businessType != 0) {
            if (mailListType == 1) {
                //添加个人成员
                Intent intent = new Intent();
                intent.putExtra("contractor", contractorBeans.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                if (businessType == SELECT_COMPANY_CONTACT) {
                    Intent intent = new Intent();
                    intent.putExtra("contractor", contractorBeans.get(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, EditCompanyInfoActivity.class);
                    intent.putExtra("companyContactId", contractorBeans.get(position).getId());
                    intent.putExtra("selectAgent", true);
                    startActivityForResult(intent, REQUEST_SELECT_AGENT);
                }
            }
        } else {
            // In browse mode the choice depends on userState: 3 opens the person or company main
            // page, 2 shows the mismatch dialog, and any other value opens the matching edit
            // screen.
            int userState = contractorBeans.get(position).getUserState();
            if(userState==3){
                //正常
                if(contractorBeans.get(position).getMailListType()==1){
                    //个人主页
                    PersonMainPageActivity.start(this,contractorBeans.get(position).getId(),0);
                }else{
                    //公司主页
                    CompanyMainPageActivity.start(this,contractorBeans.get(position).getId());
                }
            }else if(userState==2){
                //认证失败
                showDialog();
            }else{
                //去认证
                if(contractorBeans.get(position).getMailListType()==1){
                    //个人认证
                    EditPersonInfoInfoActivity.start(this,contractorBeans.get(position).getId());
                }else{
                    //企业认证
                    EditCompanyInfoActivity.start(this,contractorBeans.get(position).getId());
                }
            }
        }
    }

    private void showDialog(){
        // The dialog is built once and then reused, so later calls only show it again.
        if(commonDialog==null){
            commonDialog=new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            // The window is given centre gravity, full width, wrap-content height and a plain
            // bitmap background only after the first show().
            Window dialogWindow = commonDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }else{
            commonDialog.show();
        }
        // The content is set on every call, so the first dialog and a reused dialog show the same
        // title, message and two buttons.
        commonDialog.setContent("温馨提示","该成员信息与实名认证信息不符，请确认并修改","取消","修改");
    }

    @Override
    public void onDialogConfirmed() {
        // Opens the edit screen for the last tapped entry; mailListType values other than 1 and 2
        // do nothing.
        int mailListType=contractorBeans.get(selectPosition).getMailListType();
        if(mailListType==1){
            //个人修改
            EditPersonInfoInfoActivity.start(this,contractorBeans.get(selectPosition).getId());
        }else if(mailListType==2){
            //公司修改
            EditCompanyInfoActivity.start(this,contractorBeans.get(selectPosition).getId());
        }
    }

    @Override
    public void onDialogCancel() {
        //不需要
    }

    private class SideBarClick implements SideBar.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // Asks the adapter for the first position of the touched letter; -1 means no entry has
            // that letter, so the list stays where it is.
            int position = contractBookAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                contactRecycler.smoothScrollToPosition(position);
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting a query resets the filter to all and reloads from page 1 with the new key;
        // returning true marks the submit as handled.
        searchKey = query;
        userType=0;
        onRefresh();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone starts no search; returning false leaves the SearchView's default handling
        // in place.
        return false;
    }

    /**
     * Filter popup with three options; each one sets userType, reloads from page 1 through the
     * outer activity and closes the popup.
     */
    public class SortPopup extends BasePopupWindow {

        public SortPopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View view = createPopupById(R.layout.layout_contact_sort_pop);
            TextView allText = view.findViewById(R.id.contact_sort_all_text);
            TextView personText = view.findViewById(R.id.contact_sort_person_text);
            TextView companyText = view.findViewById(R.id.contact_sort_company_text);
            allText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    userType = 0;
                    ContactBookActivity.this.onRefresh();
                    dismiss();
                }
            });
            personText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    userType = 1;
                    ContactBookActivity.this.onRefresh();
                    dismiss();
                }
            });
            companyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    userType = 2;
                    ContactBookActivity.this.onRefresh();
                    dismiss();
                }
            });
            return view;
        }
    }

    private void showAddPop() {
        MorePopup morePopup = new MorePopup(this);
        morePopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        morePopup.showPopupWindow(contactAddImage);
    }

    /**
     * Add popup that opens the person or company edit screen with id 0, or the multi-delete
     * screen, and closes itself after each choice.
     */
    public class MorePopup extends BasePopupWindow {

        public MorePopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View view = createPopupById(R.layout.layout_contact_add_pop_window);
            TextView personText = view.findViewById(R.id.contact_add_person_text);
            TextView companyText = view.findViewById(R.id.contact_add_company_text);
            TextView deleteText = view.findViewById(R.id.contact_multi_delete_text);
            personText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditPersonInfoInfoActivity.start(ContactBookActivity.this, 0);
                    dismiss();
                }
            });
            companyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditCompanyInfoActivity.start(ContactBookActivity.this, 0);
                    dismiss();
                }
            });
            deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactBookActivity.this.startActivity(new Intent(ContactBookActivity.this, DeleteContactActivity.class));
                    dismiss();
                }
            });
            return view;
        }
    }
}
