/*
 * Bundles work-desk messages: a UserWorkDataBean with a count and a list of UndoBean items, and a
 * list of MessageDetailBean assistant group entries. It is a plain holder, and each part reads
 * null until set.
 */
package com.fenbefen.QianBH.bean.worktop;

import com.fenbefen.QianBH.bean.undo.UndoBean;

import java.util.List;

public class WorktopMessagesInfo {


    private UserWorkDataBean userWorkData;
    private List<MessageDetailBean> assistantGroupData;

    public UserWorkDataBean getUserWorkData() {
        return userWorkData;
    }

    public void setUserWorkData(UserWorkDataBean userWorkData) {
        this.userWorkData = userWorkData;
    }

    public List<MessageDetailBean> getAssistantGroupData() {
        return assistantGroupData;
    }

    public void setAssistantGroupData(List<MessageDetailBean> assistantGroupData) {
        this.assistantGroupData = assistantGroupData;
    }

    public static class UserWorkDataBean {
        /**
         * count is stored apart from data, and nothing here ties it to data.size(); the two are
         * set separately and can disagree.
         */
        private int count;
        private List<UndoBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<UndoBean> getData() {
            return data;
        }

        public void setData(List<UndoBean> data) {
            this.data = data;
        }
    }
}
