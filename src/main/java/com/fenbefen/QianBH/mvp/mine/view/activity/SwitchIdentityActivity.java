/*
 * Shows the user's subjects (identities) as a single-choice list and makes the chosen one the
 * active identity when the title bar's right button is pressed. initView sets up the title and an
 * empty adapter, then asks CommonPresenter for the subjects. getUserSubsSuc appends the result and
 * pre-selects the row whose name matches CommonConstant.SUBJECTS_NAME. Item taps and that
 * pre-selection both go through setSelected, which records selectPosition and checks only that
 * row. rightTitleClick copies the selected bean's type, id and name into CommonConstant statics,
 * stores type and id through SharedPrefUtil, and finishes with RESULT_OK.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.UserSubAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SwitchIdentityActivity extends BaseActivity implements UserSubInterface,
        BaseQuickAdapter.OnItemClickListener, TitleRightClickListener {
    @BindView(R.id.identity_recycler)
    RecyclerView identityRecycler;
    @Inject
    MinePresenter minePresenter;
    @Inject
    CommonPresenter commonPresenter;
    private UserSubAdapter userSubAdapter;
    /**
     * -1 means nothing is chosen, and rightTitleClick refuses to switch while the value is
     * negative. Either a tap or a matching stored name on load sets it.
     */
    private int selectPosition = -1;
    /**
     * The adapter receives this list in initRecycler. Later code adds items and changes check
     * flags on this same list, then calls notifyDataSetChanged.
     */
    private List<UserSubBean> subBeans;

    /**
     * 切换身份activity
     *
     * @param context
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SwitchIdentityActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_switch_identity;
    }

    @Override
    protected void initView() {
        // Passing this as the listener makes the right title action call rightTitleClick.
        setTitleLayout("切换身份", "确认切换", this);
        // initRecycler must run before getSubjects, because the success callback writes into
        // subBeans and notifies userSubAdapter, and both are created there.
        initRecycler();
        getSubjects();
    }

    /**
     * 获得用户下的主体
     */
    private void getSubjects() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        // The request body has no data. Only the token and the serialized empty RequestBean are
        // sent. The answer arrives in getUserSubsSuc or OnFail, and both dismiss the progress
        // shown above.
        requestBean.setData(null);
        commonPresenter.getUserSubjects(" https://api.example:9003/api/UserBaseInfo/GetUserSubjects", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 初始话recycler
     */
    private void initRecycler() {
        subBeans = new ArrayList<>();
        userSubAdapter = new UserSubAdapter(R.layout.adapter_user_sub, subBeans);
        userSubAdapter.openLoadAnimation(1);
        // The empty view stays visible whenever the list has no items, including after a failed
        // load.
        userSubAdapter.setEmptyView(getEmptyView(identityRecycler, "暂无其他身份，请实名认证"));
        userSubAdapter.setOnItemClickListener(this);
        identityRecycler.setAdapter(userSubAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        identityRecycler.setLayoutManager(linearLayoutManager);
        identityRecycler.addItemDecoration(new LinearDividerDecoration(LinearLayoutManager.VERTICAL));
    }

    /**
     * 获得本地选择的身份position
     */
    private int getCheckedPosition() {
        // Returns the first index whose subName equals CommonConstant.SUBJECTS_NAME. It returns -1
        // when nothing matches or when either name is empty. For example, names [A, B] with stored
        // name B give 1.
        for (int i = 0; i < subBeans.size(); i++) {
            String subName = subBeans.get(i).getSubName();
            if (!TextUtils.isEmpty(subName) && !TextUtils.isEmpty(CommonConstant.SUBJECTS_NAME) && subName.equals(CommonConstant.SUBJECTS_NAME)) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void getUserSubsSuc(List<UserSubBean> userSubBeans) {
        dismissProgress();
        // A null or empty result leaves the list as it was. Otherwise the result is appended after
        // any existing items.
        if (null != userSubBeans && userSubBeans.size() > 0) {
            subBeans.addAll(userSubBeans);
            userSubAdapter.notifyDataSetChanged();
        }
        // Pre-selection happens only when a stored name matches. Otherwise selectPosition keeps
        // its current value, which is -1 unless a tap came first.
        if (subBeans.size() > 0) {
            int checkedPosition = getCheckedPosition();
            if (checkedPosition >= 0) {
                selectPosition = checkedPosition;
                setSelected(selectPosition);
            }
        }
    }


    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping another row moves the single selection there. Tapping the checked row leaves it
        // checked.
        selectPosition = position;
        setSelected(selectPosition);
    }

    private void setSelected(int position) {
        // Clears the check flag on every other bean, so only the row at position shows as checked.
        // The full notify then redraws every row.
        for (int i = 0; i < subBeans.size(); i++) {
            if (i == position) {
                subBeans.get(i).setCheck(true);
            } else {
                subBeans.get(i).setCheck(false);
            }
        }
        userSubAdapter.notifyDataSetChanged();
    }

    @Override
    public void rightTitleClick() {
        if (selectPosition < 0) {
            ToastUtils.showToasty("请选择切换的身份");
            return;
        }
        // Updates the in-memory statics. Only USER_IDENTIFY and SUBJECTS_ID are written to
        // preferences. SUBJECTS_NAME, which getCheckedPosition matches on, is kept in memory only.
        CommonConstant.USER_IDENTIFY = subBeans.get(selectPosition).getUserType();
        CommonConstant.SUBJECTS_ID = subBeans.get(selectPosition).getSubId();
        CommonConstant.SUBJECTS_NAME = subBeans.get(selectPosition).getSubName();
        SharedPrefUtil.putInt(this, CommonConstant.USER_IDENTIFY_KEY, CommonConstant.USER_IDENTIFY);
        SharedPrefUtil.putInt(this, CommonConstant.SUBJECTS_ID_KEY, CommonConstant.SUBJECTS_ID);
        // A caller that used startActivityForResult can react to RESULT_OK. start() uses plain
        // startActivity, so no result reaches that caller.
        setResult(RESULT_OK);
        finish();
    }
}
