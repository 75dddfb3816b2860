// Stand-in for the pull-to-refresh library's ClassicsHeader: a text-only header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A centred text view whose label follows the refresh state and colours.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        setText("下拉刷新");
    }

    /**
     * 只有 Translate 一种样式（随内容平移）
     */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        // The style is ignored here, unlike the library's header, which stores it.
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == SmartRefreshLayout.STATE_WORKING) {
            setText("正在刷新...");
        } else if (state == SmartRefreshLayout.STATE_RELEASE) {
            setText("释放立即刷新");
        } else {
            setText("下拉刷新");
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }
}
