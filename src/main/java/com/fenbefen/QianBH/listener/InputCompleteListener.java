/*
 * Pair of callbacks: one receives the entered content string, and the other takes no arguments.
 */
package com.fenbefen.QianBH.listener;

public interface InputCompleteListener {
    void inputComplete(String content);
    void getCode();
}
