/*
 * Pairs one contact entry's kind code with its text; both are set together through the constructor
 * and can be changed later through the setters.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 联系人的一条电话/邮箱/地址。
 */
public class AddContactBean {
    private int type;//101 电话，102 邮箱，103 地址
    private String content;

    /**
     * No no-argument constructor is declared, so every instance must be given a type and content
     * when it is created.
     */
    public AddContactBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
