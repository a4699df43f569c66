/*
 * Loads images into ImageViews with Glide and accepts remote addresses, inline base64 data or
 * local file paths. Both public methods only decide which model object Glide should receive. They
 * then share load, which uses one placeholder for the loading, error and null cases and can crop
 * to a circle.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide 图片加载
 */
public class GlideUtil {

    /**
     * 加载网络图片：http(s) 地址、data:image 形式的 base64，或不带前缀的 base64 字符串
     *
     * @param placeholder 占位/失败图
     * @param isCircle    是否裁剪为圆形
     */
    public static void displayNetworkImage(Context context, String url, int placeholder, ImageView imageView, boolean isCircle) {
        Object model = url;
        if (!TextUtils.isEmpty(url)) {
            String str = url.trim();
            model = str;
            // A string with none of these prefixes is treated as bare base64. For example,
            // "img.png" lands here, fails to decode because of the dot, and is passed on as a
            // string.
            if (!str.startsWith("http") && !str.startsWith("data:") && !str.startsWith("/") && !str.startsWith("file:") && !str.startsWith("content:")) {
                // 不带前缀的 base64 图片
                try {
                    // Glide decodes the byte array as encoded image data.
                    model = Base64.decode(str, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    // Invalid base64 keeps the trimmed string, so Glide can still try it as a path
                    // or URI.
                    model = str;
                }
            }
        }
        load(context, model, placeholder, imageView, isCircle);
    }

    /**
     * 加载本地图片（文件路径）
     */
    public static void displayLocalImage(Context context, String path, int placeholder, ImageView imageView, boolean isCircle) {
        // An empty path becomes null, which shows the fallback drawable.
        Object model = TextUtils.isEmpty(path) ? null : new File(path);
        load(context, model, placeholder, imageView, isCircle);
    }

    private static void load(Context context, Object model, int placeholder, ImageView imageView, boolean isCircle) {
        // A missing context or view makes this call a silent no-op.
        if (context == null || imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder);
        if (isCircle) {
            options = options.circleCrop();
        }
        RequestBuilder<?> builder = Glide.with(context).load(model).apply(options);
        builder.into(imageView);
    }
}
