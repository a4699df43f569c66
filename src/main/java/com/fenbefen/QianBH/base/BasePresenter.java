/*
 * Holds the MVP view through a weak reference, so the presenter does not keep it alive. attach
 * sets it and dettach clears it; getView returns null when detached or once the view is collected,
 * which isViewAttached checks first.
 */
package com.fenbefen.QianBH.base;

import java.lang.ref.WeakReference;

/**
 * MVP模式---》Presenter层
 */
public abstract class BasePresenter {

    // 使用弱引用保存V层
    private WeakReference<BaseView> weakReference;

    /**
     * 将当前实现了BaseView的V层传递到P层中
     */
    public void attach(BaseView mvpView) {
        weakReference = new WeakReference<>(mvpView);
    }

    /**
     * 将传递进来的V层从P层中断开
     */
    public void dettach() {
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    /**
     * 判断是否与V绑定
     * @return 返回true绑定，否则返回false
     */
    public boolean isViewAttached() {
        return weakReference != null && weakReference.get() != null;
    }

    public BaseView getView() {
        return weakReference != null ? weakReference.get() : null;
    }
}
