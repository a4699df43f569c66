/*
 * Pairs a user type code with a boolean flag, and both can be changed through setters. PERSON
 * (201) and COMPANY (202) are the named codes, but the constructor accepts any int.
 */
package com.fenbefen.QianBH.event;

public class RealStatueEvent {
    int userType;
    boolean isReal;

    public static final int PERSON = 201;
    public static final int COMPANY = 202;

    public RealStatueEvent(int userType, boolean isReal) {
        this.userType = userType;
        this.isReal = isReal;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isReal() {
        return isReal;
    }

    public void setReal(boolean real) {
        isReal = real;
    }
}
