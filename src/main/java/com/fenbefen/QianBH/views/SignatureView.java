/*
 * A signature pad that draws finger strokes onto an off-screen white bitmap. The stroke in
 * progress lives in path and is drawn over the bitmap in onDraw. When the finger lifts, the stroke
 * is painted into cacheBitmap and path is reset. onSizeChanged must have run before anything is
 * kept, because cacheBitmap and cacheCanvas are created there. save writes the bitmap as a PNG,
 * optionally cropped to the inked area by clearBlank, and records the path on success.
 */
package com.fenbefen.QianBH.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指轨迹画在白底位图上，save把位图(可裁掉四周空白)存为PNG
 */
public class SignatureView extends View {

    private final Paint paint = new Paint();
    private final Path path = new Path();
    /**
     * Holds every finished stroke. The stroke still being drawn is not in it, so save captures
     * only completed strokes.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX, lastY;
    private boolean isTouched = false;
    private String savePath;

    public SignatureView(Context context) {
        super(context);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap cannot take a zero size, so such sizes keep the old bitmap.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        // A new white bitmap replaces the old one, and the old content is copied to the top-left
        // so strokes survive a resize. Shrinking cuts off anything beyond the new edges.
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(Color.WHITE);
        if (old != null) {
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture while signing.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the last and current points, with the last point as
                // control, which smooths the line. For example, last (10,10) and now (20,30) gives
                // an end point of (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                isTouched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap with no move still becomes a dot because of the round cap, and it counts
                // as writing.
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                isTouched = true;
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 是否已经手写过
     */
    public boolean getTouched() {
        return isTouched;
    }

    /**
     * 清空签名
     */
    public void clear() {
        path.reset();
        if (cacheCanvas != null) {
            // Paints over with white instead of allocating a new bitmap.
            cacheCanvas.drawColor(Color.WHITE);
        }
        isTouched = false;
        invalidate();
    }

    /**
     * 保存签名为PNG
     *
     * @param path       文件路径
     * @param clearBlank 是否裁掉四周空白
     * @param blank      裁剪后四周保留的边距，px
     */
    public void save(String path, boolean clearBlank, int blank) {
        if (cacheBitmap == null) {
            return;
        }
        // Without cropping, the full view-size bitmap is written.
        Bitmap bitmap = clearBlank ? clearBlank(cacheBitmap, blank) : cacheBitmap;
        try (FileOutputStream fos = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Only set after compress returns; a failed write leaves the previous value.
            savePath = path;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getSavePath() {
        return savePath;
    }

    /**
     * 裁掉白色边缘，只留下笔迹所在区域加blank边距
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        int width = bp.getWidth();
        int height = bp.getHeight();
        int[] pixels = new int[width * height];
        bp.getPixels(pixels, 0, width, 0, 0, width, height);
        // Starts as an inverted box so that any inked pixel shrinks it; right stays -1 when
        // nothing is found.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Only exact white counts as blank, so grey anti-aliased edges count as ink.
                if (pixels[y * width + x] != Color.WHITE) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) {
            return bp;
        }
        // The margin is clamped to the bitmap. For example, width 100, ink in columns 20..60 and
        // blank 10 give columns 10..70, a width of 61.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(width - 1, right + blank);
        bottom = Math.min(height - 1, bottom + blank);
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}
