/*
 * Base class for the app's fragments, built on an Rx lifecycle fragment. onAttach stores the
 * activity, then onCreateView builds the Dagger component from it, passes it to injectFragment,
 * and inflates and binds the bindLayout layout; onViewCreated then calls initView and doBusiness
 * in that order. The rest are helpers for subclasses: a reusable loading dialog and tip dialog,
 * click handlers throttled and disposed at destroy, a single permission request, and a login check
 * on the stored token. onAttach must run before onCreateView, since the component is built from
 * the stored activity.
 */
package com.fenbefen.QianBH.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.DaggerFragmentComponent;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.dagger.module.FragmentModule;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;
import com.fenbefen.QianBH.views.dialog.loadingDialog.ShapeLoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * BaseFragment
 */
public abstract class BaseFragment extends RxFragment implements IBaseFragment {

    public ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Log tag taken from the runtime subclass's simple name, so each subclass logs under its own
     * name.
     */
    protected final String TAG = getClass().getSimpleName();
    private BasePresenter presenter = null;
    private View mContentView = null;
    protected Activity mActivity = null;
    private Unbinder unbinder;
    private SingleBtnDialog singleBtnDialog;
    private FragmentComponent fragmentComponent;


    /* ----------Fragment的生命周期开始--------------*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "BaseFragment-->setUserVisibleHint()-->" + isVisibleToUser);
    }

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        // Stored for getAttachActivity, doBusiness and hasLogin; it stays null until this runs.
        this.mActivity = mActivity;

        Log.d(TAG, "BaseFragment-->onAttach()");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "BaseFragment-->onCreate()");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "BaseFragment-->onCreateView()");
        // 构建FragmentComponent,注入Fragment里面的成员
        fragmentComponent = DaggerFragmentComponent.builder().fragmentModule(new FragmentModule(getAttachActivity()))
                .build();
        // Injection runs before inflation, so injected members already exist when initView and
        // doBusiness run.
        injectFragment(fragmentComponent);
        // A layout id of 0 returns no view; mContentView then stays null and findViewById returns
        // null.
        if (bindLayout() == 0) {
            return null;
        } else {
            // attachToRoot is false because the returned view is attached to the container by the
            // fragment system.
            mContentView = inflater.inflate(bindLayout(), container, false);
            unbinder = ButterKnife.bind(this, mContentView);
            return mContentView;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG, "BaseFragment-->onViewCreated()");
        super.onViewCreated(view, savedInstanceState);
        // initView runs before doBusiness, so views are set up before business logic uses them;
        // doBusiness gets the activity stored in onAttach.
        initView(view, savedInstanceState);
        doBusiness(mActivity);
    }

    protected abstract void injectFragment(FragmentComponent fragmentComponent);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void loadDataOnce() {
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "BaseFragment-->onDetach()");
        super.onDetach();
        if (presenter != null) {
            presenter.dettach();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If the content view still has a parent after destruction, it is removed from that
        // parent.
        if (mContentView != null && mContentView.getParent() != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
    }

    /* ----------Fragment的生命周期结束--------------*/

    public View getEmptyView(RecyclerView rv, String text) {
        // The RecyclerView's parent is passed only for layout params; the view is not attached,
        // and the caller places the returned view.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rv.getParent(), false);
        TextView noDataText = (TextView) view.findViewById(R.id.no_data_text);
        noDataText.setText(text);
        return view;
    }

    public void showProgress() {
        // Built once and reused on later calls; neither the back key nor an outside touch cancels
        // it, so it stays until dismissProgress or another dismiss call.
        if (null == shapeLoadingDialog) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity())
                    .loadText("正在加载...")
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .build();
        }
        shapeLoadingDialog.show();
    }

    public void dismissProgress() {
        // Does nothing when the dialog was never created or is not showing.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.dismiss();
        }
    }

    public void showDevelopDialog(String content) {
        // On first use the dialog is created and shown, then its window is centered, made full
        // width with content height, and given an empty background; later calls just show it again
        // with those settings kept.
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(getActivity());
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            Window dialogWindow = singleBtnDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 高度自适应
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // Content is set after show in both branches, so each call replaces the text of the shared
        // dialog.
        singleBtnDialog.setContentCenter(true);
        singleBtnDialog.setContent("温馨提示", content, "我知道了");
    }

    protected View findViewById(int id) {
        if (mContentView != null)
            return mContentView.findViewById(id);
        else
            return null;
    }

    /**
     * Returns null before onAttach; onCreateView depends on it being set.
     */
    protected Activity getAttachActivity() {
        return mActivity;
    }

    @Deprecated
    @Override
    public Activity getContext() {
        // Returns the host activity typed as Activity rather than the framework's Context.
        return getActivity();
    }

    @SuppressLint("CheckResult")
    public void rxClickById(final View view, final View.OnClickListener onClickListener) {
        // throttleFirst lets the first click through and drops others for 2000 ms; clicks at 0,
        // 1.5 s and 2.1 s fire at 0 and 2.1 s only. The subscription ends at the DESTROY event.
        RxView.clicks(view)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)//两秒内只能点一次
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onClickListener.onClick(view);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void rxClickById(@IdRes final int id, final View.OnClickListener onClickListener) {
        // The view is looked up once when subscribing, so this must be called after onCreateView
        // has inflated the layout.
        RxView.clicks(findViewById(id))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)//两秒内只能点一次
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener receives a fresh lookup of the same id, not the view
                        // captured at subscription.
                        onClickListener.onClick(findViewById(id));
                    }
                });
    }

    /**
     * 请求单个权限，结果回调给监听器
     */
    @SuppressLint("CheckResult")
    public void requestSinglePermission(String permission,
                                        final PermissionListener permissionClickListener) {
        // RxPermissions asks for the permission and emits whether it was granted; the listener
        // gets null as its first argument and that result as the second.
        new RxPermissions(this)
                .request(permission)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        permissionClickListener.permissionResult(null, granted);
                    }
                });
    }

    public boolean hasLogin() {
        // A null or empty token opens the login screen and returns false; any other token returns
        // true without navigating.
        if (TextUtils.isEmpty(CommonConstant.TOKEN)) {
            MainLoginActivity.start(mActivity);
            return false;
        }
        return true;
    }
}
