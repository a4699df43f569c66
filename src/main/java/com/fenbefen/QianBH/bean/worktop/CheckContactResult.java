/*
 * Holds the result of checking whether a contact may sign: separate person and enterprise
 * authentication state codes plus a message, with the sample showing both codes as 1 and an empty
 * message.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 描述：检查联系人是否符合签署
 */
public class CheckContactResult {

    /**
     * personAuthState : 1
     * enterpriceAuthState : 1
     * message :
     */

    private int personAuthState;
    private int enterpriceAuthState;
    private String message;

    public int getPersonAuthState() {
        return personAuthState;
    }

    public void setPersonAuthState(int personAuthState) {
        this.personAuthState = personAuthState;
    }

    public int getEnterpriceAuthState() {
        return enterpriceAuthState;
    }

    public void setEnterpriceAuthState(int enterpriceAuthState) {
        this.enterpriceAuthState = enterpriceAuthState;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
