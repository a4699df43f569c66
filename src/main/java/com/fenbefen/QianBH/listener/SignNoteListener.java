/*
 * Single callback that passes the implementer the content string of a confirmed note.
 */
package com.fenbefen.QianBH.listener;

public interface SignNoteListener {
    void signNoteConfirm(String content);
}
