/*
 * A RelativeLayout holding a page image and a BrushDrawingView laid exactly over it, exposed
 * through getSource and getBrushDrawingView so other views can be added on top. When scaling is
 * enabled, its own touch events go to a scale detector that scales the whole layout between 1x and
 * 3x.
 */
package com.fenbefen.QianBH.views.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 编辑底图：RelativeLayout里放一张页面图片(getSource)和盖在图片上的画笔层(getBrushDrawingView)，
 * 编辑器把印章、签名、日期、表单等view按左上边距加到这里。setCanScale(true)时可双指缩放整页
 */
public class PhotoEditorView extends RelativeLayout {

    private ImageView imgSource;
    private BrushDrawingView brushDrawingView;
    private boolean canScale = false;
    private ScaleGestureDetector scaleGestureDetector;

    public PhotoEditorView(Context context) {
        super(context);
        init(context);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        imgSource = new ImageView(context);
        // The brush layer's alignment rules need the image to have an id.
        imgSource.setId(View.generateViewId());
        // With a wrap_content height, adjustViewBounds makes the image height follow the picture's
        // aspect ratio.
        imgSource.setAdjustViewBounds(true);
        imgSource.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imgSource, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        brushDrawingView = new BrushDrawingView(context);
        LayoutParams brushParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Aligning top and bottom gives the brush layer the image's displayed height, so its
        // drawing area matches the page.
        brushParams.addRule(RelativeLayout.ALIGN_TOP, imgSource.getId());
        brushParams.addRule(RelativeLayout.ALIGN_BOTTOM, imgSource.getId());
        addView(brushDrawingView, brushParams);

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, 2.5 times a factor of 1.5 gives 3.75, kept at 3; pinching in never
                // goes below the unscaled size.
                float scale = Math.max(1f, Math.min(getScaleX() * detector.getScaleFactor(), 3f));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public ImageView getSource() {
        return imgSource;
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
        // Turning scaling off also restores the normal size.
        if (!canScale) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScale) {
            return super.onTouchEvent(event);
        }
        scaleGestureDetector.onTouchEvent(event);
        // Only events not consumed by children reach here, and all of them are consumed while
        // scaling is on.
        return true;
    }
}
