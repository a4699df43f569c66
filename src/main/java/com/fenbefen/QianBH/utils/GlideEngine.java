/*
 * Supplies PictureSelector with Glide-based image loading through one shared instance that holds
 * no state. Each callback starts a new Glide request bound to the given context. Full images load
 * at normal size, while folder covers and grid thumbnails are decoded at half size and
 * center-cropped.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 功能描述：图片选择器（PictureSelector）用 Glide 加载图片
 * PictureSelector 启动时必须有 ImageEngine（.imageEngine(GlideEngine.getInstance())），
 * 它退出时会清掉引擎，所以每次调用都要传。网格缩略图按 0.5 倍大小加载。
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers load as a Bitmap, so an animated image shows a still frame.
        Glide.with(context).asBitmap().load(url).sizeMultiplier(0.5f).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        /*glide加载图片大小 0~1之间*/
        Glide.with(context).load(url).sizeMultiplier(0.5f).centerCrop().into(imageView);
    }
}
