/*
 * Holds an int fragmentIndex and an isOk flag, both required at construction; the fields stay
 * mutable through setters, and no range check guards the index.
 */
package com.fenbefen.QianBH.event;

public class ChangeParamContractState {
    private int fragmentIndex;
    private boolean isOk;

    public ChangeParamContractState(int fragmentIndex, boolean isOk) {
        this.fragmentIndex = fragmentIndex;
        this.isOk = isOk;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }
}
