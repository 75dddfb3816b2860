/*
 * Shows one college's cover, name, view count and HTML introduction, and lets the user collect the
 * college or open the review page. The detail bean is pushed in through setCollegeDetailBean and
 * drawn by showCollege, which runs from whichever of setCollegeDetailBean and initView comes
 * second. Taps on the collect icon go through the presenter, whose success callback
 * getCollectCollegeSuc flips the icon's selected state.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeIntro;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.writeevaluate.WriteEvaluateNewAty;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetailNew_action;
import com.dalvator.lyt.bean.Bean_collect_action;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 学院介绍：封面、名称、浏览数、介绍，收藏学院，打开学院评价。
 * The bean may arrive before the view exists (first load) or after (refresh).
 */
public class CollegeIntroFragment extends BaseFragment<CollegeIntroFragment, FrgCollegeIntroPresenter>
        implements IFrgCollegeIntroView, View.OnClickListener {

    private Bean_college_ajaxGetCollegeDetailNew_action bean;
    private ImageView coverImg;
    private ImageView collectImg;
    private TextView nameTv;
    private TextView viewNumTv;
    private TextView introTv;

    public void setCollegeDetailBean(Bean_college_ajaxGetCollegeDetailNew_action bean) {
        this.bean = bean;
        // introTv is the last view found in initView, so a non-null value means every view is
        // bound and showCollege can draw; otherwise initView draws the bean later.
        if (introTv != null) {
            showCollege();
        }
    }

    @Override
    protected View addView() {
        return UiUtils.inflate(mContext, R.layout.fragment_college_intro);
    }

    @Override
    protected void initView(AutoLinearLayout view) {
        coverImg = view.findViewById(R.id.college_intro_cover);
        collectImg = view.findViewById(R.id.college_collect_img);
        nameTv = view.findViewById(R.id.college_intro_name_tv);
        viewNumTv = view.findViewById(R.id.college_intro_viewnum_tv);
        introTv = view.findViewById(R.id.college_intro_tv);
        collectImg.setOnClickListener(this);
        view.findViewById(R.id.college_comment_tv).setOnClickListener(this);
        showCollege();
    }

    private void showCollege() {
        // Until a bean is set nothing is drawn, and the layout keeps its defaults.
        if (bean == null) {
            return;
        }
        ImageLoadMnanger.INSTANCE.loadImage(coverImg, bean.getImgUrl(), R.mipmap.defeat_bg);
        nameTv.setText(bean.getCollegeName());
        // For example, a view count of 35 is shown as 35人浏览.
        viewNumTv.setText(bean.getViewNum() + "人浏览");
        // An empty or null introduction leaves the previous text in place instead of clearing it.
        if (!TextUtils.isEmpty(bean.getContent())) {
            introTv.setText(Html.fromHtml(bean.getContent()));
        }
        // Any value other than 1 shows the icon as not collected.
        collectImg.setSelected(bean.getIsCollect() == 1);
    }

    @Override
    public void onClick(View v) {
        // Taps before the bean arrives are ignored, since both actions need the college id.
        if (bean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.college_collect_img:// 收藏
                mPresenter.college_ajaxCollectCollege_action(bean.getCollegeId());
                break;
            case R.id.college_comment_tv:// 学院评价
                toActivity(new Intent(mContext, WriteEvaluateNewAty.class)
                        .putExtra("id", bean.getCollegeId()).putExtra("from", "college"));
                break;
        }
    }

    @Override
    public void getCollectCollegeSuc(Bean_collect_action action) {
        // isColl 0: 收藏成功, 1: 取消收藏
        if (action.getIsColl() == 0) {
            // An isColl value other than 0 or 1 leaves the icon as it was and shows no toast.
            collectImg.setSelected(true);
            UiUtils.showToast("收藏成功");
        } else if (action.getIsColl() == 1) {
            collectImg.setSelected(false);
            UiUtils.showToast("取消收藏");
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected FrgCollegeIntroPresenter createPresenter() {
        return new FrgCollegeIntroPresenter(this);
    }
}
