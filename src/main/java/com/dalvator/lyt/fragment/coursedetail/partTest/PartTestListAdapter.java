/*
 * Binds each part-exam row: it sets the title and then picks which of two buttons to show from
 * isCompleted. A completed row shows the red button, either as a clickable redo action or as the
 * score text. A row with isCompleted 0 shows the plain button instead.
 */
package com.dalvator.lyt.fragment.coursedetail.partTest;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCoursePartExamList_action;

public class PartTestListAdapter extends BaseQuickAdapter<Bean_college_ajaxGetCoursePartExamList_action.ArrBean,BaseViewHolder>{

    public PartTestListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_college_ajaxGetCoursePartExamList_action.ArrBean item) {
        ((TextView) helper.getView(R.id.part_tst_title)).setText(item.getExamName());
        TextView tv1=helper.getView(R.id.part_tst_btn);
        TextView tv2=helper.getView(R.id.part_tst_red_btn);
        if (item.getIsCompleted() == 1) { //已完成

            String examScore=item.getExamScore();
            // No score: the red button is a clickable redo action, its look set again since a
            // recycled row may have shown a score.
            if(TextUtils.isEmpty(examScore)){ //不显示考试成绩

                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.VISIBLE);
                tv2.setBackgroundResource(R.color.part_test_redo_bg);
                tv2.setTextColor(mContext.getResources().getColor(R.color.white));
                tv2.setText(R.string.part_test_redo);
                helper.addOnClickListener(R.id.part_tst_red_btn);
            }else{  //显示考试成绩
                // With a score such as "85", the red button reads "85分" in black on the normal
                // background. Its click listener is cleared so a recycled redo row does not keep
                // its tap action.
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.VISIBLE);
                tv2.setBackgroundResource(R.drawable.part_test_btn_normal);
                tv2.setTextColor(mContext.getResources().getColor(R.color.black));
                tv2.setText(examScore+"分");
                tv2.setOnClickListener(null);
            }


        } else if(item.getIsCompleted() == 0){
            tv2.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);
        }

    }
}
