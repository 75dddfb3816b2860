/*
 * Shows watch-history entries in a RecyclerView. Each row inflates watch_history_item, and its
 * holder fills a cover image, a title and a play time from one WatchHistoryDatasBean. BaseAdapter
 * supplies the stored list, the context and the click listener. onBindViewHolder binds data and
 * sets a click handler only for positions whose view type is 1, and that handler passes the bound
 * position back to the listener.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetWatchHistory;

import java.util.List;

public class HistoryListItemAdapter extends BaseAdapter<Bean_index_ajaxGetWatchHistory.ArrBean.WatchHistoryDatasBean> {

    private static final String TAG = "HistoryListItemAdapter";

    public HistoryListItemAdapter(Context context, List<Bean_index_ajaxGetWatchHistory.ArrBean.WatchHistoryDatasBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here, so every created holder is a history row, including for
        // positions onBindViewHolder skips.
        View itemView = UiUtils.inflate(parent.getContext(), R.layout.watch_history_item);
        return new HistoryListItemHolder(itemView, getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            ((HistoryListItemHolder) holder).bindData(getList().get(position));
            // A new click handler replaces the old one on every bind. It reports the position this
            // row was bound at, and the null check means a click with no listener set does
            // nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public void setList(List<Bean_index_ajaxGetWatchHistory.ArrBean.WatchHistoryDatasBean> list) {

        // The list is stored through BaseAdapter first, so the base class's getList() in
        // onBindViewHolder reads the new entries.
        super.setList(list);
        for (int i = 0; i < list.size(); i++) {
            Bean_index_ajaxGetWatchHistory.ArrBean.WatchHistoryDatasBean bean = list.get(i);
        }
    }

    /**
     * Its three view fields are filled by HistoryListItemAdapter$HistoryListItemHolder_ViewBinding
     * when the holder is bound to its row view.
     */
    public class HistoryListItemHolder extends BaseViewHolder<Bean_index_ajaxGetWatchHistory.ArrBean.WatchHistoryDatasBean> {

        @BindView(R.id.course_cover_img)
        ImageView courseCoverImg;

        @BindView(R.id.course_history_title)
        TextView courseTitleTv;

        @BindView(R.id.coursehistory_playTime)
        TextView coursePlayTime;

        public HistoryListItemHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void bindData(Bean_index_ajaxGetWatchHistory.ArrBean.WatchHistoryDatasBean bean) {
            // The image view and cover URL go to the ImageLoadMnanger singleton, while both texts
            // are set directly from the bean's getters.
            ImageLoadMnanger.INSTANCE.loadImage(courseCoverImg, bean.getCourseCoverUrl());
            courseTitleTv.setText(bean.getCourseTitle());
            coursePlayTime.setText(bean.getPlayTime());
        }
    }


}
