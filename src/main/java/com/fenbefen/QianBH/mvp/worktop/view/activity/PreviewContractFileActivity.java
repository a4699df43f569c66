/*
 * Previews a contract's files, which arrive as one JSON array in the intent. The array is parsed
 * into sign file beans, which fill a spinner and, in the same order, a pager with one fragment per
 * file. Picking a spinner entry moves the pager to the page at the same index. When the extra is
 * missing or empty, or parses to no files, the spinner stays empty and the pager gets no adapter.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SimpleFragmentPagersAdapter;
import com.fenbefen.QianBH.adapter.worktop.SignFileSpinnerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.worktop.view.fragment.PreContractFileFragment;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PreviewContractFileActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {


    public static void start(Context context, String signFilesJson) {
        Intent intent = new Intent(context,PreviewContractFileActivity.class);
        intent.putExtra("signFilesJson",signFilesJson);
        context.startActivity(intent);
    }

    @BindView(R.id.file_spinner)
    AppCompatSpinner fileSpinner;
    @BindView(R.id.file_pager)
    NoScrollViewPager filePager;

    private SignFileSpinnerAdapter signFileSpinnerAdapter;
    private List<SignFileBean> signFileBeans;
    private List<Fragment> fragments;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_preview_contract_file;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("合约预览");
        // Must run before parsing, because it creates signFileBeans, the list the parsed files are
        // copied into.
        initFileSpinner();

        String stringExtra = getIntent().getStringExtra("signFilesJson");

        if(!TextUtils.isEmpty(stringExtra)){

            List<SignFileBean> signFiles = JsonConvert.analysisJson(stringExtra, new TypeToken<List<SignFileBean>>() {
            }.getType());
            if(signFiles != null && signFiles.size() > 0 ){
                // The files are copied into the list given to the spinner adapter rather than
                // replacing it, then the adapter is told to refresh.
                signFileBeans.clear();
                signFileBeans.addAll(signFiles);
                signFileSpinnerAdapter.notifyDataSetChanged();

                initViewPager();
            }
        }
    }

    private void initFileSpinner() {
        signFileBeans = new ArrayList<>();
        signFileSpinnerAdapter = new SignFileSpinnerAdapter(this,signFileBeans);
        signFileSpinnerAdapter.setShowState(false);
        fileSpinner.setAdapter(signFileSpinnerAdapter);
        fileSpinner.setOnItemSelectedListener(this);
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        for (int i = 0; i < signFileBeans.size(); i++) {
            // Each fragment gets its file serialized back to JSON, so page i shows
            // signFileBeans.get(i).
            fragments.add(PreContractFileFragment.newInstance(JsonConvert.GsonString(signFileBeans.get(i))));
        }
        SimpleFragmentPagersAdapter pagersAdapter = new SimpleFragmentPagersAdapter(getSupportFragmentManager(), this, fragments);
        filePager.setAdapter(pagersAdapter);
        // Keeps up to ten pages on each side of the current one alive, so switching among nearby
        // files does not rebuild their fragments.
        filePager.setOffscreenPageLimit(10);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Works because spinner position i and pager index i come from the same list in the same
        // order.
        filePager.setCurrentItem(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
