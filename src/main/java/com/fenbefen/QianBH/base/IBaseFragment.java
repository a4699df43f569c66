package com.fenbefen.QianBH.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * BaseFragment 相关接口
 */
public interface IBaseFragment {

    /**
     * 绑定布局文件
     */
    int bindLayout();

    /**
     * 初始化控件
     */
    void initView(View view, Bundle savedInstanceState);

    /**
     * 该方法处理所有的逻辑业务
     */
    void doBusiness(Context mContext);

    /**
     * 只加载一次的数据
     */
    void loadDataOnce();
}
