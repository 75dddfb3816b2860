/*
 * Lists course study records in a RecyclerView built on BaseAdapterWithFootView. Positions whose
 * view type is 1 get a study_list_item row whose holder shows time, title, teacher and status from
 * one ArrBean. Any other view type gets the footer from getFootView. Binding that footer asks the
 * listener for the next page, so paging is driven by the footer being bound. Row clicks pass both
 * the clicked view and the bound position to the listener.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseRecordHistoryList_action;

import java.util.List;

public class StudyHistoryAdapter extends BaseAdapterWithFootView<Bean_index_ajaxGetCourseRecordHistoryList_action.ArrBean> {

    private static final String TAG = "StudyHistoryAdapter";

    public StudyHistoryAdapter(Context context, List<Bean_index_ajaxGetCourseRecordHistoryList_action.ArrBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new StudyHistoryAdapterHolder(UiUtils.inflate(parent.getContext(), R.layout.study_list_item), getContext());
        }
        // Every view type other than 1 is treated as the footer.
        return getFootView(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            ((StudyHistoryAdapterHolder) holder).bindData(getList().get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v,position);
                    }
                }
            });
        } else {
            // nextPage runs each time the footer is bound, not once per page; with no listener the
            // footer binds without loading anything.
            if (listener != null) {
                listener.nextPage();
            }
        }
    }

    @Override
    protected boolean isShowFootView() {
        // Always false, telling BaseAdapterWithFootView that this adapter does not want its footer
        // shown.
        return false;
    }

    public class StudyHistoryAdapterHolder extends BaseViewHolder<Bean_index_ajaxGetCourseRecordHistoryList_action.ArrBean> {

        @BindView(R.id.study_course_title)
        TextView mStudyCourseTitle;
        @BindView(R.id.study_time_txt)
        TextView mStudyTimeTxt;
        @BindView(R.id.course_teacher_name_txt)
        TextView mCourseTeacherTxt;
        @BindView(R.id.study_status_txt)
        TextView mStudyStatusTxt;

        public StudyHistoryAdapterHolder(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.study_list_item);

        }

        @Override
        public void bindData(Bean_index_ajaxGetCourseRecordHistoryList_action.ArrBean bean) {

            // createTime must be non-null and at least 16 characters, or the substring calls below
            // throw.
            String playTime = bean.getCreateTime();
            String year = playTime.substring(0, 4);
            // Takes characters 5 to 15. For a value shaped "yyyy-MM-dd HH:mm:ss" this keeps "MM-dd
            // HH:mm", dropping the year and the seconds.
            String month = playTime.substring(5, 16);
            mStudyTimeTxt.setText(month);
            mStudyCourseTitle.setText(bean.getCourseTitle());
            String teacherName = bean.getTeacherName();
            mCourseTeacherTxt.setText(teacherName);
            String studyStatus = bean.getStudyStatus();

            // The status string from the bean is shown exactly as received.
            mStudyStatusTxt.setText(studyStatus);

        }

    }
}
