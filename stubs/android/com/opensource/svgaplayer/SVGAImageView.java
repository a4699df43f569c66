/*
 * Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer, not served here): the app only shows a
 * plain drawable in it (setImageResource / visibility), so it is an ImageView without SVGA playback.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView in this stub, with no SVGA playback, unlike SVGAPlayer's view, which loads and
 * plays SVGA animations.
 */
public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
