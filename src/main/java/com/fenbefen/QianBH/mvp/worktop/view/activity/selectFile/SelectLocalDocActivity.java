/*
 * Lists document files for the user to pick and opens the chosen one in PreLaunchFileActivity for
 * preview. The launch extra localFileType picks the source: APP_FILE reads files under
 * FileConstant.DOC_ROOT, and PHONE_FILE reads all local files through FileUtils and also adds a
 * search button and a sort menu. FileUtils hands results back through readFileSuc, which appends
 * them to fileInfoList, the list DocumentAdapter draws. The sort methods reorder that same list in
 * place. The screen registers with EventBus in initView and unregisters in onDestroy, so a
 * CloseActivityEvent can finish it.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.DocumentAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.utils.CharacterParserUtils;
import com.fenbefen.QianBH.utils.DateComparator;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class SelectLocalDocActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ReadFileListener {
    @BindView(R.id.select_file_spring_view)
    SpringView selectFileSpringView;
    @BindView(R.id.select_file_recycler)
    RecyclerView selectFileRecycler;

    /**
     * Request code for the search screen; onActivityResult matches it to handle the file picked
     * there.
     */
    private final int SELECT_DOC_REQUEST = 1020;
    private List<AddFileInfoBean> fileInfoList;
    private DocumentAdapter documentAdapter;
    /**
     * Values for the localFileType extra; initView compares against the same numbers written as
     * literals, so changing one means changing both.
     */
    public static final int APP_FILE = 0x65;
    public static final int PHONE_FILE = 0x66;
    private PinyinComparator pinyinComparator;
    private DateComparator dateComparator;
    /**
     * Source chosen at launch, 0 when the extra is absent, in which case neither load branch in
     * initView runs and the list stays empty.
     */
    private int localFileType;

    /**
     * Callers pass APP_FILE or PHONE_FILE; any other value gives a screen with no loaded files.
     */
    public static void start(Context context, int localFileType) {
        Intent intent = new Intent(context, SelectLocalDocActivity.class);
        intent.putExtra("localFileType", localFileType);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_file;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        localFileType = getIntent().getIntExtra("localFileType", 0);
        if (localFileType == 0x66) {
            // Only the phone-file source gets two title buttons: the first opens
            // SearchPhoneFilesActivity for a result, the second shows the sort popup.
            setTitleLayout("本地文件", R.drawable.ic_black_search, R.drawable.ic_add, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //打开SearchPhoneFilesActivity
                    Intent intent = new Intent(SelectLocalDocActivity.this, SearchPhoneFilesActivity.class);
                    startActivityForResult(intent, SELECT_DOC_REQUEST);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMorePop();
                }
            });
        } else {
            setTitleLayout("本地文件");
        }

        pinyinComparator = new PinyinComparator();
        dateComparator = new DateComparator();
        // initRecycler must run before the load below, because readFileSuc appends into
        // fileInfoList and notifies documentAdapter, both created there.
        initRecycler();
        // Asks the media scanner to index Word and PDF documents under external storage; the call
        // returns at once with no callback, so the read below does not wait for it.
        MediaScannerConnection.scanFile(this, new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, new String[]{"application/msword", "application/pdf", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"}, null);
        if (localFileType == 0x65) {
            FileUtils.getLocalFileWithPath(FileConstant.DOC_ROOT, this);
        } else if (localFileType == 0x66) {
            // This activity is passed as the listener, so results arrive in readFileSuc or
            // readFileFail.
            FileUtils.getLocalFile(FileUtils.ALL, this, this);
        }
    }

    /**
     * Any CloseActivityEvent posted on the bus finishes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActivity(CloseActivityEvent closeActivityEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRecycler() {
        fileInfoList = new ArrayList<>();
        documentAdapter = new DocumentAdapter(R.layout.adapter_doc, fileInfoList);
        documentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty view shows while fileInfoList has no items, including after a failed read or
        // an unknown localFileType.
        documentAdapter.setEmptyView(getEmptyView(selectFileRecycler, "暂时没有文档"));
        documentAdapter.setOnItemClickListener(this);
        selectFileRecycler.setAdapter(documentAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        selectFileRecycler.setLayoutManager(layoutManager);
    }

    private void showMorePop() {
        MorePopup popUp = new MorePopup(this);
        popUp.setPopupGravity(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                Gravity.END);
        // Anchored to baseFunction2 from the title bar and aligned to its end edge.
        popUp.showPopupWindow(baseFunction2);
    }

    /**
     * Non-static inner class so its click handlers can call this activity's sort methods; the
     * multi-select entry of the shared layout is hidden.
     */
    public class MorePopup extends BasePopupWindow {

        public MorePopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View view = createPopupById(R.layout.layout_manage_doc_more);
            TextView sortNameText = view.findViewById(R.id.manage_doc_sort_name_text);
            TextView sortTimeText = view.findViewById(R.id.manage_doc_sort_time_text);
            TextView multiSelectText = view.findViewById(R.id.manage_doc_multi_select_text);
            multiSelectText.setVisibility(View.GONE);
            sortNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //按照文件名排序
                    sortFilesByLetter();
                    dismiss();
                }
            });

            sortTimeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //按照时间排序
                    sortFilesByDate();
                    dismiss();
                }
            });
            return view;
        }
    }

    /**
     * Tags each item with an uppercase sort letter taken from the first character of its converted
     * name, then sorts with pinyinComparator and redraws. For example, a converted name starting
     * with "r" gets "R", and one starting with "3" gets "#". An empty list is left untouched.
     */
    private void sortFilesByLetter() {
        if (fileInfoList != null && fileInfoList.size() > 0) {
            for (int i = 0; i < fileInfoList.size(); i++) {
                //汉字转换成拼音
                String pinyin = CharacterParserUtils.getInstance().getSelling(fileInfoList.get(i).getName());
                String sortString = pinyin.substring(0, 1).toUpperCase();

                //正则表达式，判断首字母是否为英文字母
                if (sortString.matches("[A-Z]")) {
                    sortString = sortString.toUpperCase();
                } else {
                    sortString = "#";
                }
                fileInfoList.get(i).setSortLetter(sortString);
            }
            Collections.sort(fileInfoList, pinyinComparator);
            documentAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reorders fileInfoList in place; the order direction comes from dateComparator.
     */
    private void sortFilesByDate() {
        if (fileInfoList != null && fileInfoList.size() > 0) {
            Collections.sort(fileInfoList, dateComparator);
            documentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_DOC_REQUEST:
                    // SearchPhoneFilesActivity returns the chosen file under the "localFile"
                    // extra; a null bean opens nothing.
                    AddFileInfoBean addFileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                    if (addFileInfoBean != null) {
                        //打开文档预览界面
                        AddFileBean addFileBean = new AddFileBean();
                        addFileBean.setFileName(addFileInfoBean.getName());
                        addFileBean.setFilePath(addFileInfoBean.getPath());
                        // Same file type value as onItemClick uses, so both paths open the preview
                        // the same way.
                        addFileBean.setFileType(0x1);
                        PreLaunchFileActivity.start(this, addFileBean);
                    }
                // After the SELECT_DOC_REQUEST case, control falls into default, which only
                // breaks.
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //打开文档预览界面
        AddFileBean addFileBean = new AddFileBean();
        // position indexes fileInfoList directly because the adapter was built on this same list.
        addFileBean.setFileName(fileInfoList.get(position).getName());
        addFileBean.setFilePath(fileInfoList.get(position).getPath());
        addFileBean.setFileType(0x1);
        PreLaunchFileActivity.start(this, addFileBean);
    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> getAddFileInfoBeans) {
        if (getAddFileInfoBeans != null) {
            // Appends without clearing, so each call adds to what is already shown.
            fileInfoList.addAll(getAddFileInfoBeans);
            documentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readFileFail(String error) {

    }
}
