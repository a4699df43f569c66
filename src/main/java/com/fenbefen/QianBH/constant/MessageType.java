/*
 * Distinguishes assistant entries (0) from ordinary messages (1).
 */
package com.fenbefen.QianBH.constant;

public class MessageType {

    /**
     * 小助手
     */
    public static final int AIDE_TYPE = 0;

    /**
     * 消息
     */
    public static final int MESSAGE_TYPE = 1;
}
