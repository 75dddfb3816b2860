// Stand-in for the pull-to-refresh library's RefreshHeader interface.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /**
     * state 为 SmartRefreshLayout.STATE_PULL / STATE_RELEASE / STATE_WORKING
     */
    void onStateChanged(int state);

    void setPrimaryColors(int... colors);
}
