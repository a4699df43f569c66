/*
 * Formats millisecond timestamps into display strings and opens date pickers at the bottom of the
 * screen. The formatting helpers all call dateToStr with fixed patterns. The two public picker
 * methods differ only in which wheels they enable. Both share showPicker, which builds a
 * pickerview TimePickerView as a dialog and then restyles its window.
 */
package com.fenbefen.QianBH.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenbefen.QianBH.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具：时间戳（毫秒）格式化、日期选择器
 */
public class DateTimeUtils {

    /**
     * 毫秒时间戳按 pattern 格式化，如 dateToStr(t, "yyyy-MM-dd HH:mm")
     */
    public static String dateToStr(long time, String pattern) {
        // A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
        // The device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 服务端时间（毫秒时间戳）显示为 "yyyy-MM-dd HH:mm"
     */
    public static String getNetFileDate(long time) {
        return dateToStr(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 列表中的简短日期 "yyyy-MM-dd"
     */
    public static String getSimpleDate(long time) {
        return dateToStr(time, "yyyy-MM-dd");
    }

    /**
     * 文件修改时间转为秒级时间戳字符串（与 AddFileInfoBean.time 一致，显示时再乘以 1000）
     */
    public static String getFileDate(Date date) {
        // Integer division drops the milliseconds: 1700000000999 ms becomes "1700000000".
        return String.valueOf(date.getTime() / 1000);
    }

    /**
     * 年月日选择器
     */
    public static void showDatePicker(Context context, OnTimeSelectListener listener) {
        // The six flags enable the year, month, day, hour, minute and second wheels, in that
        // order.
        showPicker(context, listener, new boolean[]{true, true, true, false, false, false});
    }

    /**
     * 年月日时分选择器
     */
    public static void showDatePicker2(Context context, OnTimeSelectListener listener) {
        // The hour and minute wheels are also shown here, while seconds stay hidden.
        showPicker(context, listener, new boolean[]{true, true, true, true, true, false});
    }

    private static void showPicker(Context context, OnTimeSelectListener listener, boolean[] type) {
        // isDialog(true) makes the picker build its own Dialog, which is what getDialog returns
        // below. The empty labels remove the unit text after each wheel.
        TimePickerView timePickerView = new TimePickerBuilder(context, listener)
                .setType(type)
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setSubmitColor(0xff3aaaff)
                .setCancelColor(0xFF000000)
                .setTitleBgColor(0xFFffffff)
                .setBgColor(0xfff5f5f5)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .build();

        Dialog dialog = timePickerView.getDialog();
        if (dialog != null) {
            // 底部全宽显示
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // Zero side margins, together with the MATCH_PARENT width, make the content span the
            // full dialog width.
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                // A low dim amount darkens the screen behind the picker only slightly.
                dialogWindow.setDimAmount(0.1f);
            }
        }
        // The view given to show is the one the selection listener later receives as its View
        // argument. A context that is not an Activity passes null.
        View anchor = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null;
        timePickerView.show(anchor);
    }
}
