/*
 * Shows a contract PDF, places signature, seal and date marks at positions supplied by the server,
 * and submits them as a signing request. initView reads the intent extras and either loads sign
 * info and the default signature at once, or first loads marks already placed on the contract
 * (fetching their images one by one) and then loads the same data. The sign info's Base64 PDF is
 * written to a file whose path returns through base64ToFileSuc and is loaded into the PDFView,
 * while its positions fill newSignPositions and set the three count buttons. Each button adds
 * overlay views whose IDs equal position IDs, and showPositionSignature shows only those on the
 * current page. submitData turns view sizes back into PDF units, fills SignContractData and opens
 * a verification dialog whose code or password triggers sign().
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanySealBean;
import com.fenbefen.QianBH.bean.worktop.DefaultSignatureBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;
import com.fenbefen.QianBH.bean.worktop.ShowSignBean;
import com.fenbefen.QianBH.bean.worktop.SignContractData;
import com.fenbefen.QianBH.bean.worktop.SignInfoBean;
import com.fenbefen.QianBH.bean.worktop.SignPositionBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.UrlToBitmapListener;
import com.fenbefen.QianBH.listener.VerifyWayListener;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.NeedShowSignInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SignContractInterface;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.views.DragRelativeLayout;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the view for both presenters: their success callbacks and the shared OnFail arrive
 * here, along with PDF draw, file-write and bitmap-load callbacks.
 */
