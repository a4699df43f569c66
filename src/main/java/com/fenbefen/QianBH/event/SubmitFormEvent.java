/*
 * Carries only an int fragmentIndex, set in the constructor and changeable through the setter; any
 * int value is accepted.
 */
package com.fenbefen.QianBH.event;

/**
 * 通知提交表单
 */
public class SubmitFormEvent {
    private int fragmentIndex;

    public SubmitFormEvent(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }
}
