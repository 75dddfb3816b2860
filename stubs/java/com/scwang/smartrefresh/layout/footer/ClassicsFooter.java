// Stand-in for the pull-to-refresh library's ClassicsFooter: a text-only footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A centred text view whose label follows the load state and colours.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        setText("上拉加载更多");
    }

    /**
     * 只有 Translate 一种样式（随内容平移）
     */
    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        // The style is ignored here, unlike the library's footer, which stores it.
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == SmartRefreshLayout.STATE_WORKING) {
            setText("正在加载...");
        } else if (state == SmartRefreshLayout.STATE_RELEASE) {
            setText("释放立即加载");
        } else {
            setText("上拉加载更多");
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
