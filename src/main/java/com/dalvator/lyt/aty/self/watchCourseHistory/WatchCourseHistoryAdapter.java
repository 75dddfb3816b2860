/*
 * Shows watch history as date groups, where each row holds a date label and its own nested list of
 * watched course parts. The host activity passes in the shared group list and registers an
 * OnSubItemListener. A tap on a nested entry goes from that entry's HistoryListItemAdapter,
 * through the row holder, to this listener along with the entry's course and part fields. Binding
 * any row whose type is not 1 calls the inherited listener's nextPage, and that is how the
 * activity learns to load the next page.
 */
package com.dalvator.lyt.aty.self.watchCourseHistory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.studyHistory.HistoryListItemAdapter;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetWatchHistory;

import java.util.List;

public class WatchCourseHistoryAdapter extends BaseAdapterWithFootView<Bean_index_ajaxGetWatchHistory.ArrBean> {


    private static final String TAG = "WatchCourseHistory";

    public WatchCourseHistoryAdapter(Context context, List<Bean_index_ajaxGetWatchHistory.ArrBean> list) {
        super(context, list);
    }

    private HistoryListItemAdapter mItemAdapter;

    /**
     * Callback for a tap on a nested entry, carrying that entry's course id, play time, part
     * duration, part number and part id.
     */
    public interface OnSubItemListener{
        void  toDetailActivityByItem(String courseId, String playTime,
                                            String partPlayDuration, String partNum, String coursePartId);
    }

    private OnSubItemListener mItemListener;

    public void setOnSubItemListener(OnSubItemListener listener){
        mItemListener = listener;
    }

    @Override
    protected boolean isShowFootView() {
        return false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i(TAG, "------onCreateViewHolder---viewType-->> " + viewType);
        // Type 1 gets an inflated history row, and every other type falls back to the base class's
        // foot view.
        if (viewType == 1) {
            View view = UiUtils.inflate(parent.getContext(), R.layout.watch_history_list_item);
            return new WatchCourseHistoryAdapterHolder(view, getContext());
        }
        return getFootView(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Log.i(TAG, "------onBindViewHolder---position-->> " + position);
        // Positions that are not rows bind no data. Reaching one asks the listener for the next
        // page, so scrolling down to it is what drives paging.
        if (getItemViewType(position) == 1) {
            ((WatchCourseHistoryAdapterHolder) holder).bindData(getList().get(position));
        } else {
            if (listener != null) listener.nextPage();
        }
    }

    public class WatchCourseHistoryAdapterHolder extends BaseViewHolder<Bean_index_ajaxGetWatchHistory.ArrBean> {

        @BindView(R.id.watchDateTxt) TextView watchDateTv;

        @BindView(R.id.watch_history_item_list) RecyclerView itemRecyclerView;

        public WatchCourseHistoryAdapterHolder(View itemView, Context context) {
            super(itemView, context);
           UiUtils.inflate(context, R.layout.watch_history_list_item);

        }

        @Override
        public void bindData(Bean_index_ajaxGetWatchHistory.ArrBean beanList) {
            watchDateTv.setText(beanList.getByWatchDate());

            // A fresh nested adapter is built on every bind, so a recycled holder never shows the
            // previous group's entries.
            final HistoryListItemAdapter itemAdapter = new HistoryListItemAdapter(WatchCourseHistoryAdapter.this.getContext(),beanList.getWatchHistoryDatas());
            itemAdapter.setOnRvItemClickListener(new BaseAdapter.OnRvItemClickListener() {
                @Override
                public void onClick(View view, int position) {

                }

                @Override
                public void onClick(int position) {
                    // Looks the entry up in the nested adapter's own list, not the outer one,
                    // because the position counts within this date group.
                    Bean_index_ajaxGetWatchHistory.ArrBean.WatchHistoryDatasBean bean = itemAdapter.getList().get(position);
                    // With no listener set, taps on nested entries are ignored.
                    if (mItemListener != null) {
                        mItemListener.toDetailActivityByItem(bean.getCourseId(),bean.getPlayTime(),bean.getPartPlayDuration(),bean.getPartNum(),bean.getCoursePartId());
                    }
                }

                @Override
                public void onLongClick(View view, int position) {
                }

                @Override
                public void onRefresh() {

                }
            });

            LinearLayoutManager mRvManager ;
            // Each bind also gives the nested list a new vertical, non-reversed layout manager.
            mRvManager =new LinearLayoutManager(WatchCourseHistoryAdapter.this.getContext(),LinearLayoutManager.VERTICAL,false);
            itemRecyclerView.setLayoutManager(mRvManager);
            itemRecyclerView.setAdapter(itemAdapter);
        }


    }
}
