/*
 * Shows the user's partners as a letter-sorted list, where an entry may carry a nested staff list,
 * and lets the user add, edit or delete them. initView wires the listeners and calls getData,
 * which asks MinePresenter for the list. getPartnerListSuc fills contractorBeans, which the
 * adapter shares, then gives each entry a sort letter and sorts the list. The title's right button
 * toggles edit mode: taps then check items, and editPartnerships mirrors the checked entries,
 * which the change and delete buttons read. After a delete succeeds, or a request-code-1 result
 * returns OK, all three lists are cleared and the data reloaded.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.AllFriendItemAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ChildRecyclerItemClickListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PartnershipInterface;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.CommonDialog;
import com.fenbefen.QianBH.views.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Describe: 合作人页面
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class PartnershipActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener,
        SideBar.OnTouchingLetterChangedListener, View.OnScrollChangeListener, BaseQuickAdapter.OnItemClickListener,
        ChildRecyclerItemClickListener, PartnershipInterface {
    @BindView(R.id.partnership_top_char_text)
    TextView partnershipTopText;
    @BindView(R.id.partnership_recycler)
    RecyclerView partnershipRecycler;
    @BindView(R.id.partnership_sidebar)
    SideBar partnershipSidebar;
    @BindView(R.id.partnership_big_text)
    TextView partnershipBigText;
    @BindView(R.id.partnership_edit_bottom_layout)
    LinearLayout partnershipEditBottomLayout;
    @BindView(R.id.partnership_add_bottom_layout)
    LinearLayout partnershipAddBottomLayout;
    @BindView(R.id.partnership_add_personal_layout)
    RelativeLayout partnershipAddPersonalLayout;
    @BindView(R.id.partnership_add_company_layout)
    RelativeLayout partnershipAddCompanyLayout;
    @BindView(R.id.partnership_select_all_tv)
    TextView partnershipSelectAllTv;
    @BindView(R.id.partnership_delete_tv)
    TextView partnershipDeleteTv;
    @BindView(R.id.partnership_change_tv)
    TextView partnershipChangeTv;

    /**
     * True while in edit mode; it decides whether taps toggle checks and which bottom bar is
     * shown.
     */
    private boolean editType;
    /**
     * Last value applied by the select-all button; each tap flips it and passes the new value to
     * editAll.
     */
    private boolean selectAllType;
    /**
     * The same object is handed to the adapter in initRecycler, so it is only cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    List<ContractorBean> contractorBeans;
    AllFriendItemAdapter allFriendItemAdapter;
    @Inject
    MinePresenter minePresenter;
    /**
     * Holds the very objects found in contractorBeans, so remove() by reference works; its size
     * gates change (exactly one) and delete (at least one).
     */
    List<ContractorBean> editPartnerships=new ArrayList<>();
    /**
     * Rebuilt from the check flags on every delete and sent as the request's partnerID list.
     */
    List<Integer>partnerIds=new ArrayList<>();
    /**
     * Used by Collections.sort after each entry's sort letter is set in getPartnerListSuc.
     */
    private PinyinComparator pinyinComparator;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_partnership;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    //这里是处理回调的
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A fresh reload needs the clears first, because getPartnerListSuc appends with addAll and
        // would otherwise duplicate every entry.
        if (resultCode == RESULT_OK && requestCode == 1) {
            contractorBeans.clear();
            editPartnerships.clear();
            partnerIds.clear();
            allFriendItemAdapter.notifyDataSetChanged();
            getData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void initView() {
        // Starts in view mode with the right button labelled edit; rightTitleClick swaps the
        // label.
        setTitleLayout(getResources().getString(R.string.partnership_title), getResources().getString(R.string.edit), this);
        // Must exist before initRecycler, which gives this list to the adapter.
        contractorBeans = new ArrayList<>();
        pinyinComparator = new PinyinComparator();
        initRecycler();
        // All four bottom controls are handled in onClick; select-all gets a plain listener, the
        // others go through rxClickById.
        rxClickById(partnershipAddPersonalLayout, this);
        rxClickById(partnershipAddCompanyLayout, this);
        rxClickById(partnershipDeleteTv, this);
        rxClickById(partnershipChangeTv, this);
        partnershipSelectAllTv.setOnClickListener(this);
        // Shows the add bar and hides the edit bar, matching editType starting false.
        partnershipEditBottomLayout.setVisibility(View.GONE);
        partnershipAddBottomLayout.setVisibility(View.VISIBLE);
        getData();
    }

    public void initRecycler() {
        allFriendItemAdapter = new AllFriendItemAdapter(contractorBeans);
        allFriendItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown by the adapter while contractorBeans is empty.
        allFriendItemAdapter.setEmptyView(getEmptyView(partnershipRecycler, "您暂时没有合作人"));
        allFriendItemAdapter.setHasStableIds(true);
        allFriendItemAdapter.setChildRecyclerItemClickListener(this);
        partnershipRecycler.setAdapter(allFriendItemAdapter);
        allFriendItemAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        partnershipRecycler.setLayoutManager(manager);
        // Each scroll updates the floating letter header in onScrollChange, and sidebar touches
        // scroll the list in onTouchingLetterChanged.
        partnershipRecycler.setOnScrollChangeListener(this);
        partnershipSidebar.setOnTouchingLetterChangedListener(this);
        partnershipSidebar.setTextView(partnershipBigText);
    }

    /**
     * Reads the token cached under "capture_token" and sends an empty RequestBean as JSON to the
     * partner-list endpoint; the answer arrives in getPartnerListSuc or OnFail. With no cached
     * token no request is made.
     */
    public void getData() {
        //这里获取合作人列表
        showProgress();
        String token = SharedPrefUtil.getString(this, "capture_token", "");//缓存的token
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RequestBean bean = new RequestBean();
        String urlParmas = JsonConvert.GsonString(bean);
        minePresenter.getPartnerList(Contact.NETWORK_INTERFACE.PARTNER_LIST_GET, token, urlParmas,this);
    }

    @Override
    public void rightTitleClick() {
        // Leaving edit mode keeps the check flags and editPartnerships as they are; entering it
        // clears every check through editAll(false) and resets the select-all label.
        if (editType) {//如果当前可以编辑就取消编辑
            editType = false;
            setTitleLayout(getResources().getString(R.string.partnership_title), getResources().getString(R.string.edit), this);
            partnershipEditBottomLayout.setVisibility(View.GONE);
            partnershipAddBottomLayout.setVisibility(View.VISIBLE);
        } else {
            editType = true;
            setTitleLayout(getResources().getString(R.string.partnership_title), getResources().getString(R.string.cancel), this);
            partnershipEditBottomLayout.setVisibility(View.VISIBLE);
            partnershipAddBottomLayout.setVisibility(View.GONE);
            editAll(false);
            partnershipSelectAllTv.setText("全选");
        }
        //设置是否是编辑模式
        allFriendItemAdapter.setEditMode(editType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void OnFail(String message) {
        // Failure path from the presenter: stops the spinner and shows the message as a toast.
        dismissProgress();
        Utils.ToastShow(this, message);
    }

    /**
     * Sets the check flag on every partner and on every staff member, and rebuilds
     * editPartnerships to hold all of them when select is true, or nothing when false. For
     * example, two companies with 2 and 0 staff give 4 entries. An entry with a null or empty
     * staff list adds only itself.
     */
    private void editAll(boolean select) {//选择全选还是取消
        editPartnerships.clear();
        for (int i = 0; i < contractorBeans.size(); i++) {
            contractorBeans.get(i).setEditChecked(select);
            if (select){
                editPartnerships.add(contractorBeans.get(i));
            }
            if (contractorBeans.get(i).getStaffs() == null||contractorBeans.get(i).getStaffs().size()<=0) {
                continue;
            }else{
                for (int j = 0; j < contractorBeans.get(i).getStaffs().size(); j++) {
                    contractorBeans.get(i).getStaffs().get(j).setEditChecked(select);
                    if (select){
                        editPartnerships.add(contractorBeans.get(i).getStaffs().get(j));
                    }
                }
            }
        }
        allFriendItemAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the partner IDs of checked partners and checked staff, for example [5, 7] for
     * checked company 5 and its checked staff 7. They are sent as {"partnerID": [...]} inside the
     * request data. A null staff list is skipped. Success lands in delePartnerSuc.
     */
    private void delePartnership(){

        //这里通过一个条目里面的索引 获取到id
        partnerIds.clear();
        // Reads the check flags on the model objects rather than editPartnerships, so the ids
        // follow whatever is checked right now.
        for (int i=0;i<contractorBeans.size();i++){
            int parentId = contractorBeans.get(i).getParentId();
            if (contractorBeans.get(i).isEditChecked()){
                partnerIds.add(contractorBeans.get(i).getPartnerID());
            }
            if (contractorBeans.get(i).getStaffs() == null||contractorBeans.get(i).getStaffs().isEmpty()){
                continue;
            }else{
                for (int j=0;j<contractorBeans.get(i).getStaffs().size();j++){
                    if (contractorBeans.get(i).getStaffs().get(j).isEditChecked()){
                        partnerIds.add(contractorBeans.get(i).getStaffs().get(j).getPartnerID());
                    }
                }
            }

        }
        Map<String,Object> partnerMap=new HashMap<>();

        partnerMap.put("partnerID",partnerIds);
        RequestBean bean=new RequestBean();
        bean.setData(partnerMap);
        minePresenter.delePartner(Contact.NETWORK_INTERFACE.POST_DELE_PARTNER_SHIP,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(bean),this);

    }

    /**
     * onClick calls this only when editPartnerships holds exactly one entry, and it opens the edit
     * screen for the first checked entry in list order. A checked top-level entry of type 0 opens
     * the change_personal_title form and type 2 the change_company_title form; any other type
     * falls through to its staff. A checked staff member opens the change_company_manager form,
     * with its parent's name as the company name.
     */
    private void changePartnerShip() {
        ContractorBean contractorBean=new ContractorBean();
        //这里需要对contractorBeans中的合作人信息进行筛选
        for (int i=0;i<contractorBeans.size();i++){
            if (contractorBeans.get(i).isEditChecked()){
                contractorBean= contractorBeans.get(i);
                if (contractorBean.getPartnerType()==0){
                    gotoChange(R.string.change_personal_title,contractorBean.getPartnerName(),contractorBean.getPartnerAccount(),contractorBean.getPartnerID());
                    return;
                }else if(contractorBean.getPartnerType()==2){
                    gotoChange(R.string.change_company_title,contractorBean.getPartnerName(),contractorBean.getPartnerAccount(),contractorBean.getPartnerID());
                    return;
                }
            }

            if (contractorBeans.get(i).getStaffs() == null||contractorBeans.get(i).getStaffs().isEmpty()){
                continue;
            }else{
                for (int j=0;j<contractorBeans.get(i).getStaffs().size();j++){
                    if (contractorBeans.get(i).getStaffs().get(j).isEditChecked()){
                        contractorBean=contractorBeans.get(i).getStaffs().get(j);
                        gotoChangeManager(R.string.change_company_manager,contractorBeans.get(i).getPartnerName(),contractorBean.getPartnerName(),contractorBean.getPartnerAccount(),contractorBean.getPartnerID());
                        return;
                    }
                }
            }
        }
    }

    /**
     * Resolves the title resource and passes it with the entry's name, account and id to
     * AddPersonalActivity.start.
     */
    public void gotoChange(int typeTitle,String name,String account,int pid) {
        AddPersonalActivity.start(this, getResources().getString(typeTitle),name,account,pid);
    }
    /**
     * Same as gotoChange, but also passes the parent company's name ahead of the staff member's
     * own details.
     */
    public void gotoChangeManager(int typeTitle,String companyName,String name,String account,int pid) {
        AddPersonalActivity.start(this, getResources().getString(typeTitle),companyName,name,account,pid);
    }


    /**
     * Asks for confirmation, warning that deleting a company also deletes its handlers. Every
     * button closes the dialog, and only the positive one runs delePartnership, and only while the
     * selection is non-empty.
     */
    public void showDeleDialog() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("是否确认删除合作方").setMessage("删除企业，将同时删除企业的经办人").setPositive("是")
                .setNegtive("否").setNegtiveColor(true).setMessageCenter(false).setTitleVisibility(true)
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                if (editPartnerships==null||editPartnerships.isEmpty()){
                    return;
                }
                delePartnership();
                //这里走删除接口
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onImageClick() {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.partnership_select_all_tv://选中全部
                // The label names the action the next tap will take: after selecting all it reads
                // cancel-all.
                if (selectAllType) {//完成选择
                    partnershipSelectAllTv.setText("全选");
                    selectAllType = false;
                } else {//选择完成之后的取消全选
                    partnershipSelectAllTv.setText("取消全选");
                    selectAllType = true;
                }
                editAll(selectAllType);
                break;
            case R.id.partnership_change_tv:
                // Change needs exactly one selection; a company plus one of its staff counts as
                // two and is refused.
                if (editPartnerships.isEmpty()){
                    Utils.ToastCustomizeShow("请选择一个好友",Gravity.CENTER);
                    return;
                }
                if (editPartnerships.size()>1){
                    Utils.ToastCustomizeShow("只能选择一个签约方",Gravity.CENTER);
                    return;
                }
                changePartnerShip();
                break;
            case R.id.partnership_delete_tv:
                if (editPartnerships==null&&editPartnerships.size()==0){
                    Utils.ToastCustomizeShow("删除",Gravity.CENTER);
                    return;
                }

                // An empty selection only shows a toast; otherwise the selection is logged and the
                // confirmation dialog opens.
                if (editPartnerships.isEmpty()){
                    Utils.ToastCustomizeShow("请选择需要删除的联系人",Gravity.CENTER);
                    return;
                }
                LogUtil.LogDebug("选择到的数据:"+editPartnerships.toString());
                showDeleDialog();
                break;
            // Adding a person and adding a company open the same screen, told apart by the int
            // passed to start.
            case R.id.partnership_add_personal_layout:
                AddPersonalActivity.start(this,1002);
                break;
            case R.id.partnership_add_company_layout:
                AddPersonalActivity.start(this, 1003);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = allFriendItemAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            partnershipRecycler.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        // With no items there is no visible row to take a section from.
        if (contractorBeans.size()==0){
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) partnershipRecycler.getLayoutManager();
        //获得最顶部的position
        int position = manager.findFirstVisibleItemPosition();
        //通过position获取其组别id
        int sectionId = allFriendItemAdapter.getSectionForPosition(position);
        //把悬浮栏改为相匹配的内容
        partnershipTopText.setText(String.valueOf((char) sectionId));
    }

    @Override
    public void onChildRecyclerItemClick(int groupPosition, int childPosition) {
        // groupPosition indexes contractorBeans directly and childPosition its staff list. In edit
        // mode the staff member's check is flipped and editPartnerships gains or loses it to
        // match; outside edit mode the tap only refreshes the list.
        boolean editChecked = contractorBeans.get(groupPosition).getStaffs().get(childPosition).isEditChecked();
        if (editType){
            contractorBeans.get(groupPosition).getStaffs().get(childPosition).setEditChecked(!editChecked);
            if (editChecked){
                editPartnerships.remove(contractorBeans.get(groupPosition).getStaffs().get(childPosition));
            }else{
                editPartnerships.add(contractorBeans.get(groupPosition).getStaffs().get(childPosition));
            }
        }
        allFriendItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only edit mode reacts, and position is used as an index into contractorBeans. The check
        // is flipped after editPartnerships is updated, and the whole list is refreshed at the
        // end.
        if (editType){
            boolean editChecked = contractorBeans.get(position).isEditChecked();
            if (editChecked){
                editPartnerships.remove(contractorBeans.get(position));
                allFriendItemAdapter.notifyItemRemoved(position);
                allFriendItemAdapter.notifyItemRangeChanged(position, allFriendItemAdapter.getItemCount());
            }else{
                editPartnerships.add(contractorBeans.get(position));
            }
            contractorBeans.get(position).setEditChecked(!editChecked);
            allFriendItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPartnerListSuc(List<ContractorBean>contractorBeanss) {
        dismissProgress();
        if (contractorBeanss!=null){
            contractorBeans.addAll(contractorBeanss);
            //这里排序
            for (int i = 0; i < contractorBeans.size(); i++) {
                //获取其定点数据
                ContractorBean model = contractorBeans.get(i);
                //获取名称首字符
                String pinyin = CharacterParserUtils.getInstance().getSelling(model.getPartnerName());
                // Needs a spelling of at least one character; an empty spelling would make
                // substring throw.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                String enChar = "#";
                if (sortString.matches("[A-Z]")) {
                    enChar = sortString.toUpperCase();
                }
                model.setSortLetters(enChar);
            }
            // The sort runs after every letter is set, since the comparator is applied to the
            // finished letters.
            Collections.sort(contractorBeans, pinyinComparator);
            allFriendItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delePartnerSuc(String message) {
        // The server message is not shown; the screen is reset and reloaded so it reflects the
        // server's list after deletion.
        contractorBeans.clear();
        editPartnerships.clear();
        partnerIds.clear();
        allFriendItemAdapter.notifyDataSetChanged();
        getData();
    }
}
