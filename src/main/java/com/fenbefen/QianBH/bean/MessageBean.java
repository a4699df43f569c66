/*
 * Holds one message with its type, title, content, send time and a check flag. getItemType returns
 * messageType directly, so the row layout follows that value as it stands when the row is bound.
 */
package com.fenbefen.QianBH.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 消息。getItemType 返回 messageType。
 */
public class MessageBean implements MultiItemEntity {
    private int messageType;
    private String msgTitle;
    private String msgContent;
    /**
     * A long, so its unit is left to whatever formats it.
     */
    private long sendTime;
    /**
     * Local selection state kept next to the message data; it starts false.
     */
    private boolean check;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int getItemType() {
        return messageType;
    }
}
