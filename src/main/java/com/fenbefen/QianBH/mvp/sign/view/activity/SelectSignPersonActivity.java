/*
 * Lets the user pick signers from a partner list fetched through SignPresenter, and in an edit
 * mode mark partners to edit or delete through MinePresenter. Each onStart clears the list and
 * calls getData. getPartnerListSuc fills contractorBeans, gives each row a sort letter from the
 * pinyin of its name, and sorts them for the side bar and the letter header. Two separate
 * selections share contractorBeans: selectContractors holds checked signers, which go back to the
 * caller as JSON on confirm, and editContractors holds rows marked in edit mode; isEditMode
 * decides which one item and child clicks change.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.ContractorItemAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ChildRecyclerItemClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddPersonalActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PartnershipInterface;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SelectSignPersonInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.views.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Needs API 23 because View.OnScrollChangeListener, which this class implements and registers on
 * the RecyclerView, exists only from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class SelectSignPersonActivity extends BaseActivity implements View.OnClickListener, View.OnScrollChangeListener, BaseQuickAdapter.OnItemClickListener, SelectSignPersonInterface, ChildRecyclerItemClickListener,PartnershipInterface {
    @BindView(R.id.contractors_recycler)
    RecyclerView contractorsRecycler;
    @BindView(R.id.contractor_top_char_text)
    TextView contractorTopText;
    @BindView(R.id.select_sign_person_big_text)
    TextView selectSignPersonBigText;
    @BindView(R.id.selct_sign_person_sidebar)
    SideBar selectSignPersonSidebar;
    @BindView(R.id.select_sign_person_all_text)
    TextView selectSignPersonAllText;
    @BindView(R.id.bottom_select_layout)
    LinearLayout bottomSelectLayout;
    @BindView(R.id.contractor_edit_text)
    TextView contractorEditText;
    @BindView(R.id.bottom_determine_layout)
    LinearLayout bottomDetermineLayout;
    @Inject
    SignPresenter signPresenter;
    @Inject
    MinePresenter minePresenter;

    private PinyinComparator pinyinComparator;

    /**
     * Rows shown by the adapter; the same list object is handed to ContractorItemAdapter, so it is
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    List<ContractorBean> contractorBeans;
    ContractorItemAdapter contractorItemAdapter;
    /**
     * Signers checked outside edit mode; confirm serializes this list as the result.
     */
    List<ContractorBean> selectContractors = new ArrayList<>();
    /**
     * Rows marked in edit mode, partners and staffs alike; delete sends their partner IDs and edit
     * opens the first one.
     */
    List<ContractorBean> editContractors = new ArrayList<>();
    /**
     * State of the select-all toggle; it is flipped before editAll is called with it.
     */
    boolean selectAll;
    /**
     * True while the edit bottom bar is shown; it sends row and child clicks to editContractors
     * instead of selectContractors.
     */
    boolean isEditMode;


    /**
     * Casts the context to FillInformationActivity and starts this screen with request code 1, so
     * only that activity can call this. The signers chosen on confirm come back to it under the
     * signPerson extra.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SelectSignPersonActivity.class);
        ((FillInformationActivity)context).startActivityForResult(intent, 1);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_sign_person;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The shared title bar is hidden; back_img, handled in onClick, closes the screen instead.
        hideTitleLayout();
        // The list must exist before initRecycler hands it to the adapter.
        contractorBeans = new ArrayList<>();
        pinyinComparator = new PinyinComparator();
        initRecycler();
        rxClickById(R.id.back_img, this);
        rxClickById(R.id.select_sign_person_add_person_text, this);
        rxClickById(R.id.select_sign_person_add_company_text, this);
        rxClickById(R.id.select_sign_person_confirm_text, this);
        rxClickById(R.id.select_sign_person_all_text, this);
        rxClickById(R.id.select_sign_person_delete_text, this);
        rxClickById(R.id.select_sign_person_edit_text, this);
        rxClickById(R.id.contractor_edit_text, this);
        // Touched letters go to SideBarClick, which scrolls the list to that section.
        selectSignPersonSidebar.setOnTouchingLetterChangedListener(new SideBarClick());
        selectSignPersonSidebar.setTextView(selectSignPersonBigText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing before getData keeps rows from piling up, because getPartnerListSuc appends
        // with addAll. Running this in onStart also refetches on return from AddPersonalActivity.
        contractorBeans.clear();
        contractorItemAdapter.notifyDataSetChanged();
        getData();
    }

    private void initRecycler() {
        contractorItemAdapter = new ContractorItemAdapter(contractorBeans);
        contractorItemAdapter.openLoadAnimation(1);
        contractorItemAdapter.setEmptyView(getEmptyView(contractorsRecycler,"您暂时没有合作伙伴"));
        contractorItemAdapter.setHasStableIds(true);
        //二级item点击事件
        contractorItemAdapter.setChildRecyclerItemClickListener(this);
        contractorsRecycler.setAdapter(contractorItemAdapter);
        contractorItemAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        contractorsRecycler.setLayoutManager(manager);
        //监听Recycler滚动事件
        contractorsRecycler.setOnScrollChangeListener(this);
    }

    /**
     * Shows progress and requests the partner list with the stored capture_token and a RequestBean
     * with nothing set. The reply arrives in getPartnerListSuc or OnFail. With no token, no
     * request is sent.
     */
    public void getData() {
        showProgress();
        String token = SharedPrefUtil.getString(this, "capture_token", "");
        if (!TextUtils.isEmpty(token)) {
            RequestBean requestBean = new RequestBean();
            signPresenter.getPartnerList(Contact.NETWORK_INTERFACE.PARTNER_LIST_GET, token, JsonConvert.GsonString(requestBean), this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.select_sign_person_add_person_text:
                Intent intent = new Intent(this, AddPersonalActivity.class);
                intent.putExtra("go_to_add_personal_title", getResources().getString(R.string.add_personal_title));
                startActivity(intent);
                break;
            case R.id.select_sign_person_add_company_text:
                Intent in = new Intent(this, AddPersonalActivity.class);
                in.putExtra("go_to_add_personal_title",getResources().getString(R.string.add_company_title));
                startActivity(in);
                break;
            case R.id.select_sign_person_confirm_text:
                // Confirm does nothing until at least one signer is checked; otherwise the list
                // goes back as JSON under signPerson with RESULT_OK.
                if (selectContractors != null && selectContractors.size() > 0) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("signPerson", JsonConvert.GsonString(selectContractors));
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
                break;
            //全选
            case R.id.select_sign_person_all_text:
                // Flips selectAll and its label, then applies the new state to every row and staff
                // through editAll.
                if (selectAll) {
                    selectSignPersonAllText.setText("全选");
                    selectAll = false;
                }else {
                    selectSignPersonAllText.setText("取消全选");
                    selectAll = true;
                }
                editAll(selectAll);
                break;
            //删除
            case R.id.select_sign_person_delete_text:
                if (editContractors!=null&&editContractors.size()>0) {
                    deletePartnership();
                }
                break;
            //编辑
            case R.id.select_sign_person_edit_text:
                // Editing needs exactly one marked row: more than one shows a toast, and none does
                // nothing. The row's name, account and ID go to AddPersonalActivity, and
                // editContractors is then cleared.
                if (editContractors.size()>1) {
                    Utils.ToastShow(this,"只能选择一个签约人或者公司修改");
                }else if (!editContractors.isEmpty()) {
                    Intent in1 = new Intent(this, AddPersonalActivity.class);
                    in1.putExtra("go_to_add_personal_title",getResources().getString(R.string.change_personal_title));
                    in1.putExtra("change_partner_name",editContractors.get(0).getPartnerName());
                    in1.putExtra("change_partner_phone",editContractors.get(0).getPartnerAccount());
                    in1.putExtra("change_partner_id",editContractors.get(0).getPartnerID());
                    startActivity(in1);
                    editContractors.clear();
                }
                break;
            //编辑
            case R.id.contractor_edit_text:
                // Toggling swaps which bottom bar is visible, relabels the button and passes the
                // mode to the adapter; neither selection list is cleared.
                if (isEditMode) {
                    isEditMode =false;
                    bottomDetermineLayout.setVisibility(View.VISIBLE);
                    bottomSelectLayout.setVisibility(View.GONE);
                    contractorEditText.setText("编辑");
                }else {
                    isEditMode =true;
                    bottomDetermineLayout.setVisibility(View.GONE);
                    bottomSelectLayout.setVisibility(View.VISIBLE);
                    contractorEditText.setText("取消");
                }
                contractorItemAdapter.setEditMode(isEditMode);
        }
    }

    /**
     * Sets editChecked to b on every partner and each of its staffs. With b true, editContractors
     * is rebuilt to hold all of them; with b false, it is left empty. For example, two partners,
     * one of them with three staffs, give five entries.
     */
    private void editAll(boolean b) {
        editContractors.clear();
        for (int i = 0; i < contractorBeans.size(); i++) {
            contractorBeans.get(i).setEditChecked(b);
            if (b) {
                editContractors.add(contractorBeans.get(i));
            }
            if (contractorBeans.get(i).getStaffs()!=null&&contractorBeans.get(i).getStaffs().size()>0){
                for (int j = 0; j < contractorBeans.get(i).getStaffs().size(); j++) {
                    contractorBeans.get(i).getStaffs().get(j).setEditChecked(b);
                    if (b) {
                        editContractors.add(contractorBeans.get(i).getStaffs().get(j));
                    }
                }
            }
        }
        contractorItemAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the partner IDs of every marked row as the partnerID list, with
     * Contact.CONSTANT_VALUE.TOKEN as the token; delePartnerSuc or OnFail handle the reply.
     */
    private void deletePartnership(){
        Map<String, Object> map = new HashMap<>();
        List<Integer> deleteIds = getDeleteIds();
        map.put("partnerID", deleteIds);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        minePresenter.delePartner(Contact.NETWORK_INTERFACE.POST_DELE_PARTNER_SHIP, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    /**
     * Collects getPartnerID of each marked row in list order, staffs included; a null or empty
     * selection gives an empty list.
     */
    private List<Integer> getDeleteIds() {
        List<Integer> deleteIds = new ArrayList<>();
        if (editContractors!=null&&editContractors.size()>0) {
            for (ContractorBean pb:editContractors) {
                deleteIds.add(pb.getPartnerID());
            }
        }
        return deleteIds;
    }

    /**
     * 滚动监听
     *
     * @param v
     * @param scrollX
     * @param scrollY
     * @param oldScrollX
     * @param oldScrollY
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int
            oldScrollY) {
        // An empty list has no first visible item to look up, so the header is left as it is.
        if (contractorBeans.size() == 0) {
            return;
        }
        int first = ((LinearLayoutManager) contractorsRecycler.getLayoutManager())
                .findFirstVisibleItemPosition();
        //获取该位置的上下文界面条目的索引
        int section = contractorItemAdapter.getSectionForPosition(first);
        // The section is used as a character code and cast back to char for the header; for
        // example, section 66 shows B.
        contractorTopText.setText(String.valueOf((char) section));
    }

    /**
     * item点击监听
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In edit mode a tap toggles the row's edit mark and adds it to or removes it from
        // editContractors. Outside edit mode, a tap on an unchecked partner checks it and adds it
        // to selectContractors. A tap on a checked partner unchecks it, and for a partner with
        // staffs it also unchecks and removes each checked staff.
        if (isEditMode) {
            boolean editChecked = contractorBeans.get(position).isEditChecked();
            if (editChecked) {
                editContractors.remove(contractorBeans.get(position));
            } else {
                editContractors.add(contractorBeans.get(position));
            }
            contractorBeans.get(position).setEditChecked(!editChecked);
        } else {
            boolean checked = contractorBeans.get(position).isChecked();
            if (checked) {
                if (contractorBeans.get(position).getStaffs() == null || contractorBeans.get(position).getStaffs().size() <= 0) {
                    contractorBeans.get(position).setChecked(false);
                    selectContractors.remove(contractorBeans.get(position));
                } else {
                    contractorBeans.get(position).setChecked(false);
                    for (int i = 0; i < contractorBeans.get(position).getStaffs().size(); i++) {
                        if (contractorBeans.get(position).getStaffs().get(i).isChecked()) {
                            contractorBeans.get(position).getStaffs().get(i).setChecked(false);
                            selectContractors.remove(contractorBeans.get(position).getStaffs().get(i));
                        }
                    }
                    selectContractors.remove(contractorBeans.get(position));
                }
            } else {
                contractorBeans.get(position).setChecked(true);
                selectContractors.add(contractorBeans.get(position));
            }
        }
        contractorItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPartnerListSuc(List<ContractorBean> contractorList) {
        dismissProgress();
        if (contractorList != null) {
            // Rows are appended, which relies on onStart or delePartnerSuc having cleared the list
            // first.
            contractorBeans.addAll(contractorList);
            for (int i = 0; i < contractorBeans.size(); i++) {
                String pinyin = CharacterParserUtils.getInstance()
                        .getSelling(contractorBeans.get(i).getPartnerName());
                // The first pinyin character, upper-cased, becomes the sort letter when it is A to
                // Z; anything else, such as a digit, is grouped under #. For example, pinyin
                // starting with z gives Z. substring(0, 1) needs a non-empty pinyin string.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    contractorBeans.get(i).setSortLetters(sortString.toUpperCase());
                }else {
                    contractorBeans.get(i).setSortLetters("#");
                }
            }
            Collections.sort(contractorBeans, pinyinComparator);
            contractorItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delePartnerSuc(String s) {
        Utils.ToastShow(this,s);
        contractorBeans.clear();
        editContractors.clear();
        contractorItemAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void OnFail(String fail) {
        dismissProgress();
        Utils.ToastShow(this, fail);
    }

    @Override
    public void onChildRecyclerItemClick(int parentPosition, int childPosition) {
        boolean checked = contractorBeans.get(parentPosition).getStaffs().get(childPosition).isChecked();
        boolean child_edit_checked = contractorBeans.get(parentPosition).getStaffs().get(childPosition).isEditChecked();
        if (isEditMode) {
            contractorBeans.get(parentPosition).getStaffs().get(childPosition).setEditChecked(!child_edit_checked);
            if (child_edit_checked) {
                editContractors.remove(contractorBeans.get(parentPosition).getStaffs().get(childPosition));
            }else {
                editContractors.add(contractorBeans.get(parentPosition).getStaffs().get(childPosition));
            }
        }else {
            if (checked) {
                contractorBeans.get(parentPosition).getStaffs().get(childPosition).setChecked(false);
                contractorBeans.get(parentPosition).setChecked(false);
                selectContractors.remove(contractorBeans.get(parentPosition).getStaffs().get(childPosition));
            } else {
                // index stays -1 when no selected entry shares the parentId, so nothing is
                // removed; a parentId of 0 never matches.
                int index = -1;
                if (selectContractors.size()>0) {
                   for (int i = 0; i < selectContractors.size(); i++) {
                       int i1 = selectContractors.get(i).getParentId();
                       if (i1!=0&&i1==contractorBeans.get(parentPosition).getStaffs().get(childPosition).getParentId()) {
                           index = i;
                       }
                   }
                    if (index>=0) {
                        selectContractors.remove(index);
                    }
                }
                selectContractors.add(contractorBeans.get(parentPosition).getStaffs().get(childPosition));
                for (int i = 0; i < contractorBeans.get(parentPosition).getStaffs().size(); i++) {
                    if (i != childPosition) {
                        contractorBeans.get(parentPosition).getStaffs().get(i).setChecked(false);
                    } else {
                        contractorBeans.get(parentPosition).getStaffs().get(i).setChecked(true);
                    }
                }
                contractorBeans.get(parentPosition).setChecked(true);
            }
        }
        contractorItemAdapter.notifyDataSetChanged();
    }

    /**
     * 侧导航栏点击监听
     */
    private class SideBarClick implements SideBar.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // The first character of the touched letter is mapped to an adapter position for that
            // section; a position of -1 is ignored, so the list does not scroll.
            int position = contractorItemAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                contractorsRecycler.smoothScrollToPosition(position);
            }
        }
    }
}
