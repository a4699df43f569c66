/*
 * Single callback that receives one float x value when a short slide is detected.
 */
package com.fenbefen.QianBH.listener;

public interface ShortSlideListener {
    void onShortSlide(float x);
}
