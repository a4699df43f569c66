/*
 * Lets the user pick one phone contact and hand it back to the calling screen as an activity
 * result. Once READ_CONTACTS is granted, ContactUtils loads the contacts and reports through
 * getPhoneContactSuc or getPhoneContactFail. The full result stays in allContactBeans, while
 * phoneContactBeans is the list the adapter draws and holds the current filtered view. Filled
 * lists pass through sortData, which tags each contact with an index letter and sorts it in place.
 * A tap on a row returns the contact at that position.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.PhoneContactAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.PhoneContactBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.GetPhoneContactListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.ContactUtils;
import com.fenbefen.QianBH.utils.PinyinComparator;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 从手机联系人中选择签署人
 */
public class SelectContactFromPhoneActivity extends BaseActivity implements GetPhoneContactListener, BaseQuickAdapter.OnItemClickListener, SearchView.OnQueryTextListener {
    @BindView(R.id.contact_recycler)
    RecyclerView contactRecycler;
    @BindView(R.id.contact_spring_view)
    SpringView contactSpringView;
    @BindView(R.id.contact_search_view)
    SearchView contactSearchView;

    /**
     * Built on phoneContactBeans as its data, so whatever that list holds is what the rows show.
     */
    PhoneContactAdapter phoneContactAdapter;

    /**
     * This same list instance is handed to the adapter in initRecycler, so it is cleared and
     * refilled in place, never reassigned. Its order is the on-screen order that onItemClick
     * indexes into.
     */
    List<PhoneContactBean> phoneContactBeans;
    /**
     * Holds the full, unfiltered result of the last successful load. Searches filter from it, and
     * an empty query restores from it. It starts empty, so a search made before loading finishes
     * matches nothing.
     */
    List<PhoneContactBean> allContactBeans;
    private PinyinComparator pinyinComparator;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("选择签署人");
        pinyinComparator = new PinyinComparator();
        contactSearchView.setOnQueryTextListener(this);
        // Created before the permission request so the load callback and the search callbacks
        // never find it null.
        allContactBeans=new ArrayList<>();
        // Must run before the load is started, because the success callback fills
        // phoneContactBeans and notifies the adapter, and both are created here.
        initRecycler();
        requestSinglePermission(Manifest.permission.READ_CONTACTS, new PermissionListener() {
            @Override
            public void permissionResult(View view, boolean isSuc) {
                // When the permission is denied nothing is loaded, and the list stays empty behind
                // its empty view.
                if (isSuc) {
                    // Dismissed in either getPhoneContactSuc or getPhoneContactFail.
                    showProgress();
                    ContactUtils.getAllContactsFromPhone(SelectContactFromPhoneActivity.this, SelectContactFromPhoneActivity.this);
                }
            }
        });
    }


    private void initRecycler() {
        phoneContactBeans = new ArrayList<>();
        phoneContactAdapter = new PhoneContactAdapter(R.layout.adapter_phone_contact, phoneContactBeans);
        phoneContactAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown whenever the list has no rows: before loading finishes, after a denied permission,
        // and when a search has no match.
        phoneContactAdapter.setEmptyView(getEmptyView(contactRecycler, "通讯录没有联系人"));
        contactRecycler.setAdapter(phoneContactAdapter);
        phoneContactAdapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contactRecycler.setLayoutManager(linearLayoutManager);
    }


    /**
     * 对获取到的联系人进行排序并分类
     */
    private void sortData() {
        // An empty list is neither sorted nor notified.
        if (phoneContactBeans != null && phoneContactBeans.size() > 0) {
            for (int i = 0; i < phoneContactBeans.size(); i++) {
                String name = phoneContactBeans.get(i).getName();
                String phone = phoneContactBeans.get(i).getPhone();
                // A contact without a name is indexed by its phone number instead.
                if (TextUtils.isEmpty(name)) {
                    name = phone;
                }
                String pinyin = CharacterParserUtils.getInstance().getSelling(name);
                // 汉字转换成拼音
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                String letters;
                // Only a plain A–Z first character keeps its letter. For example, pinyin
                // "zhangsan" gives "Z", while a first character such as "1" gives "#".
                if (sortString.matches("[A-Z]")) {
                    letters = sortString.toUpperCase();
                } else {
                    letters = "#";
                }
                phoneContactBeans.get(i).setSortLetter(letters);
            }
            // Sorts in place, so the adapter, which holds this same list, sees the new order after
            // the notify.
            Collections.sort(phoneContactBeans, pinyinComparator);// 根据a-z进行排序
            phoneContactAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 通过关键字，搜索联系人列表
     *
     * @param terms 关键字
     * @return 联系人列表
     */
    private List<PhoneContactBean> sortByKey(String terms) {
        // This local list shadows the field. The caller copies its contents into the displayed
        // list.
        List<PhoneContactBean> phoneContactBeans = new ArrayList<>();
        if (allContactBeans != null && allContactBeans.size() > 0) {
            for (PhoneContactBean bean : allContactBeans) {
                // A case-sensitive substring test on either the name or the phone. For example,
                // the term "138" keeps every contact whose phone number contains "138".
                if (bean.getName().contains(terms) || (bean.getPhone().contains(terms))) {
                    phoneContactBeans.add(bean);
                }
            }
        }
        return phoneContactBeans;
    }


    /**
     * allContactBeans becomes the loader's own list, and the displayed list receives the same
     * beans by reference, so the sort letters set by sortData also appear on the full list.
     */
    @Override
    public void getPhoneContactSuc(List<PhoneContactBean> phoneContactBeans1) {
        dismissProgress();
        allContactBeans.clear();
        allContactBeans=phoneContactBeans1;
        phoneContactBeans.addAll(allContactBeans);
        sortData();
    }

    @Override
    public void getPhoneContactFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Submitting repeats the non-empty branch of onQueryTextChange, and an empty submit leaves the
     * list unchanged. Returning true marks the query as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if (!TextUtils.isEmpty(query)) {
            // Cleared and notified first so that no stale rows remain when nothing matches.
            phoneContactBeans.clear();
            phoneContactAdapter.notifyDataSetChanged();
            if (query.length() > 0) {
                List<PhoneContactBean> beans = sortByKey(query);
                if (beans.size() > 0) {
                    phoneContactBeans.addAll(beans);
                    sortData();
                    phoneContactAdapter.notifyDataSetChanged();
                }
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!TextUtils.isEmpty(newText)) {
            phoneContactBeans.clear();
            phoneContactAdapter.notifyDataSetChanged();
            if (newText.length() > 0) {
                List<PhoneContactBean> beans = sortByKey(newText);
                if (beans.size() > 0) {
                    phoneContactBeans.addAll(beans);
                    sortData();
                    phoneContactAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Clearing the search text restores the full list, sorted again.
            phoneContactBeans.clear();
            phoneContactBeans.addAll(allContactBeans);
            sortData();
            phoneContactAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent();
        // The position matches phoneContactBeans because the adapter draws that list in order. The
        // chosen bean travels under the key "contractor".
        intent.putExtra("contractor",phoneContactBeans.get(position));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_contact_from_phone;
    }
}
