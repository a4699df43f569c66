/*
 * Builds the overflow menu entirely in code. It makes a vertical LinearLayout holding one TextView
 * per PopUpMenuBean and wraps it in a focusable PopupWindow below the anchor. Each row's click
 * handler and the window's dismiss listener share a one-element flag. Through that flag the
 * listener gets exactly one callback per showing: the chosen position, or -1 when the window
 * closes any other way.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenbefen.QianBH.bean.PopUpMenuBean;

import java.util.ArrayList;

/**
 * 标题栏"更多"弹出菜单：图标 + 文字的列表，显示在 anchor 下方
 */
public class PopupWindowMenuUtil {

    /**
     * 点击菜单项回调 position；未选择任何项就关闭时回调 -1
     */
    public static void showPopupWindows(Context context, View anchor, final ArrayList<PopUpMenuBean> menuList, final OnListItemClickLitener listener) {
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(Color.WHITE);
        // padding is the 12dp row inset; the container itself gets only 4dp top and bottom.
        int padding = CommonTool.dp2px(context, 12);
        contentLayout.setPadding(0, CommonTool.dp2px(context, 4), 0, CommonTool.dp2px(context, 4));

        // The last argument makes the window focusable, so the back key and outside touches
        // dismiss it.
        final PopupWindow popupWindow = new PopupWindow(contentLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable must be set for outside-touch dismissal to work; transparent keeps
        // the white content background as the only visible fill.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(CommonTool.dp2px(context, 4));
        // An array rather than a plain boolean, because the anonymous listeners can only capture
        // effectively-final locals but still need to change the value.
        final boolean[] clicked = {false};

        for (int i = 0; i < menuList.size(); i++) {
            // Copied into a final local so each row's click handler keeps its own index.
            final int position = i;
            PopUpMenuBean bean = menuList.get(i);
            TextView itemView = new TextView(context);
            itemView.setText(bean.getItemStr());
            itemView.setTextSize(14);
            itemView.setTextColor(Color.parseColor("#333333"));
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            // The right padding is twice the others, leaving extra room after the text.
            itemView.setPadding(padding, padding, padding * 2, padding);
            // An image id of 0 means the row shows text only.
            if (bean.getImgResId() != 0) {
                itemView.setCompoundDrawablesWithIntrinsicBounds(bean.getImgResId(), 0, 0, 0);
                itemView.setCompoundDrawablePadding(CommonTool.dp2px(context, 8));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This must be set before dismiss(): dismissing runs the dismiss listener,
                    // which would otherwise also report -1.
                    clicked[0] = true;
                    popupWindow.dismiss();
                    if (listener != null) {
                        listener.onListItemClick(position);
                    }
                }
            });
            contentLayout.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reached after every dismissal; -1 is reported only for outside touches, the back
                // key or a programmatic dismiss.
                if (!clicked[0] && listener != null) {
                    listener.onListItemClick(-1);
                }
            }
        });
        // Gravity.END lines the popup's end edge up with the anchor's end edge, directly below it.
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public interface OnListItemClickLitener {
        void onListItemClick(int position);
    }
}
