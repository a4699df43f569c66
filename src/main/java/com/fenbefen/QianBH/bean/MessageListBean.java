/*
 * Holds one page of messages with two separate counters, as plain fields that the getters and
 * setters read and write without checks.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

/**
 * 消息列表。
 */
public class MessageListBean {
    private int count;
    /**
     * This is stored apart from messageList, so nothing here keeps it equal to the number of
     * unread entries in the list.
     */
    private int unReadTotal;
    /**
     * This stays null until it is set, so callers must check for null before iterating.
     */
    private List<MessageBean> messageList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUnReadTotal() {
        return unReadTotal;
    }

    public void setUnReadTotal(int unReadTotal) {
        this.unReadTotal = unReadTotal;
    }

    public List<MessageBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageBean> messageList) {
        this.messageList = messageList;
    }
}
