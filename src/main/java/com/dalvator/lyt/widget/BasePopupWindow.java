/*
 * Wraps an Android PopupWindow around a layout inflated from a resource id, for subclasses that
 * fill in its views. Either constructor stores the context and anchor view, then builds the popup,
 * which calls the abstract initView hook with the inflated view before the constructor returns.
 * showDefault shows the popup at the bottom and dims the host window to 70% alpha, and the dismiss
 * listener sets it back to full alpha. The context must be an Activity, because both steps cast it
 * to reach the window.
 */
package com.dalvator.lyt.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalvator.lyt.R;

public abstract class BasePopupWindow<T> implements View.OnClickListener {

    private Context context;
    private View view;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Optional payload for subclasses; stays null when the three-argument constructor is used.
     */
    private T t;

    public T getT() {
        return t;
    }

    public BasePopupWindow(Context context, View view, int layoutId) {
        this.view = view;
        this.context = context;
        creatPopouWindow(layoutId);
    }

    public BasePopupWindow(Context context, View view, int layoutId, T t) {
        this.view = view;
        this.context = context;
        this.t = t;
        creatPopouWindow(layoutId);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    /**
     * Builds a focusable popup that is as wide as the screen and as tall as its content, with the
     * slide animation style and a transparent background.
     */
    private void creatPopouWindow(int layoutId) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(layoutId, null, true);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.timepopwindow_anim_style);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.color_touming));
        // Undoes the dimming from showDefault however the popup is closed, whether by dismiss() or
        // by the system.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // restore the window's full brightness
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        // Runs inside the superclass constructor, so a subclass's own field initializers and
        // constructor body have not run yet when initView executes.
        initView(popupView);
    }

    protected abstract void initView(View view);

    public void showDefault(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // dim the window behind the popup
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * The guard makes repeated calls, or calls before showing, do nothing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