public class SignContractWithPositionsActivity extends BaseActivity implements View.OnClickListener, VerifyWayListener,
        SignContractInterface, Base64ToFileListener, GetCodeInterface, NeedShowSignInterface, OnDrawListener, UrlToBitmapListener {

    @BindView(R.id.sign_without_position_pdf)
    PDFView signWithPositionPdf;
    @BindView(R.id.sign_name_number_text)
    TextView signNameNumberText;
    @BindView(R.id.sign_seal_number_text)
    TextView signSealNumberText;
    @BindView(R.id.sign_date_number_text)
    TextView signDateNumberText;

    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;

    private ConfirmVerifyDialog confirmVerifyDialog;
    /**
     * Request code for the seal picker; onActivityResult matches it to install the chosen seal.
     */
    private final int REQUEST_SELECT_SEAL = 1020;
    /**
     * Request code for setting a verification password; a successful return reopens the dialog in
     * password mode.
     */
    private final int REQUEST_SET_VERIFY_PASSWORD = 1010;

    /**
     * Counts per position type, added up by showSignLayout; submitData blocks submission while a
     * kind with a nonzero count has not been shown.
     */
    private int sealNumber;
    private int nameNumber;
    private int dateNumber;
    /**
     * Page size in PDF units, taken from the sign info; paired with the view page size below in
     * getRatio.
     */
    private double pdfHeight;
    private double pdfWidth;
    /**
     * Size of the current page as displayed, refreshed on every page change because each page is
     * fitted separately.
     */
    private double pdfViewHeight;
    private double pdfViewWidth;
    /**
     * Positions to sign, replaced by getSignInfoSuc and filled with size, date and sign ID in
     * submitData before being sent.
     */
    private List<SignPositionBean> newSignPositions;
    private DefaultSignatureBean defaultSignatureBean;
    private CompanySealBean companySealBean;
    private SignContractData signContractData;

    /**
     * Set once a kind's overlays are added, so repeated taps do not add them twice; also checked
     * by submitData.
     */
    private boolean hasShowName;
    private boolean hasShowSeal;
    private boolean hasShowDate;
    /**
     * Only its emptiness is read: showPositionSignature does nothing until at least one overlay
     * has been added.
     */
    private List<View> positionViews;

    /**
     * Zero-based index of the page on screen, used to pick which overlays are visible.
     */
    private int pageIndex;
    private int contractId;
    private int subId;
    private int subCompanyId;

    /**
     * Marks already placed on the contract, painted onto pages by onLayerDrawn once all their
     * images are loaded.
     */
    private boolean needShowSign;
    private List<ShowSignBean> showSignBeans;
    /**
     * Cursor into showSignBeans for the sequential image loading; toBitmapAll becomes true once
     * the cursor passes the end.
     */
    int position;
    boolean toBitmapAll;

    /**
     * pdf原始尺寸与显示尺寸的比例
     *
     * @return 返回较小的值
     */
    private double getRatio() {
        // Uses the smaller of the two scale factors. With a 595 x 842 PDF page shown at 1190 x
        // 1400, widthRatio is 0.5 and heightRatio about 0.6, so 0.5 is returned and a PDF x of 200
        // maps to 400 pixels. The view size comes only from the page-change callback, so callers
        // need a page to have been shown.
        double widthRatio = pdfWidth / pdfViewWidth;
        double heightRatio = pdfHeight / pdfViewHeight;
        return widthRatio <= heightRatio ? widthRatio : heightRatio;
    }

    /**
     * The extra keys written here must match those read back in initView; subjectUID is stored as
     * subId and subjectEID as subCompanyId.
     */
    public static void start(Context context, boolean needShowSign, int contractId, int subjectUID, int subjectEID) {
        Intent starter = new Intent(context, SignContractWithPositionsActivity.class);
        starter.putExtra("needShowSign", needShowSign);
        starter.putExtra("contractId", contractId);
        starter.putExtra("subId", subjectUID);
        starter.putExtra("subCompanyId", subjectEID);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_sign_contract;
    }

    @Override
    protected void initView() {
        setTitleLayout("指定位置签署");
        rxClickById(R.id.sign_without_position_confirm_text, this);
        rxClickById(R.id.sign_name_number_text, this);
        rxClickById(R.id.sign_seal_number_text, this);
        rxClickById(R.id.sign_date_number_text, this);

        contractId = getIntent().getIntExtra("contractId", 0);
        subId = getIntent().getIntExtra("subId", 0);
        subCompanyId = getIntent().getIntExtra("subCompanyId", 0);
        needShowSign = getIntent().getBooleanExtra("needShowSign", false);

        newSignPositions = new ArrayList<>();
        positionViews = new ArrayList<>();
        showSignBeans = new ArrayList<>();

        if (subCompanyId > 0) {
            signSealNumberText.setVisibility(View.VISIBLE);
        } else {
            signSealNumberText.setVisibility(View.GONE);
        }

        if (contractId != 0) {
            if (needShowSign) {
                getNeedShowSigns();
            } else {
                getData();
            }
        }
    }

    /**
     * Both requests run independently; the PDF and positions come from the first, the signature
     * image from the second.
     */
    private void getData() {
        getSignInfo();
        getDefaultSignature();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_without_position_confirm_text:
                submitData();
                break;
            case R.id.sign_name_number_text:
                if (null == defaultSignatureBean) {
                    Toasty.error(this, "没有默认签名，请设置默认签名").show();
                    return;
                }
                if (!hasShowName) {
                    addSignaturesViews();
                    showPositionSignature(pageIndex);
                }
                break;
            case R.id.sign_seal_number_text:
                if (null == companySealBean) {
                    Intent intent2 = new Intent(this, SelectCompanySealActivity.class);
                    intent2.putExtra("subjectId", subCompanyId);
                    startActivityForResult(intent2, REQUEST_SELECT_SEAL);
                } else {
                    if (!hasShowSeal) {
                        addAllPositionSealViews();
                        showPositionSignature(pageIndex);
                    }
                }
                break;
            case R.id.sign_date_number_text:
                if (!hasShowDate) {
                    addDateViews();
                    showPositionSignature(pageIndex);
                }
                break;
            default:
        }
    }

    /**
     * Asks for the marks already placed on this contract for the company subject; the answer
     * arrives in getNeedShowSignsSuc, which then starts getData.
     */
    private void getNeedShowSigns() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", contractId);
        map.put("subjectEid", subCompanyId);
        requestBean.setData(map);
        worktopPresenter.getNeedShowSigns(" https://api.sign-service.example:9003/api/Contract/GetWaitAuditData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the contract, user and company IDs; the reply in getSignInfoSuc carries the PDF, its
     * size and the positions to fill.
     */
    private void getSignInfo() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", contractId);
        map.put("uid", subId);
        map.put("eid", subCompanyId);
        requestBean.setData(map);
        worktopPresenter.getSignInfo(" https://api.sign-service.example:9003/api/Contract/FSignContractDetail", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * signContractData must already be filled by submitData and carry a captcha or password from
     * the dialog callbacks; the result comes back in signSuc or OnFail.
     */
    private void sign() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(signContractData);
        worktopPresenter.signContract(" https://api.sign-service.example:9003/api/Contract/SignContract", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void getDefaultSignature() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        worktopPresenter.getDefaultSignature(" https://api.sign-service.example:9003/api/PersonalSign/GetDefaultSign", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Requests a verification code to be sent; getCodeSuc shows the server's reply as a toast.
     */
    public void getVerityCode() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("messageDetailsType", 12);
        requestBean.setData(map);
        commonPresenter.authentication(" https://api.sign-service.example:9003/api/SendMsg/DefaultCaptcha", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * The dialog is built once and reused; later calls only show it again and switch its mode by
     * type.
     */
    private void showVerifyDialog(int type) {
        if (confirmVerifyDialog == null) {
            confirmVerifyDialog = new ConfirmVerifyDialog(this);
            confirmVerifyDialog.setCanceledOnTouchOutside(true);
            confirmVerifyDialog.setCancelable(true);
            confirmVerifyDialog.show();
            confirmVerifyDialog.setVerifyWayListener(this);
            Window window = confirmVerifyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmVerifyDialog.show();
        }
        confirmVerifyDialog.setDialogType(type);
    }

    /**
     * 初始化PDF 显示
     *
     * @param url 文件本地地址
     */
    private void initPdfView(String url) {
        // A missing file is only logged, so the screen stays without a PDF.
        File file = new File(url);
        if (!file.exists()) {
            LogUtil.LogDebug("文件不存在");
            return;
        }
        signWithPositionPdf.fromFile(file)
                .enableSwipe(true) // 允许滑动
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // With fitEachPage each page can have its own displayed size, so the size
                        // is re-read here before overlays are toggled for the new page.
                        pdfViewHeight = signWithPositionPdf.getPageSize(page).getHeight();
                        pdfViewWidth = signWithPositionPdf.getPageSize(page).getWidth();
                        pageIndex = page;
                        showPositionSignature(pageIndex);
                    }
                })
                .onDrawAll(this) // 绘图监听
                .swipeHorizontal(false) // 垂直滑动
                .pageFitPolicy(FitPolicy.BOTH) // 自适应策略
                .fitEachPage(true) // 每页单独适配
                .pageSnap(true) // 翻页吸附
                .autoSpacing(true) // 自动间隔
                .pageFling(true) // 适用于翻页
                .enableAnnotationRendering(true) // 渲染注释
                .load();
    }

    /**
     * 显示指定位置签名
     *
     * @param page 页码索引
     */
    private void showPositionSignature(int page) {
        // Overlays are found by position ID inside the PDFView. Positions whose view has not been
        // added give null and are skipped. Server page indexes are one-based: a position with
        // pageIndex 3 is shown only when page is 2.
        if (positionViews.size() == 0) {
            return;
        }
        if (null != newSignPositions && newSignPositions.size() > 0) {

            for (SignPositionBean bean : newSignPositions) {
                final View view = signWithPositionPdf.findViewById(bean.getPositionId());
                if (page == bean.getPageIndex() - 1) {
                    if (null != view) {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (null != view) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }


    /**
     * 显示日期文本
     */
    private void addDateViews() {
        // Type 2 positions are dates; the flag is set even when none match, so the button does
        // nothing afterwards.
        if (null != newSignPositions && newSignPositions.size() > 0) {
            for (int i = 0; i < newSignPositions.size(); i++) {
                SignPositionBean signPositionBean = newSignPositions.get(i);
                if (signPositionBean.getPositionType() == 2) {
                    createDateView(i);
                }
            }
        }
        hasShowDate = true;
    }

    /**
     * 添加所有签名位置的图片
     */
    private void addSignaturesViews() {
        // Type 1 positions take the personal signature.
        if (null != newSignPositions && newSignPositions.size() > 0) {
            for (int i = 0; i < newSignPositions.size(); i++) {
                SignPositionBean signPositionBean = newSignPositions.get(i);
                if (signPositionBean.getPositionType() == 1) {
                    addSignView(i);
                }
            }
        }
        hasShowName = true;
    }

    /**
     * 添加所有盖章位置的图片
     */
    private void addAllPositionSealViews() {
        // Type 0 positions take the company seal; callers set companySealBean first, which
        // addSealView reads.
        if (null != newSignPositions && newSignPositions.size() > 0) {
            for (int i = 0; i < newSignPositions.size(); i++) {
                SignPositionBean signPositionBean = newSignPositions.get(i);
                if (signPositionBean.getPositionType() == 0) {
                    addSealView(i);
                }
            }
        }
        hasShowSeal = true;
    }

    /**
     * 显示签字图片
     */
    private void addSignView(int index) {
        // Added invisible at the mapped PDF coordinate; showPositionSignature reveals it on the
        // right page. The ID set below is what later lookups use.
        View signLayout = getLayoutInflater().inflate(R.layout.layout_drag_sign_image, null);
        ImageView signImage = signLayout.findViewById(R.id.drag_sign_image);
        ImageView closeImage = signLayout.findViewById(R.id.drag_sign_date_close_image);
        closeImage.setVisibility(View.GONE);
        signLayout.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) (newSignPositions.get(index).getPositionTopLeftX() / getRatio());
        layoutParams.topMargin = (int) (newSignPositions.get(index).getPositionTopLeftY() / getRatio());
        signLayout.setLayoutParams(layoutParams);
        signImage.setLayoutParams(new RelativeLayout.LayoutParams(CommonTool.dp2px(this, 80), CommonTool.dp2px(this, 80)));

        if (defaultSignatureBean != null) {
            GlideUtil.displayNetworkImage(this, defaultSignatureBean.getImageFileUrl(), R.mipmap.ic_launcher_round, signImage, false);
        }
        signLayout.setId(newSignPositions.get(index).getPositionId());
        signWithPositionPdf.addView(signLayout);
        positionViews.add(signLayout);
    }

    /**
     * 创建日期文本进行展示
     */
    private void createDateView(int position) {
        // The date is today's date at the time the view is made, in yyyy-MM-dd form, and the view
        // cannot be dragged.
        DragRelativeLayout dateLayout = (DragRelativeLayout) getLayoutInflater().inflate(R.layout.layout_drag_sign_date, null);
        TextView dateText = dateLayout.findViewById(R.id.drag_sign_date_text);
        ImageView closeImage = dateLayout.findViewById(R.id.drag_sign_date_close_image);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) (newSignPositions.get(position).getPositionTopLeftX() / getRatio());
        layoutParams.topMargin = (int) (newSignPositions.get(position).getPositionTopLeftY() / getRatio());
        dateLayout.setLayoutParams(layoutParams);
        dateLayout.setCanDrag(false);
        closeImage.setVisibility(View.GONE);
        dateLayout.setVisibility(View.INVISIBLE);
        dateText.setText(DateTimeUtils.dateToStr(System.currentTimeMillis(), "yyyy-MM-dd"));
        dateText.setWidth(CommonTool.dp2px(this, 80));
        dateText.setBackground(getResources().getDrawable(R.drawable.dash_bg_rectangle));
        dateLayout.setId(newSignPositions.get(position).getPositionId());
        signWithPositionPdf.addView(dateLayout);
        positionViews.add(dateLayout);
    }

    /**
     * 添加各个位置的印章图片
     *
     * @param position 位置
     */
    private void addSealView(int position) {
        DragRelativeLayout sealLayout = (DragRelativeLayout) getLayoutInflater().inflate(R.layout.layout_drag_sign_image, null);
        // The container is 120dp square while the image inside is 80dp; submitData measures the
        // container, so the seal size sent is the 120dp box.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonTool.dp2px(this, 120), CommonTool.dp2px(this, 120));
        layoutParams.leftMargin = (int) (newSignPositions.get(position).getPositionTopLeftX() / getRatio());
        layoutParams.topMargin = (int) (newSignPositions.get(position).getPositionTopLeftY() / getRatio());
        sealLayout.setLayoutParams(layoutParams);
        ImageView signImage = sealLayout.findViewById(R.id.drag_sign_image);
        ImageView closeImage = sealLayout.findViewById(R.id.drag_sign_date_close_image);
        closeImage.setVisibility(View.GONE);
        sealLayout.setVisibility(View.INVISIBLE);
        signImage.setLayoutParams(new RelativeLayout.LayoutParams(CommonTool.dp2px(this, 80), CommonTool.dp2px(this, 80)));
        GlideUtil.displayNetworkImage(this, companySealBean.getImgUrl(), R.mipmap.cut_out_sign_bg, signImage, false);
        sealLayout.setCanDrag(false);
        sealLayout.setId(newSignPositions.get(position).getPositionId());
        signWithPositionPdf.addView(sealLayout);
        positionViews.add(sealLayout);
    }

    /**
     * 根据类型展示文件类型数量的布局
     */
    private void showSignLayout() {
        // Counts accumulate on each call. For two type 0 positions the seal button reads "盖章(2)";
        // types other than 0, 1 and 2 are not counted.
        for (SignPositionBean signPositionBean : newSignPositions) {
            if (signPositionBean.getPositionType() == 0) {
                sealNumber++;
            } else if (signPositionBean.getPositionType() == 1) {
                nameNumber++;
            } else if (signPositionBean.getPositionType() == 2) {
                dateNumber++;
            }
        }
        if (sealNumber > 0) {
            signSealNumberText.setVisibility(View.VISIBLE);
            signSealNumberText.setText("盖章(" + sealNumber + ")");
        } else {
            signSealNumberText.setVisibility(View.GONE);
        }

        if (nameNumber > 0) {
            signNameNumberText.setVisibility(View.VISIBLE);
            signNameNumberText.setText("签名(" + nameNumber + ")");
        } else {
            signNameNumberText.setVisibility(View.GONE);
        }

        if (dateNumber > 0) {
            signDateNumberText.setVisibility(View.VISIBLE);
            signDateNumberText.setText("日期(" + dateNumber + ")");
        } else {
            signDateNumberText.setVisibility(View.GONE);
        }
    }

    private void submitData() {
        // Checks run in the order seal, date, name, so only the first missing kind is reported.
        if (sealNumber > 0 && !hasShowSeal) {
            Toasty.error(this, "请盖章后再提交").show();
            return;
        }

        if (dateNumber > 0 && !hasShowDate) {
            Toasty.error(this, "请签署日期后再提交").show();
            return;
        }

        if (nameNumber > 0 && !hasShowName) {
            Toasty.error(this, "请签署姓名后再提交").show();
            return;
        }

        if (this.signContractData == null) {
            signContractData = new SignContractData();
        }

        if (null != newSignPositions && newSignPositions.size() > 0) {
            for (int i = 0; i < newSignPositions.size(); i++) {
                SignPositionBean signPositionBean = newSignPositions.get(i);
                // Each position's overlay was added by the button taps enforced above. Its pixel
                // size is scaled back to PDF units by multiplying by the ratio: a 240-pixel-wide
                // view at ratio 0.5 is sent as 120. Date positions get no sign ID.
                View view = signWithPositionPdf.findViewById(signPositionBean.getPositionId());
                int actualWidth = view.getWidth();
                int actualHeight = view.getHeight();
                double ratio = getRatio();
                double width = ratio * actualWidth;
                double height = ratio * actualHeight;
                newSignPositions.get(i).setSignDate(System.currentTimeMillis());
                newSignPositions.get(i).setPositionWidth(width);
                newSignPositions.get(i).setPositionHeight(height);
                if (signPositionBean.getPositionType() == 1) {
                    newSignPositions.get(i).setContractSignID(defaultSignatureBean.getSignID());
                } else if (signPositionBean.getPositionType() == 0) {
                    newSignPositions.get(i).setContractSignID(companySealBean.getId());
                }
            }
        }
        signContractData.setPositionDatas(newSignPositions);
        signContractData.setUid(subId);
        signContractData.setEid(subCompanyId);
        signContractData.setContractID(contractId);

        // Submission itself waits for the dialog to return a code or password.
        showVerifyDialog(ConfirmVerifyDialog.getDialogType());
    }

    @Override
    public void onCodeVerifyConfirm(String code) {
        // Sets the captcha on the data built by submitData, which ran before the dialog could be
        // shown.
        signContractData.setCaptcha(code);
        sign();
    }

    @Override
    public void onCodeGet() {
        getVerityCode();
    }

    @Override
    public void onCodeVerifyWaySelected() {
        // 验证码校验方式
        showVerifyDialog(102);
    }

    @Override
    public void onPasswordSetSelected() {
        Intent intent = new Intent(this, SetVerifyPasswordActivity.class);
        startActivityForResult(intent, REQUEST_SET_VERIFY_PASSWORD);
    }

    @Override
    public void onPasswordVerifyConfirm(String password) {
        // Sends a password in place of a captcha.
        signContractData.setSignPwd(password);
        sign();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or password screen changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_SEAL) {
                if (null != data) {
                    CompanySealBean companySealBean = (CompanySealBean) data.getSerializableExtra("seal");
                    if (null != companySealBean) {
                        this.companySealBean = companySealBean;
                        addAllPositionSealViews();
                        showPositionSignature(pageIndex);
                    }
                }
            } else if (requestCode == REQUEST_SET_VERIFY_PASSWORD) {
                //设置密码成功过后，展示密码输入
                showVerifyDialog(103);
            }
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Toasty.error(this, msg).show();
    }

    @Override
    public void getSignInfoSuc(SignInfoBean signInfoBean) {
        dismissProgress();
        if (null != signInfoBean) {
            SignInfoBean.PdfInfoBean pdfInfo = signInfoBean.getPdfInfo();
            if (null != pdfInfo) {
                pdfHeight = pdfInfo.getHeight();
                pdfWidth = pdfInfo.getWidth();
            }

            //将文件写入本地，并进行展示
            String pdfBase64Data = signInfoBean.getFileBase64();
            if (!TextUtils.isEmpty(pdfBase64Data)) {
                FileUtils.writeBase64ToFile(pdfBase64Data, this);
            }

            List<SignPositionBean> list = signInfoBean.getFSignPositionList();
            if (null != list && list.size() > 0) {
                this.newSignPositions.clear();
                this.newSignPositions.addAll(list);
            }

            //根据数量显示布局
            showSignLayout();
        }
    }

    @Override
    public void signSuc(LaunchContractResult result) {
        dismissProgress();
        // The sign request answers with a job; its outcome is polled on the result screen.
        LoopCheckSignResultActivity.start(this, result.getJobId());
        finish();
    }

    @Override
    public void getDefaultSignatureSuc(DefaultSignatureBean defaultSignatureBean) {
        dismissProgress();
        if (null != defaultSignatureBean) {
            this.defaultSignatureBean = defaultSignatureBean;
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        LogUtil.LogDebug("filePath=" + filePath);
        initPdfView(filePath);
    }

    @Override
    public void base64ToFileFail(String errMsg) {
        dismissProgress();
        Toasty.error(this, errMsg).show();
    }

    @Override
    public void getCodeSuc(String result) {
        dismissProgress();
        Toasty.success(this, result).show();
    }

    @Override
    public void getNeedShowSignsSuc(List<ShowSignBean> showSignBeanList) {
        if (null != showSignBeanList) {
            showSignBeans.clear();
            showSignBeans.addAll(showSignBeanList);
            position = 0;
            toBitmapAll = false;
            if (showSignBeans.size() > 0) {
                urlToBitmap();
            }
        }
        getData();
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
        LogUtil.LogDebug("onLayerDrawn displayedPage=" + displayedPage);
        if (showSignBeans.size() > 0 && toBitmapAll) {
            for (int i = 0; i < showSignBeans.size(); i++) {
                if (showSignBeans.get(i).getPageIndex() == (displayedPage + 1)) {
                    Paint drawInfoPaint = new Paint();
                    drawInfoPaint.setAntiAlias(true);
                    drawInfoPaint.setStrokeWidth(5.0f);
                    drawInfoPaint.setColor(getResources().getColor(R.color.black));
                    int textSize = CommonTool.dp2px(this, 16);
                    drawInfoPaint.setTextSize(textSize);
                    int type = showSignBeans.get(i).getPositionType();
                    float x = (float) (showSignBeans.get(i).getPositionTopLeftX() / getRatio());
                    float y = (float) (showSignBeans.get(i).getPositionTopLeftY() / getRatio());
                    LogUtil.LogError("位置x=" + x + ",y=" + y);
                    // Only date and unknown entries are flagged as drawn. The flag is not
                    // checked, so every entry is painted again on every layer pass.
                    if (type == 0) {
                        canvas.drawBitmap(showSignBeans.get(i).getBitmap(), x, y, drawInfoPaint);
                        drawInfoPaint.setColor(getResources().getColor(R.color.main_red_shape));
                        canvas.drawText("印章待授权", x, (y - 10), drawInfoPaint);
                    } else if (type == 1) {
                        canvas.drawBitmap(showSignBeans.get(i).getBitmap(), x, y, drawInfoPaint);
                    } else if (type == 2) {
                        String dateStr = DateTimeUtils.dateToStr(showSignBeans.get(i).getSignDate(), "yyyy-MM-dd HH:mm:ss");
                        canvas.drawText(dateStr, x, y, drawInfoPaint);
                        showSignBeans.get(i).setHasDrawed(true);
                    } else {
                        canvas.drawText("未知", x, y, drawInfoPaint);
                        showSignBeans.get(i).setHasDrawed(true);
                    }
                }
            }
        }

    }

    @Override
    public void urlToBitmapSuc(Bitmap bitmap) {
        // Images are requested one at a time, so the bitmap always belongs to the entry at
        // position; the next load starts only after this one returns.
        showSignBeans.get(position).setBitmap(bitmap);
        position++;
        if (position < showSignBeans.size()) {
            urlToBitmap();
        } else {
            toBitmapAll = true;
            position = 0;
        }
    }

    @Override
    public void urlToBitmapFail(String msg) {

    }

    /**
     * 依次加载印章和签名图片，全部完成后标记可绘制
     */
    private void urlToBitmap() {
        // Only seal and signature entries have images; others are skipped recursively. For entries
        // date, seal, name: the date is skipped, the seal is loaded, its success loads the name,
        // and then toBitmapAll becomes true.
        if (showSignBeans.get(position).getPositionType() == 0 || showSignBeans.get(position).getPositionType() == 1) {
            FileUtils.getBitmapByUrl(showSignBeans.get(position).getImgUrl(), this);
        } else {
            position++;
            if (position < showSignBeans.size()) {
                urlToBitmap();
            } else {
                toBitmapAll = true;
                position = 0;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the bitmaps loaded for painting; entries whose image never loaded hold null and
        // are skipped.
        for (ShowSignBean showSignBean : showSignBeans) {
            if (showSignBean.getBitmap() != null) {
                showSignBean.getBitmap().recycle();
            }
        }
    }
}
