/*
 * Wraps one boolean showAccount; with no no-arg constructor, every instance starts with an
 * explicit value.
 */
package com.fenbefen.QianBH.event;

/**
 * 是否展示账户数信息事件
 */
public class ShowAccountEvent {
    private boolean showAccount;

    public ShowAccountEvent(boolean showAccount) {
        this.showAccount = showAccount;
    }

    public boolean isShowAccount() {
        return showAccount;
    }

    public void setShowAccount(boolean showAccount) {
        this.showAccount = showAccount;
    }
}
