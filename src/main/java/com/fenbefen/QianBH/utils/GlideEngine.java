/*
 * Supplies PictureSelector with a Glide-backed image loader through one shared instance, so every
 * picker screen loads pictures the same way. Plain and thumbnail loads hand the URL straight to
 * Glide and let it fill the given ImageView, with folder and grid thumbnails decoded at half the
 * view size and center-cropped. The preview load decodes a Bitmap itself and reports the start and
 * end of loading to the picker's callback. It then shows the picture either in the subsampling
 * view, for long images, or in the ordinary ImageView, and hides the other view.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 功能描述：图片选择器（PictureSelector）用 Glide 加载图片
 * PictureSelector 启动时必须有 ImageEngine（.imageEngine(GlideEngine.getInstance())），
 * 它退出时会清掉引擎，所以每次调用都要传。网格缩略图按 0.5 倍大小加载。
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created eagerly when the class loads; the private constructor makes this the only instance
     * getInstance() can return.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle and decodes to the ImageView's own
        // measured size.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // 长图显示在 longImageView，其他显示在 imageView；加载开始与结束都告诉 callback
        // （失败或清除时 Glide 以 null 调用 setResource，同样结束加载）
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The super call lets ImageViewTarget show the placeholder before the picker is
                // told that loading has begun.
                super.onLoadStarted(placeholder);
                callback.onShowLoading();
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Runs before the null check, so the loading indicator is hidden for failed or
                // cleared loads as well as for successful ones.
                callback.onHideLoading();
                if (resource != null) {
                    // The decoded bitmap's own width and height pick the view, and the two
                    // setVisibility calls below always leave exactly one of the two views visible.
                    boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                    if (longImage) {
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // sizeMultiplier(0.5f) makes Glide decode at half the target size, so a 200×200 px view
        // gets a 100×100 bitmap, which centerCrop then fills and trims; asBitmap() means an
        // animated GIF shows as a still frame.
        Glide.with(context).asBitmap().load(url).sizeMultiplier(0.5f).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        /*glide加载图片大小 0~1之间*/
        Glide.with(context).load(url).sizeMultiplier(0.5f).centerCrop().into(imageView);
    }
}
