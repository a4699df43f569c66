/*
 * Lets the user place seal, signature and date markers on a contract PDF for each signer, then
 * sends the contract after a code or password check. initView reads the draft from the intent,
 * empties each signer's positions, builds one view list per signer and asks for the file info.
 * getFileInfoSuc keeps the PDF's page size and writes the base64 body to a file, and
 * base64ToFileSuc loads that file into positionPdf. Each marker added through addView goes to the
 * signer at selectPosition, and its view and position bean share one id and one index. The title's
 * right button turns marker coordinates into PDF units through getRatio and opens the verify
 * dialog, whose callbacks submit the draft.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.DesignatePositionClickListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.listener.VerifyWayListener;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SubmitContractInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;
import com.fenbefen.QianBH.views.dialog.DesignatePositionDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 指定位置页面
 */
public class DesignatePositionActivity extends BaseActivity implements DesignatePositionClickListener, View.OnClickListener, FileInfoInterface,
        TitleRightClickListener, Base64ToFileListener, VerifyWayListener, GetCodeInterface, SubmitContractInterface {


    /**
     * Filled by the members injector during injectActivity; used for the file info and
     * verification code requests.
     */
    @Inject
    CommonPresenter commonPresenter;

    /**
     * Used only to send the finished contract.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.position_pdf)
    PDFView positionPdf;

    //签名位置数量
    @BindView(R.id.sign_name_number_text)
    TextView signNameNumberText;

    //印章位置数量
    @BindView(R.id.sign_seal_number_text)
    TextView signSealNumberText;

    //日期位置数量
    @BindView(R.id.sign_date_number_text)
    TextView signDateNumberText;

    //所选主体名称
    @BindView(R.id.selected_subject_name_text)
    TextView selectedSubjectNameText;

    /**
     * Built on the first showPositionDialog call and reused after that.
     */
    private DesignatePositionDialog designatePositionDialog;
    //签约人
    private List<SignerManBean> signerManBeans;

    /**
     * One inner list per signer, in signerManBeans order; inner index j is the same marker as that
     * signer's positions index j, and rightTitleClick depends on this.
     */
    private List<List<View>> viewList; //存储信息
    /**
     * Index into both signerManBeans and viewList; addView gives new markers to this signer.
     */
    private int selectPosition; //当前选择的签约主体


    /**
     * Set in getFileInfoSuc from the server's file info; both stay 0 until that reply arrives.
     */
    private double pdfWidth, pdfHeight; //PDF宽度和高度 , 让其 / 所在控件宽度/高度  获取到缩小为之前的几倍 ，拿到之前就是*以几倍 ，基数
    private ConfirmVerifyDialog confirmVerifyDialog;

    /**
     * Returns the smaller of the two PDF-to-screen scale factors, so on-screen pixels times the
     * ratio give PDF units; e.g. PDF 600x800 shown at 300x500 gives 2.0 and 1.6, so 1.6 is
     * returned.
     */
    private double getRatio() {
        double widthRatio = pdfWidth / pdfViewWidth;
        double heightRatio = pdfHeight / pdfViewHeight;
        return widthRatio <= heightRatio ? widthRatio : heightRatio;
    }


    /**
     * Updated in onPageChanged from the page size as rendered by positionPdf.
     */
    private double pdfViewWidth, pdfViewHeight; //PDF渲染控件宽度和高度
    /**
     * Position beans store this value plus one, so their page numbers start at 1.
     */
    private int pageIndex; //当前预览到第几页，从0开始

    /**
     * Carries signMans, captcha or signPwd to the submit request.
     */
    private LaunchContractData launchContractData; //合同草稿

    /**
     * Each new marker takes the next value from 1000 upward; the view and its position bean get
     * the same id, so showSignature can find the view from the bean.
     */
    int signViewIndex = 1000; //view id
    /**
     * Starting offset of a new marker, moved 20 further after each add so markers don't stack
     * exactly; it is never reset.
     */
    int marginLeft = 120, marginTop = 120;

    /**
     * initView reads the draft back with getSerializableExtra under the same "data" key.
     */
    public static void start(Context context, LaunchContractData launchContractData) {
        Intent intent = new Intent(context, DesignatePositionActivity.class);
        intent.putExtra("data", launchContractData);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_designate_position;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        setTitleLayout("指定位置", "完成", this);
        signerManBeans = new ArrayList<>();
        viewList = new ArrayList<>();
        launchContractData = (LaunchContractData) getIntent().getSerializableExtra("data");
        if (launchContractData != null) {
            List<SignerManBean> temp = launchContractData.getSignMans();
            if (temp != null && temp.size() > 0) {
                signerManBeans.addAll(temp);
                for (int i = 0; i < signerManBeans.size(); i++) {
                    // Each signer's positions are replaced by an empty list, and a matching empty
                    // view list is added, so both start aligned at size 0.
                    signerManBeans.get(i).setPositions(new ArrayList<>());
                    viewList.add(new ArrayList<>());
                }
                // Selects the first signer so the header shows its name and counts before any tap.
                onPositionClicked(0);
            }
            int contractFinallyFileID = launchContractData.getContractFinallyFileID(); //文件id
            String fileAccessToken = launchContractData.getFileAccessToken(); //文件的fileAccessToken
            // The PDF is only requested when the file id is nonzero and the token is not empty;
            // otherwise no page is loaded.
            if (contractFinallyFileID != 0 && !TextUtils.isEmpty(fileAccessToken))
                getPdfInfo(contractFinallyFileID, fileAccessToken);
        }

        // Each listed id sends its clicks to onClick below.
        rxClickById(R.id.selected_subject_name_text, this);
        rxClickById(R.id.sign_name_number_text, this);
        rxClickById(R.id.sign_seal_number_text, this);
        rxClickById(R.id.sign_date_number_text, this);
        rxClickById(R.id.review_all_text, this);
    }

    //提交合同
    public void submitContractData() {
        // The progress indicator is dismissed in submitContractDataSuc or submitContractDataFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(launchContractData);
        // The draft, wrapped in a RequestBean, is sent as JSON; the reply comes back to this
        // activity's SubmitContractInterface callbacks.
        worktopPresenter.submitContractData(" https://api.contracts.example:9003/api/Contract/SendOut", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //获取验证码
    public void getVerityCode() {
        // The map becomes the RequestBean's data and goes as JSON; success arrives in getCodeSuc.
        RequestBean data = new RequestBean();
        Map map = new HashMap();
        map.put("messageDetailsType", 11);
        data.setData(map);
        commonPresenter.authentication(" https://api.contracts.example:9003/api/SendMsg/DefaultCaptcha", CommonConstant.TOKEN, JsonConvert.GsonString(data), this);
    }

    //获取文件信息
    private void getPdfInfo(int fileID, String fileAccessToken) {
        showProgress();
        RequestBean data = new RequestBean();
        Map map = new HashMap();
        map.put("fileID", fileID);
        // The file is looked up by fileID and token, and filePath is sent empty.
        map.put("filePath", "");
        map.put("fileAccessToken", fileAccessToken);
        data.setData(map);
        // The reply arrives in getFileInfoSuc.
        commonPresenter.getFileInfoById(" https://file.contracts.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN, JsonConvert.GsonString(data), this);
    }

    //初始化PDF视图
    private void initPdfView(String path) {
        // A missing file only logs, so the view stays blank and pdfViewWidth and pdfViewHeight
        // stay 0.
        if (!new File(path).exists()) {
            LogUtil.LogDebug("文件不存在");
            return;
        }
        // Pages scroll vertically, each page fits both width and height, and scrolling snaps to
        // whole pages.
        positionPdf.fromFile(new File(path))
                .enableSwipe(true)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // The rendered page size is read per page, so getRatio compares the PDF's
                        // size with what is on screen now.
                        pdfViewHeight = positionPdf.getPageSize(page).getHeight();
                        pdfViewWidth = positionPdf.getPageSize(page).getWidth();
                        pageIndex = page;
                        // Passes a 1-based page to match the pageIndex stored in position beans.
                        showSignature(pageIndex + 1);//被选中的签名位置显示
                        LogUtil.LogDebug("当前页码:" + pageIndex);
                    }
                })
                .swipeHorizontal(false)
                .pageFitPolicy(FitPolicy.BOTH)
                .fitEachPage(true)
                .pageSnap(true)
                .autoSpacing(true)
                .pageFling(true)
                .enableAnnotationRendering(true)
                .load();
    }

    //让被选中的签名位置显示
    private void showSignature(int pageIndex) {
        // Nothing changes when the selected signer has no markers, even if other signers have
        // markers on this or other pages.
        if (viewList.get(selectPosition) == null || viewList.get(selectPosition).size() <= 0) return;
        for (SignerManBean item : signerManBeans) {
            List<SignerManBean.PositionsBean> temp = new ArrayList<>();
            temp.addAll(item.getPositions());
            if (temp.size() > 0) {
                for (int i = 0; i < temp.size(); i++) {
                    int index = temp.get(i).getPageIndex();
                    int id = temp.get(i).getId();
                    // Finds the marker by the id set in addView; ids whose view is not found are
                    // skipped.
                    View view = positionPdf.findViewById(id);
                    if (view != null) {
                        LogUtil.LogDebug("页码:" + index + " 控件id:" + id);
                        // Markers for other pages are hidden and those for the shown page are made
                        // visible.
                        if (!(pageIndex == index)) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                }

            }
        }
    }

    //签约选择处理
    private void showPositionDialog() {
        // The dialog is built and styled once; gravity and size are set on its window after
        // show().
        if (designatePositionDialog == null) {
            designatePositionDialog = new DesignatePositionDialog(this);
            designatePositionDialog.setCanceledOnTouchOutside(true);
            designatePositionDialog.setCancelable(true);
            designatePositionDialog.show();
            designatePositionDialog.setDesignatePositionClickListener(this);
            Window window = designatePositionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            //调整dialog背景大小
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable replaces the default window background.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else designatePositionDialog.show();
        // The signer list is passed again on each show.
        designatePositionDialog.notifyData(signerManBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the password setup screen is handled; it reopens the
        // verify dialog with type 103.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SET_PASSWORD:
                    showVerifyDialog(103);
                    break;


            }
        }
    }

    @Override
    public void onPositionClicked(int position) {
        // Also called by the signer dialog through DesignatePositionClickListener; later addView
        // calls go to this signer.
        selectPosition = position;
        SignerManBean signerManBean = signerManBeans.get(position);
        String name = "";
        //类型1为个人，不显示盖章
        if (signerManBean.getPartnerType() == 1) {
            name = signerManBean.getPartnerURealName();
            signSealNumberText.setVisibility(View.GONE);
        } else {
            name = signerManBean.getPartnerERealName();
            signSealNumberText.setVisibility(View.VISIBLE);
        }
        selectedSubjectNameText.setText(name);

        // The type codes match addView: 0 seal, 1 signature, 2 date; counts are only recomputed
        // when a signer is selected.
        signSealNumberText.setText("盖章" + "(" + getNumber(signerManBean.getPositions(), 0) + ")");
        signNameNumberText.setText("签名" + "(" + getNumber(signerManBean.getPositions(), 1) + ")");
        signDateNumberText.setText("日期" + "(" + getNumber(signerManBean.getPositions(), 2) + ")");


    }


    /**
     * Counts the beans of one type; null or empty gives 0, e.g. types [1, 0, 1] asked for type 1
     * gives 2.
     */
    private int getNumber(List<SignerManBean.PositionsBean> temp, int positionType) {
        int number = 0;
        if (temp == null) return 0;
        if (temp.size() > 0) {
            for (SignerManBean.PositionsBean item : temp) {
                if (item.getPositionType() == positionType)
                    number++;
            }
        }
        return number;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selected_subject_name_text: //选择签约
                if (signerManBeans != null && signerManBeans.size() > 0) //说明有签约主体
                    showPositionDialog();
                break;
            case R.id.sign_name_number_text: //签名位置
                // The type code passed here becomes the marker's positionType.
                addView(1);
                break;
            case R.id.sign_seal_number_text: //印章位置
                addView(0);
                break;
            case R.id.sign_date_number_text: //日期位置
                addView(2);
                break;


        }
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        if (fileInfoBean != null) {
            // Double.parseDouble throws on a null or non-numeric width or height.
            pdfWidth = Double.parseDouble(fileInfoBean.getFileWidth());
            pdfHeight = Double.parseDouble(fileInfoBean.getFileHeight());
            //拿到文件流
            String base64 = fileInfoBean.getFileBase64();
            if (!TextUtils.isEmpty(base64))
                FileUtils.writeBase64ToFile(base64, this);
        }
    }

    @Override
    public void base64ToFileSuc(String path) {
        dismissProgress();
        LogUtil.LogDebug("filePath=" + path);
        //初始化pdf
        initPdfView(path);
    }

    @Override
    public void base64ToFileFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
    }

    //添加位置控件
    private void addView(int index) {
        // Codes 0, 1 and 2 get a label, and any other code leaves the text empty.
        String showText = "";
        if (index == 0) {
            showText = "印章位置";
        } else if (index == 1) {
            showText = "签名位置";
        } else if (index == 2) {
            showText = "日期位置";
        }

        // Inflated with no parent, so the layout params below set its size and offset inside
        // positionPdf.
        View view = getLayoutInflater().inflate(R.layout.layout_drag_sign_date, null);
        TextView signText = view.findViewById(R.id.drag_sign_date_text);
        ImageView imageView = view.findViewById(R.id.drag_sign_date_close_image);
        signText.setText(showText);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = marginLeft;
        layoutParams.topMargin = marginTop;
        view.setLayoutParams(layoutParams);
        //操作位置信息
        SignerManBean.PositionsBean positionsBean = new SignerManBean.PositionsBean();
        // Stores the current page as 1-based.
        positionsBean.setPageIndex(pageIndex + 1); //设置当前页
        double ratio = getRatio();
        // Measured with UNSPECIFIED specs so the size is known before layout, then scaled; e.g.
        // 200 px wide at ratio 1.6 is stored as 320.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        positionsBean.setPositionWidth(view.getMeasuredWidth() * ratio);
        positionsBean.setPositionHeight(view.getMeasuredHeight() * ratio);
        positionsBean.setPositionType(index);
        // This shared id links the view and the bean, and showSignature depends on it.
        int id = signViewIndex++; //view的id和position的id相同，作为映射
        positionsBean.setId(id);
        view.setId(id);
        // View and bean are appended together so the two lists keep equal length and matching
        // indices.
        viewList.get(selectPosition).add(view);
        signerManBeans.get(selectPosition).getPositions().add(positionsBean);
        positionPdf.addView(view);
        // The owner is captured so deleting still hits the right signer's lists after the
        // selection changes.
        final int owner = selectPosition;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is removed from the PDF view, the view list and the positions list
                // together, which keeps the indices aligned.
                positionPdf.removeView(view); //控件删除
                viewList.get(owner).remove(view); //集合对应删除
                signerManBeans.get(owner).getPositions().remove(positionsBean); //删除

            }
        });
        // Each later marker starts 20 px further right and down.
        marginLeft += 20;
        marginTop += 20;

    }

    @Override
    public void rightTitleClick() {
        // Reads each marker's current X and Y and scales them to PDF units, e.g. X 150 at ratio
        // 1.6 gives 240; viewList and positions must have equal sizes for each signer.
        for (int i = 0; i < viewList.size(); i++) {
            for (int j = 0; j < signerManBeans.get(i).getPositions().size(); j++) { //viewList.get(i).size() ，signerManBeans.get(i).getPositions().size() 数量一致 ，下标和信息一样
                signerManBeans.get(i).getPositions().get(j).setPositionTopLeftX(viewList.get(i).get(j).getX() * getRatio());
                signerManBeans.get(i).getPositions().get(j).setPositionTopLeftY(viewList.get(i).get(j).getY() * getRatio());
            }
        }
        // The draft takes the updated signers before the verify dialog opens.
        launchContractData.setSignMans(signerManBeans);
        showVerifyDialog(ConfirmVerifyDialog.getDialogType()); //展示验证选择弹框
    }

    //展示验证弹框
    private void showVerifyDialog(int type) {
        // Built and styled once and reused; setDialogType after show() selects what the dialog
        // displays.
        if (confirmVerifyDialog == null) {
            confirmVerifyDialog = new ConfirmVerifyDialog(this);
            confirmVerifyDialog.setCanceledOnTouchOutside(true);
            confirmVerifyDialog.setCancelable(true);
            confirmVerifyDialog.show();
            confirmVerifyDialog.setVerifyWayListener(this);
            Window window = confirmVerifyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            //调整dialog背景大小
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else confirmVerifyDialog.show();
        confirmVerifyDialog.setDialogType(type);
    }

    //确认发送
    @Override
    public void onCodeVerifyConfirm(String code) {
        // The code is stored in the draft and the whole draft is then sent.
        launchContractData.setCaptcha(code);
        submitContractData();
    }

    //获取code
    @Override
    public void onCodeGet() {
        getVerityCode();
    }

    //选择验证码验证方式
    @Override
    public void onCodeVerifyWaySelected() {
        // Reopens the dialog with type 102 once the code way is chosen.
        showVerifyDialog(102);
    }

    //选择密码验证方式
    private final int REQUEST_SET_PASSWORD = 1066;

    @Override
    public void onPasswordSetSelected() {
        // The result comes back in onActivityResult under REQUEST_SET_PASSWORD.
        Intent intent = new Intent(this, SetVerifyPasswordActivity.class);
        startActivityForResult(intent, REQUEST_SET_PASSWORD);
    }

    //确认发送
    @Override
    public void onPasswordVerifyConfirm(String password) {
        // The password is stored in the draft before it is sent.
        launchContractData.setSignPwd(password);
        submitContractData();
    }


    @Override
    public void getCodeSuc(String phone) {
        dismissProgress();
        // The text returned by the code request is shown as a success toast.
        Toasty.success(this, phone).show();
    }

    @Override
    public void submitContractDataSuc(String message, LaunchContractResult result) {
        dismissProgress();
        Toasty.success(this, message).show();
        setResult(RESULT_OK);
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
        // task; this screen then finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitContractDataFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
    }

    @Override
    public void saveDraftSuc(String message) {
        // Only shows the message and leaves the screen open.
        dismissProgress();
        Toasty.success(this, message).show();
    }


}
