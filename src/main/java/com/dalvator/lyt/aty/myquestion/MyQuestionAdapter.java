/*
 * Shows question rows followed by a footer row and uses the footer's binding as the trigger to
 * load more. The activity supplies both the backing list and a listener. A tap on a row goes to
 * the listener's onClick with the row position. Binding the footer at a position not seen before
 * calls the listener's nextPage. Each row holder fills an avatar and several texts from one list
 * entry.
 */
package com.dalvator.lyt.aty.myquestion;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.widget.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MyQuestionAdapter extends BaseAdapterWithFootView<Bean_user_ajaxGetCourseQuestion_action.Arr> {
    // footer position at which the next page was last requested
    private int lastFooterPosition = -1;

    public MyQuestionAdapter(Context context, List<Bean_user_ajaxGetCourseQuestion_action.Arr> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 1 is a regular item, anything else is the footer
        if (viewType == 1) {
            return new MyQuestionAdapterHolder(UiUtils.inflate(parent.getContext(), R.layout.item_my_question), getContext());
        }
        return getFootView(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Binding the footer also triggers loading: when it is bound at a new position, the
        // listener is asked for the next page.
        if (getItemViewType(position) == 1) {
            ((MyQuestionAdapterHolder) holder).bindData(getList().get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the position captured at bind time, and the activity
                    // uses it as an index into its own list.
                    listener.onClick(v, position);
                }
            });
        } else if (position != lastFooterPosition) {
            lastFooterPosition = position;
            listener.nextPage();
        }
    }


    public class MyQuestionAdapterHolder extends BaseViewHolder<Bean_user_ajaxGetCourseQuestion_action.Arr> {
        @BindView(R.id.tv_title)

        TextView tvTitle;
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_ask_title)
        TextView tvAskTitle;
        @BindView(R.id.tv_ask_time)
        TextView tvAskTime;
        @BindView(R.id.tv_ask_content)
        TextView tvAskContent;
        @BindView(R.id.ll)
        AutoLinearLayout ll;

        public MyQuestionAdapterHolder(View view, Context context) {
            super(view, context);
            UiUtils.inflate(context, R.layout.item_my_question);

        }

        @Override
        public void bindData(Bean_user_ajaxGetCourseQuestion_action.Arr data) {
            // The entry's title is written to both tvTitle and tvAskTitle.
            ImageLoadMnanger.INSTANCE.loadImage(img, data.getHeadimgUrl());
            tvTitle.setText(data.getTitle());

            tvAskContent.setText(data.getContent());
            tvAskTime.setText(data.getTime());
            tvAskTitle.setText(data.getTitle());


        }


    }

    @Override
    protected boolean isShowFootView() {
        // Returning true keeps the footer row in the list, and the paging above depends on that
        // row being bound.
        return true;
    }
}
