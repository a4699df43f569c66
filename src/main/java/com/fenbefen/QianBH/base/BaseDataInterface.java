/*
 * Callback contract that reports a failure as a message string.
 */
package com.fenbefen.QianBH.base;

public interface BaseDataInterface {
     void OnFail(String msg);
}
