/*
 * Base screen for the app. onCreate injects dependencies from a Dagger activity component and
 * notifies the push agent. When setMainLayout returns non-zero, it inflates a shared shell holding
 * a title bar and a content frame, puts the subclass layout inside the frame, binds ButterKnife
 * and then calls initView. The setTitleLayout overloads switch the shell's back image, title text,
 * two right icons and right text on or off, so they need the shell to exist first. A loading
 * dialog and a notice dialog are each built once and reused. The click helpers turn views into
 * RxView streams that pass at most one tap per two seconds, stop at destroy, and can ask for
 * permissions first.
 */
package com.fenbefen.QianBH.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.message.PushAgent;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.dagger.component.DaggerActivityComponent;
import com.fenbefen.QianBH.dagger.module.ActivityModule;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;
import com.fenbefen.QianBH.views.dialog.loadingDialog.ShapeLoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 基类BaseActivity
 */

public abstract class BaseActivity extends RxAppCompatActivity{
    /**
     * Set only inside onCreate when setMainLayout returns non-zero; otherwise it stays null.
     */
    public Context context;
    /**
     * Built on the first showProgress call and reused after that; null until then.
     */
    public ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Title bar views below are looked up by initTitleView and stay null if the shell layout was
     * never inflated.
     */
    protected ImageView leftImg;
    protected ImageView baseFunction1;
    protected ImageView baseFunction2;
    protected TextView rightText;
    private LinearLayout baseRightFunctionLayout;
    private RelativeLayout toolbarLayout;

    private TextView titleText;
    /**
     * Built on the first showDevelopDialog call and kept for later calls.
     */
    private SingleBtnDialog singleBtnDialog;

    /**
     * 设置布局信息
     *
     * @return
     */
    protected abstract int setMainLayout();

    /**
     * 传入头部布局
     *
     * @param view
     */
    private void initTitleView(View view) {
        // The ids here belong to the shell layout that onCreate inflates, not to the subclass
        // layout.
        toolbarLayout = view.findViewById(R.id.toolbar_layout);
        baseRightFunctionLayout = view.findViewById(R.id.base_right_function_layout);
        leftImg = view.findViewById(R.id.left_img);
        baseFunction1 = view.findViewById(R.id.base_function1);
        baseFunction2 = view.findViewById(R.id.base_function2);
        titleText = view.findViewById(R.id.title_text);
        rightText = view.findViewById(R.id.right_text);
    }


    /**
     * 空布局处理
     * @param recyclerView
     * @param hintText
     * @return
     */
    public View getEmptyView(RecyclerView recyclerView,String hintText){
        // The RecyclerView's parent is passed only to supply layout params; attachToRoot is false,
        // so the caller must attach the returned view itself, for example as an adapter's empty
        // view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.no_data_text);
        textView.setText(hintText);
        return emptyView;
    }

