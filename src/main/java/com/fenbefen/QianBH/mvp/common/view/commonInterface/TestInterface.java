/*
 * Extends BaseDataInterface with one success callback taking a String result.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * Description: 测试的结果
 */
public interface TestInterface extends BaseDataInterface {
    void testSuc(String result);
}
