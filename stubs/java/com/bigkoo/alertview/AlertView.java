// Stand-in for the alert/action-sheet library's AlertView: a dialog (centered for Alert, at the
// bottom for ActionSheet) listing the destructive then the other buttons and a cancel row.
// Row i reports position i, cancel reports -1; every click dismisses.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class AlertView {
    public enum Style {
        ActionSheet,
        Alert
    }

    private final Context context;
    private final String title;
    private final String msg;
    private final String cancel;
    private final String[] destructive;
    private final String[] others;
    private final Style style;
    private final OnItemClickListener onItemClickListener;
    private Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        this.destructive = destructive;
        this.others = others;
        this.context = context;
        this.style = style;
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView tv = row(title, 0xFF8F8F8F, pad);
            tv.setTextSize(14);
            list.addView(tv);
        }
        if (msg != null) {
            TextView tv = row(msg, 0xFF8F8F8F, pad);
            tv.setTextSize(13);
            list.addView(tv);
        }
        int position = 0;
        if (destructive != null) {
            for (String s : destructive) {
                list.addView(button(s, 0xFFFF3B30, position++, pad));
            }
        }
        if (others != null) {
            for (String s : others) {
                list.addView(button(s, 0xFF007AFF, position++, pad));
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 选项太多时列表缩短并滚动，取消行始终可见
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (cancel != null) {
            TextView cancelView = button(cancel, 0xFF007AFF, -1, pad);
            cancelView.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (8 * density);
            root.addView(cancelView, lp);
        }
        int margin = (int) (10 * density);
        root.setPadding(margin, margin, margin, margin);

        // This stub shows the rows in a Dialog window. The library's AlertView instead adds its
        // own view into the content view of the Activity passed as context, with enter and exit
        // animations.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private TextView row(String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private TextView button(String text, int color, final int position, int pad) {
        TextView tv = row(text, color, pad);
        tv.setTextSize(17);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
            }
        });
        return tv;
    }
}
