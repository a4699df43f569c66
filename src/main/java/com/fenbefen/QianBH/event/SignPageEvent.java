/*
 * Wraps one page number in a public field that the getter and setter also expose.
 */
package com.fenbefen.QianBH.event;

public class SignPageEvent {
    public int showPage;

    public SignPageEvent(int showPage) {
        this.showPage = showPage;
    }

    public int getShowPage() {
        return showPage;
    }

    public void setShowPage(int showPage) {
        this.showPage = showPage;
    }
}
