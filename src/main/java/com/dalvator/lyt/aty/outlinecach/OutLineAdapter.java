/*
 * Feeds a RecyclerView with item_out_line rows, one for each task that TasksManager counts.
 * onCreateViewHolder inflates a row and wraps it in an OutLineAdapterHolder. onBindViewHolder
 * takes the model at the same index in the list given to the constructor, or null once the index
 * passes the end of that list. It then hands that model to the holder's bindData.
 */
package com.dalvator.lyt.aty.outlinecach;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.down.TasksManager;
import com.dalvator.lyt.down.TasksManagerModel;

import java.util.List;

public class OutLineAdapter extends BaseAdapter<TasksManagerModel> {


    /**
     * The row count comes from TasksManager, not from the list passed in; rows past the end of
     * the list bind without a model.
     */
    @Override
    public int getItemCount() {
        return TasksManager.getImpl().getTaskCounts();
    }


    public OutLineAdapter(Context context, List<TasksManagerModel> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiUtils.inflate(parent.getContext(), R.layout.item_out_line);
        return new OutLineAdapterHolder(view, getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OutLineAdapterHolder outLineAdapterHolder = ((OutLineAdapterHolder) holder);
        // Example: with a four-item list and six tasks, positions 0 to 3 get list items, while
        // positions 4 and 5 pass null to bindData.
        TasksManagerModel tasksManagerModel = position < getList().size() ? getList().get(position) : null;
        outLineAdapterHolder.bindData(tasksManagerModel);
    }

    /**
     * Row holder whose fields match the lookups made in
     * OutLineAdapter$OutLineAdapterHolder_ViewBinding.
     */
    class OutLineAdapterHolder extends BaseViewHolder<TasksManagerModel> {


        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.img_pause)
        ImageView imgPause;
        @BindView(R.id.tv_pause)
        TextView tvPause;
        @BindView(R.id.progress)
        ProgressBar progress;


        public OutLineAdapterHolder(View view, Context context) {
            super(view, context);
            UiUtils.inflate(context, R.layout.item_out_line);
        }

        @Override
        public void bindData(TasksManagerModel tasksManagerModel) {
            // The bar always shows 100 primary and 90 secondary progress, whatever model arrives,
            // null included.
            progress.setProgress(100);
            progress.setSecondaryProgress(90);
        }
    }
}
