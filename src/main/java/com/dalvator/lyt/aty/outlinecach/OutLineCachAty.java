/*
 * Shows a screen with a titled top bar and a swipe-menu list whose rows come from OutLineAdapter.
 * initView calls getData first, which hands TasksManager a weak reference to this activity, and
 * only then builds the list and attaches the adapter. Each row gets one item on its right side.
 * Tapping that item closes the menu and toasts the item's index within the menu.
 * postNotifyDataChanged lets any thread ask for the list to be redrawn on the UI thread.
 */
package com.dalvator.lyt.aty.outlinecach;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.down.TasksManager;
import com.dalvator.lyt.down.TasksManagerModel;
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OutLineCachAty extends BaseCompatAty<OutLineCachAty, OutLineCachPresenter> implements IOutLineCachView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView swipeRecyclerView;

    private List<TasksManagerModel> mList;
    private View mView;


    /**
     * Null until initListView assigns it; postNotifyDataChanged checks for that.
     */
    OutLineAdapter mAdapter;

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("离线缓存");
    }

    @Override
    protected View setView(AutoLinearLayout bodyView) {
        // The layout is inflated without a parent, and bodyView is left untouched here.
        mView = UiUtils.inflate(this, R.layout.aty_out_line_cach);

        return mView;
    }


    @Override
    protected OutLineCachPresenter createPresenter() {
        return new OutLineCachPresenter(this);
    }


    @Override
    protected void getData() {
        // A WeakReference by itself does not keep this activity from being garbage-collected.
        TasksManager.getImpl().onCreate(new WeakReference<>(this));
    }

    @Override
    protected void bindData() {

    }


    @Override
    protected void initView() {
        // getData runs before initListView. If a change notice arrives in that gap, mAdapter is
        // still null, and postNotifyDataChanged does nothing.
        getData();
        initListView();
    }

    private void initListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmContext(), LinearLayoutManager.VERTICAL, false);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);

        // Four empty models back the rows; onBindViewHolder reads this list by position, so rows
        // past the fourth bind without a model.
        mList = new ArrayList<>();
        mList.add(new TasksManagerModel());
        mList.add(new TasksManagerModel());
        mList.add(new TasksManagerModel());
        mList.add(new TasksManagerModel());
        mAdapter = new OutLineAdapter(this, mList);

        // 初始化menu的宽
        final int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        // The width is read once from dp_70 and captured by the creator, so every row's item
        // shares it; its height fills the row.
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setBackgroundColor(getResources().getColor(R.color.base_color));
                deleteItem.setTextColor(getResources().getColor(R.color.white));
                deleteItem.setText("删除");

                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。

                // 注意：哪边不想要菜单，那么不要添加即可。
            }
        };

        /// 设置菜单创建器。
        swipeRecyclerView.setSwipeMenuCreator(swipeMenuCreator);

        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The menu is closed before the toast, so the row slides back whichever item was
                // tapped.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                // Only one item is added on the right, so each tap shows index 0.
                UiUtils.showToast("" + menuPosition);
            }
        };


        swipeRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        swipeRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Safe to call from a background thread, because the refresh itself is posted to the UI
     * thread.
     */
    public void postNotifyDataChanged() {
        if (mAdapter != null) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mAdapter is read again when the runnable actually runs on the UI thread.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
