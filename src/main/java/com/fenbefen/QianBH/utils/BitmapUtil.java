/*
 * Turns drawable resources and Base64 image text into Bitmaps, and rebuilds a bitmap with one
 * alpha value applied to every pixel. Each method works on its own input and no state is shared.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.core.content.ContextCompat;

public class BitmapUtil {

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap, with progress used as
     * the drawable's alpha (0 to 255). The drawable needs a positive intrinsic width and height
     * for createBitmap to accept it.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId, int progress) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable has an empty area and nothing would be drawn.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        bitmap.setHasAlpha(true);
        drawable.setAlpha(progress);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Replaces each pixel's alpha channel with the same value and keeps its RGB, so any alpha the
     * source had is lost.
     */
    public static Bitmap setAlpha(Bitmap bmp, int alpha){
        //获取每个像素点的颜色（32位）
        int[] argb = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(argb, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // alpha comes in as a percentage. For example, 50 gives 255*50/100 = 127 after integer
        // division. Multiplying first keeps small percentages from truncating to zero.
        alpha=255*alpha/100;
        //设置颜色透明度
        for (int i = 0; i < argb.length; i++) {
            //保留颜色RGB，替换透明度A
            argb[i] = (alpha << 24) | (argb[i] & 0x00FFFFFF);
        }
        //创建设置了透明度的Bitmap
        Bitmap result = Bitmap.createBitmap(argb, bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        return result;
    }
    /**
     * Strips at most one png, jpeg or bmp data-URI prefix before decoding. Returns null when the
     * text is not valid Base64 or the bytes are not a decodable image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        //去掉base64编码前面多余的字符编码
        if (base64Data.startsWith("data:image/png;base64,"))
            base64Data = base64Data.replace("data:image/png;base64,", "");
        else if (base64Data.startsWith("data:image/jpeg;base64,"))
            base64Data = base64Data.replace("data:image/jpeg;base64,", "");
        else if (base64Data.startsWith("data:image/bmp;base64,"))
            base64Data = base64Data.replace("data:image/bmp;base64,", "");
        // Stays null when decoding throws, so callers must check the result.
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(base64Data,
                    Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes,
                    0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
