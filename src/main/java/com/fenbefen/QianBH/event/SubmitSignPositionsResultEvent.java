/*
 * Event pairing an int fragmentIndex with a SignPositionDetail; the sole constructor sits after
 * the accessors and needs both values. The detail is kept by reference and may be null, since
 * nothing checks it.
 */
package com.fenbefen.QianBH.event;

import com.fenbefen.QianBH.bean.worktop.SignPositionDetail;

public class SubmitSignPositionsResultEvent {
    private int fragmentIndex;
    private SignPositionDetail signPositionDetail;

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public SignPositionDetail getSignPositionDetail() {
        return signPositionDetail;
    }

    public void setSignPositionDetail(SignPositionDetail signPositionDetail) {
        this.signPositionDetail = signPositionDetail;
    }

    public SubmitSignPositionsResultEvent(int fragmentIndex, SignPositionDetail signPositionDetail) {
        this.fragmentIndex = fragmentIndex;
        this.signPositionDetail = signPositionDetail;
    }
}
