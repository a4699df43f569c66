/*
 * Generic callback: onSuccess receives a typed result, while onFail gets only a message string.
 */
package com.fenbefen.QianBH.http;

public interface NetCallback<T> {
    void onSuccess(T t);
    void onFail(String message);
}
