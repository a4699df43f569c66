/*
 * Event that pairs a message type with its unread count. Both ints are set in the constructor and
 * can be replaced later by the setters. A receiver that keeps the object will see any later
 * changes.
 */
package com.fenbefen.QianBH.event;

/**
 * 消息未读数事件
 */
public class MessageUnreadEvent {
    private int messageType;//消息类型
    private int unreadCount;//未读数

    public MessageUnreadEvent(int messageType, int unreadCount) {
        this.messageType = messageType;
        this.unreadCount = unreadCount;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
