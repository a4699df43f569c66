/*
 * Holds one message: its id, title, description and time, the type and id of the data it points
 * at, an enterprise id, a count and a selection flag. Being Serializable, a message can be handed
 * on as one object through Java serialization.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;

/**
 * 消息（api/StationMessage/GetAssistantItemList）。
 */
public class MessageDetailBean implements Serializable {
    private int messageId;
    private String title;
    private String description;
    private long time;
    /**
     * dataType and dataId are kept as a pair, and the class never checks that a dataId makes sense
     * for its dataType.
     */
    private int dataType;
    private int dataId;
    private int subjectEid;
    private int count;
    /**
     * Starts false and changes only through setChecked, independent of every other field.
     */
    private boolean checked;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getSubjectEid() {
        return subjectEid;
    }

    public void setSubjectEid(int subjectEid) {
        this.subjectEid = subjectEid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
