/*
 * Event pairing form text in formJson with an int fragmentIndex; the string is stored as given and
 * never parsed or checked here, so malformed or null text passes through.
 */
package com.fenbefen.QianBH.event;

public class InputParamOverEvent {
    private String formJson;
    private int fragmentIndex;

    public InputParamOverEvent(String formJson, int fragmentIndex) {
        this.formJson = formJson;
        this.fragmentIndex = fragmentIndex;
    }

    public String getFormJson() {
        return formJson;
    }

    public void setFormJson(String formJson) {
        this.formJson = formJson;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }
}
