/*
 * Binds one row per college, showing the college name and up to two course cards taken from the
 * front of that college's course list. Two maps keyed by collegeId serve the replace button
 * handled in CourseCollegeAty: originalDataMap keeps a copy of the list taken at the college's
 * first bind, and dataMap holds the list currently shown, which the activity shrinks and refills
 * before a rebind. boundItemMap ties both to one item object, so a reloaded item starts over.
 * Image views carry their course bean as a tag so a click can find its course.
 */
package com.dalvator.lyt.aty.courseColleg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeList_action;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCollegeAdapter extends BaseQuickAdapter<Bean_college_ajaxGetCollegeList_action.DetailMesBean, BaseViewHolder> {
    /**
     * collegeId to the course list shown in that row; set only for rows with more than one course,
     * and the activity changes these lists directly.
     */
    private Map<String, List<Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean>> dataMap = new HashMap<>();

    /**
     * collegeId to the copy taken at first bind; the activity appends it to refill a list that
     * replace has emptied.
     */
    private Map<String, List<Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean>> originalDataMap = new HashMap<>();

    /**
     * Maps collegeId to the item object last bound for it, so a newly loaded item for the same
     * college records a fresh copy.
     */
    private Map<String, Bean_college_ajaxGetCollegeList_action.DetailMesBean> boundItemMap = new HashMap<>();

    public CourseCollegeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The base result is dropped; returning the position gives every row its own view type, so
        // RecyclerView only reuses a holder for the same position.
        super.getDefItemViewType(position);
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_college_ajaxGetCollegeList_action.DetailMesBean item) {
        TextView collegeNameTv = helper.getView(R.id.college_name_tv);
        collegeNameTv.setText(item.getCollegeName());
        String collegeId = item.getCollegeId();
        List<Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean> data = item.getData();
        // Compared by reference, not equals: when a new bean object arrives for a college, both
        // maps are cleared for it and rebuilt from the new list.
        if (boundItemMap.get(collegeId) != item) {
            boundItemMap.put(collegeId, item);
            originalDataMap.remove(collegeId);
            dataMap.remove(collegeId);
        }
        // Only the first bind of a college's item records the copy; later binds of that item,
        // after replace has shrunk the list, keep that first snapshot. data must not be null,
        // because addAll would throw.
        if (originalDataMap.get(collegeId) == null) {
            List<Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean> dataOriginal = new ArrayList<>();
            dataOriginal.addAll(data);
            originalDataMap.put(collegeId, dataOriginal);
            // A one-course college fills card 1, hides the second card and returns early, so no
            // replace_btn listener is added and dataMap gets no entry; later binds of that item
            // skip this block. An empty list stores an empty snapshot, fills no card and falls
            // through.
            if (dataOriginal.size() == 1) {
                ImageView itemCourseImg1 = helper.getView(R.id.item_course_img_1);
                TextView itemCourseTitleTxt1 = helper.getView(R.id.item_course_title_txt_1);
                TextView itemCourseTeacherName1 = helper.getView(R.id.item_course_teacher_name_1);
                TextView itemCourseTeacherCompany1 = helper.getView(R.id.item_course_teacher_company_1);
                Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean dataBean = data.get(0);
                ImageLoadMnanger.INSTANCE.loadImage(itemCourseImg1, dataBean.getCourseImgUrl());
                // CourseCollegeAty reads this tag on click to open the course.
                itemCourseImg1.setTag(dataBean);
                itemCourseTitleTxt1.setText(dataBean.getCourseTitle());
                itemCourseTeacherName1.setText(dataBean.getTeacherName());
                itemCourseTeacherCompany1.setText(dataBean.getTeacherIntro());

                AutoLinearLayout viewById = helper.getView(R.id.college_item_view_2);
                viewById.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.item_course_img_1);
                helper.addOnClickListener(R.id.college_more);
                return;
            }

        }

        // Shows entries 0 and 1 of the current list; replace removes these two, so the next bind
        // shows the following pair.
        if (data.size() > 1) {
            ImageView itemCourseImg1 = helper.getView(R.id.item_course_img_1);
            TextView itemCourseTitleTxt1 = helper.getView(R.id.item_course_title_txt_1);
            TextView itemCourseTeacherName1 = helper.getView(R.id.item_course_teacher_name_1);
            TextView itemCourseTeacherCompany1 = helper.getView(R.id.item_course_teacher_company_1);
            ImageView itemCourseImg2 = helper.getView(R.id.item_course_img_2);
            TextView itemCourseTitleTxt2 = helper.getView(R.id.item_course_title_txt_2);
            TextView itemCourseTeacherName2 = helper.getView(R.id.item_course_teacher_name_2);
            TextView itemCourseTeacherCompany2 = helper.getView(R.id.item_course_teacher_company_2);
            Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean dataBean = data.get(0);

            ImageLoadMnanger.INSTANCE.loadImage(itemCourseImg1, dataBean.getCourseImgUrl());
            itemCourseImg1.setTag(dataBean);
            itemCourseTitleTxt1.setText(dataBean.getCourseTitle());
            itemCourseTeacherName1.setText(dataBean.getTeacherName());
            itemCourseTeacherCompany1.setText(dataBean.getTeacherIntro());

            Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean dataBean2 = data.get(1);
            ImageLoadMnanger.INSTANCE.loadImage(itemCourseImg2, dataBean2.getCourseImgUrl());
            itemCourseImg2.setTag(dataBean2);
            itemCourseTitleTxt2.setText(dataBean2.getCourseTitle());
            itemCourseTeacherName2.setText(dataBean2.getTeacherName());
            itemCourseTeacherCompany2.setText(dataBean2.getTeacherIntro());

            helper.addOnClickListener(R.id.college_more);
            dataMap.put(item.getCollegeId(), data);
        }
        // Reached for multi-course rows and for every later bind of any row; item_course_img_2 is
        // registered even when its card has no tag, which the click handler checks.
        helper.addOnClickListener(R.id.replace_btn);
        helper.addOnClickListener(R.id.item_course_img_1);
        helper.addOnClickListener(R.id.item_course_img_2);
    }

    /**
     * Returns the map itself, so the activity's changes reach later binds.
     */
    public Map<String, List<Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean>> getDataMap() {
        return dataMap;
    }

    public Map<String, List<Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean>> getOriginalDataMap() {
        return originalDataMap;
    }
}