    /**
     * 空布局处理
     * @param recyclerView
     * @param hintText
     * @param sourceId
     * @return
     */
    public View getEmptyView(RecyclerView recyclerView,String hintText,int sourceId){
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.no_data_text);
        SVGAImageView svgImageView=emptyView.findViewById(R.id.svg_Image);
        textView.setText(hintText);
        // A sourceId of 0 means no image. GONE, rather than INVISIBLE, frees the image's space so
        // the hint text moves up.
        if(sourceId!=0){
            svgImageView.setVisibility(View.VISIBLE);
            svgImageView.setImageResource(sourceId);
        }else {
            svgImageView.setVisibility(View.GONE);
        }
        return emptyView;
    }

    public View getBaseFunction2(){
        return baseFunction2;
    }

    public void showDevelopDialog() {
        // Window gravity, full width and background are set only when the dialog is first created,
        // after show(); later calls reuse the same dialog, so those settings carry over.
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(BaseActivity.this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // The text is set again on every call, so any other content set on the shared dialog is
        // replaced.
        singleBtnDialog.setContentCenter(true);
        singleBtnDialog.setContent("温馨提示", "此功能正在开发中，敬请期待", "我知道了");
    }

    public void showProgress() {
        // The dialog is not cancelable by Back or by an outside touch, so only dismissProgress
        // closes it.
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .loadText("正在加载...")
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        shapeLoadingDialog.show();
    }

    public void dismissProgress() {
        // Calling this when no dialog exists or it is already hidden does nothing, so it can be
        // called freely on both success and error paths.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.dismiss();
        }
    }

    /**
     * Needs the shell from onCreate; toolbarLayout is null when setMainLayout returned 0.
     */
    public void hideTitleLayout(){
        toolbarLayout.setVisibility(View.GONE);
    }

    /**
     * The value goes straight to setBackgroundColor, so it must be an ARGB color int, not a
     * resource id. This call also undoes hideTitleLayout.
     */
    public void setTitleBackgroundColor(int id) {
        toolbarLayout.setVisibility(View.VISIBLE);
        toolbarLayout.setBackgroundColor(id);
    }

    /**
     * Only the text and the back action change; views hidden by an earlier overload stay hidden.
     */
    public void setTitleLayout(String name) {
        titleText.setText(name);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Icon-only mode: title, back image and right text are hidden, and only the second right icon
     * shows, with the caller's listener.
     */
    public void setTitleLayout(int id, View.OnClickListener onClickListener) {
        titleText.setVisibility(View.GONE);
        baseRightFunctionLayout.setVisibility(View.VISIBLE);
        baseFunction1.setVisibility(View.GONE);
        baseFunction2.setVisibility(View.VISIBLE);
        leftImg.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        baseFunction2.setImageResource(id);
        baseFunction2.setOnClickListener(onClickListener);
    }


    public void setTitleLayout(String name, View.OnClickListener onLeftClickListener) {
        titleText.setText(name);
        leftImg.setOnClickListener(onLeftClickListener);
    }

    /**
     * Here the right text, not the back image, closes the screen, and the back image is hidden.
     */
    public void setTitleLayout(String title, String rightTitle) {
        titleText.setText(title);
        baseRightFunctionLayout.setVisibility(View.VISIBLE);
        baseFunction1.setVisibility(View.GONE);
        baseFunction2.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        leftImg.setVisibility(View.GONE);
        rightText.setText(rightTitle);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Unlike the two-string overload, this one leaves the back image's visibility untouched. The
     * back image finishes the screen and the right text goes to the listener.
     */
    public void setTitleLayout(String title, String rightTitle, final TitleRightClickListener listener) {
        titleText.setText(title);
        baseRightFunctionLayout.setVisibility(View.VISIBLE);
        baseFunction1.setVisibility(View.GONE);
        baseFunction2.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(rightTitle);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightTitleClick();
            }
        });
    }

    /**
     * Same as the text version, but the right side shows the resId icon in baseFunction2 instead
     * of text.
     */
    public void setTitleLayout(String title, int resId, final TitleRightClickListener listener) {
        titleText.setText(title);
        baseRightFunctionLayout.setVisibility(View.VISIBLE);
        baseFunction1.setVisibility(View.GONE);
        baseFunction2.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
        baseFunction2.setImageResource(resId);

        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        baseFunction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightTitleClick();
            }
        });
    }

    /**
     * 旧版标题栏：返回键点击交给 onClickListener；rightResId 不为 0 时显示右侧图标，rightStr 不为空时显示右侧文字，
     * 两者点击也交给 onClickListener
     */
    public void setTitleLayout(String title, int rightResId, String rightStr, View.OnClickListener onClickListener) {
        // One listener gets the back, icon and text clicks, so it must tell them apart by
        // v.getId(). For example, rightResId 0 with rightStr "" leaves only the title and the back
        // image.
        titleText.setText(title);
        leftImg.setOnClickListener(onClickListener);
        baseRightFunctionLayout.setVisibility(View.VISIBLE);
        baseFunction1.setVisibility(View.GONE);
        if (rightResId != 0) {
            baseFunction2.setVisibility(View.VISIBLE);
            baseFunction2.setImageResource(rightResId);
            baseFunction2.setOnClickListener(onClickListener);
        } else {
            baseFunction2.setVisibility(View.GONE);
        }
        if (rightStr != null && rightStr.length() > 0) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(rightStr);
            rightText.setOnClickListener(onClickListener);
        } else {
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * 旧版标题栏：标题字号(sp)与字体样式(Typeface 样式，如 Typeface.BOLD)，返回键点击交给 onClickListener
     */
    public void setTitleLayout(String title, int titleTextSize, int textStyle, View.OnClickListener onClickListener) {
        titleText.setText(title);
        // The size is in sp, so 18 becomes 18sp scaled by the user's font setting.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleText.setTypeface(Typeface.defaultFromStyle(textStyle));
        leftImg.setOnClickListener(onClickListener);
    }

    /**
     * leftRid and rightRid are both right-side icons: leftRid goes to baseFunction1 and rightRid
     * to baseFunction2. The back image always finishes the screen.
     */
    public void setTitleLayout(String title, int leftRid, int rightRid, View.OnClickListener onLeftClickListener, View.OnClickListener onRightClickListener) {
        titleText.setText(title);
        baseRightFunctionLayout.setVisibility(View.VISIBLE);
        baseFunction1.setVisibility(View.VISIBLE);
        baseFunction2.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
        baseFunction1.setImageResource(leftRid);
        baseFunction2.setImageResource(rightRid);

        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        baseFunction1.setOnClickListener(onLeftClickListener);
        baseFunction2.setOnClickListener(onRightClickListener);
    }

    /**
     * leftVisible 0 hides the back image and any other value shows it. rightColor goes through
     * Color.parseColor, so "#FF0000" works and a badly formed string throws
     * IllegalArgumentException.
     */
    public void setTitleLayout(String title, int leftVisible, String rightStr, int titleTextSize, String rightColor, final TitleRightClickListener rightClickListener) {
        titleText.setText(title);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        baseRightFunctionLayout.setVisibility(View.VISIBLE);
        baseFunction1.setVisibility(View.GONE);
        baseFunction2.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(Color.parseColor(rightColor));
        if (leftVisible == 0) {
            leftImg.setVisibility(View.GONE);
        } else {
            leftImg.setVisibility(View.VISIBLE);
        }
        rightText.setText(rightStr);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClickListener.rightTitleClick();
            }
        });
    }


    protected void setToolbarBack(boolean isShow) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(isShow);
    }

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 依赖注入
     */
    protected abstract void injectActivity(ActivityComponent activityComponent);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any layout work, so injected fields are ready by the time
        // setMainLayout and initView run.
        injectActivity(DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build());

        PushAgent.getInstance(this).onAppStart();
        // setMainLayout is called twice here, so it must return the same id each time. A return of
        // 0 skips the shell, title views, ButterKnife and initView entirely.
        if (setMainLayout() != 0) {
            this.context = this;
            View decorView=LayoutInflater.from(this).inflate(R.layout.activity_base,null);
            setContentView(decorView);
            initTitleView(decorView);

            ViewGroup contentLayout = findViewById(R.id.content_frameLayout);
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // Inflated with a null parent, so the root's layout_ attributes are dropped and the
            // container's default layout params apply when it is added.
            View view = layoutInflater.inflate(setMainLayout(), null);
            contentLayout.addView(view);

            // Binding waits until both the shell and the subclass layout are in the window, so
            // @BindView fields from either one resolve before initView uses them.
            ButterKnife.bind(this);
            initView();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach this point, so tapping empty space hides
        // the keyboard.
        closeKeyBoard();
        return super.onTouchEvent(event);
    }

    public void closeKeyBoard(){
        // Both checks keep a null focus view or token from reaching closeSoftInput.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            CommonTool.closeSoftInput(this, getCurrentFocus());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press is passed on to the superclass.
        return super.onKeyDown(keyCode, event);
    }


    @SuppressLint("CheckResult")
    public void permissonClick(int viewId, String requestPermision, final PermissionListener permissonClickListener) {
        // Throttling comes before the permission request, so quick taps do not stack permission
        // prompts. For example, taps at 0, 500 and 2100 ms let the first and third through. ensure
        // turns each tap that passes into one Boolean that is true only if the permission is
        // granted. The view is looked up again by id for the callback.
        RxView.clicks(find(viewId))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new RxPermissions(this).ensure(requestPermision))
                .subscribe(granted -> permissonClickListener.permissionResult(find(viewId), granted));
    }

    @SuppressLint("CheckResult")
    public void permissonClick(int viewId, String[] permissions, final PermissionListener permissonClickListener) {
        // Same chain as the single-permission version; with several permissions, ensure emits true
        // only if every one of them is granted.
        RxView.clicks(find(viewId))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new RxPermissions(this).ensure(permissions))
                .subscribe(granted -> permissonClickListener.permissionResult(find(viewId), granted));
    }


    @SuppressLint("CheckResult")
    public void requestSinglePermission(String requestPermission, final PermissionListener permissonClickListener) {
        // Emits one result per request. This chain is not tied to the activity lifecycle, and the
        // listener gets a null view because no click started it.
        new RxPermissions(this)
                .request(requestPermission)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        permissonClickListener.permissionResult(null, granted);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void requestMultiplePermission(String[] permissions, final PermissionListener permissonClickListener) {
        // requestEach emits one Permission per name, so asking for two permissions calls the
        // listener twice. Each call gets a null view and only the granted flag, so the listener
        // cannot tell which permission a call refers to.
        new RxPermissions(this)
                .requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        permissonClickListener.permissionResult(null, permission.granted);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void rxClickById(@IdRes final int id, final View.OnClickListener onClickListener) {
        // find(id) runs once to build the stream and again on each tap to hand the view to the
        // listener. Taps within 2000 ms of the last one that passed are dropped.
        RxView.clicks(find(id))
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        onClickListener.onClick(find(id));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void rxClickById(final View view, final View.OnClickListener onClickListener) {
        // Same throttling and lifetime as the id version, but it uses the given view directly.
        RxView.clicks(view)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        onClickListener.onClick(view);
                    }
                });
    }

    /**
     * 检查是否已登录，未登录时跳转登录页
     *
     * @return
     */
    public boolean hasLogin() {
        // CommonConstant.TOKEN is filled from saved preferences at app start. A null or empty
        // token opens the login screen as a side effect and returns false, so callers should
        // simply stop.
        if (TextUtils.isEmpty(CommonConstant.TOKEN)) {
            MainLoginActivity.start(this);
            return false;
        }
        return true;
    }


    /**
     * The cast is unchecked: the caller's target type decides T, and a wrong type throws
     * ClassCastException where the result is assigned. It returns null if the id is not in the
     * layout.
     */
    public <T extends View> T find(@IdRes int id) {
        return (T) findViewById(id);
    }
}
