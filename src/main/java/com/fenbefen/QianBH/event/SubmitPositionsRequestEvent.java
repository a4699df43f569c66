/*
 * Holds just an int fragmentIndex, the same shape as SubmitSignPositionsRequestEvent, and accepts
 * any int value unchecked.
 */
package com.fenbefen.QianBH.event;

public class SubmitPositionsRequestEvent {
    private int fragmentIndex;

    public SubmitPositionsRequestEvent(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }
}
