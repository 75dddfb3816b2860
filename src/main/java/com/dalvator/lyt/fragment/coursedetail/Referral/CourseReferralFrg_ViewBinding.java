/*
 * Binds the course-referral fragment's layout views into its fields and routes clicks on nine
 * views to its single onViewClicked handler. The constructor looks up each view by resource id in
 * the given source view and fails at once if a view is absent or of the wrong type. It also keeps
 * each clickable view so that unbind can detach its listener later. The binding holds the fragment
 * from construction until unbind, which clears the fields and listeners set here and may run only
 * once; a second call throws.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CourseReferralFrg_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set in the constructor and nulled at the start of
   * unbind, so a null value marks the binding as already cleared.
   */
  private CourseReferralFrg target;

  /**
   * Clickable views are kept only so unbind can remove the listeners attached here.
   * college_more_tv and img_comment have no fragment field, so for those two these references are
   * the only handle the binding has.
   */
  private View imgLikeClickView;
  private View imgShareClickView;
  private View leftBtnContainerClickView;
  private View rightBtnContainerClickView;
  private View fullBtnContainerClickView;
  private View collegeContainer1ClickView;
  private View collegeContainer2ClickView;
  private View collegeMoreTvClickView;
  private View imgCommentClickView;

  /**
   * Runs on the main thread, as the annotation declares, because it reads and changes views.
   * source is the root view where each id is looked up. A missing id or a wrong type throws with
   * the quoted field description instead of leaving a field null.
   */
  @UiThread
  public CourseReferralFrg_ViewBinding(final CourseReferralFrg target, View source) {
    this.target = target;

    // Reused for each clickable view, because those need the raw View for the listener as well as
    // the cast type for the field.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.expiredDateTv = Utils.findRequiredViewAsType(source, R.id.course_expiredate_tv, "field 'expiredDateTv'", TextView.class);
    target.tvWathcNumber = Utils.findRequiredViewAsType(source, R.id.tv_watch_number, "field 'tvWathcNumber'", TextView.class);
    // findRequiredView followed by castView is the two-step form used when a view also gets a
    // click listener. The description names both uses, so a failure message says which field and
    // which method needed the view.
    view = Utils.findRequiredView(source, R.id.img_like, "field 'imgLike' and method 'onViewClicked'");
    target.imgLike = Utils.castView(view, R.id.img_like, "field 'imgLike'", ImageView.class);
    // Remembered so that unbind can clear this listener later.
    imgLikeClickView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled
    // and clicks are enabled again, so a fast double tap reaches the fragment only once. The
    // clicked view is passed through, and it is the only way the shared handler learns which view
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as img_like: every clickable view in this binding calls the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that get no listener use findRequiredViewAsType, which does the lookup and the cast in
    // a single call.
    target.llChooseItem = Utils.findRequiredViewAsType(source, R.id.ll_choose_item, "field 'llChooseItem'", AutoRelativeLayout.class);
    target.collegeCoverImg1 = Utils.findRequiredViewAsType(source, R.id.college_cover_1, "field 'collegeCoverImg1'", ImageView.class);
    target.collegeTitleTv1 = Utils.findRequiredViewAsType(source, R.id.college_title_tv1, "field 'collegeTitleTv1'", TextView.class);
    target.collegeCoverImg2 = Utils.findRequiredViewAsType(source, R.id.college_cover_2, "field 'collegeCoverImg2'", ImageView.class);
    target.collegeTitleTv2 = Utils.findRequiredViewAsType(source, R.id.college_title_tv2, "field 'collegeTitleTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_btn_container, "field 'leftBtnContainer' and method 'onViewClicked'");
    target.leftBtnContainer = Utils.castView(view, R.id.left_btn_container, "field 'leftBtnContainer'", AutoRelativeLayout.class);
    leftBtnContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn_container, "field 'rightBtnContainer' and method 'onViewClicked'");
    target.rightBtnContainer = Utils.castView(view, R.id.right_btn_container, "field 'rightBtnContainer'", AutoRelativeLayout.class);
    rightBtnContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_btn_container, "field 'fullBtnContainer' and method 'onViewClicked'");
    target.fullBtnContainer = Utils.castView(view, R.id.full_btn_container, "field 'fullBtnContainer'", AutoRelativeLayout.class);
    fullBtnContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.twoBtnContainer = Utils.findRequiredViewAsType(source, R.id.two_btn_container, "field 'twoBtnContainer'", AutoLinearLayout.class);
    target.combineCollegeContainer = Utils.findRequiredViewAsType(source, R.id.combine_college_container, "field 'combineCollegeContainer'", AutoLinearLayout.class);
    target.collegeListContainer = Utils.findRequiredViewAsType(source, R.id.college_list_container, "field 'collegeListContainer'", AutoLinearLayout.class);
    // Bound as a plain View because no narrower type is requested; middleView below is handled the
    // same way.
    target.collegeHandoutDividerView = Utils.findRequiredView(source, R.id.college_handout_divider, "field 'collegeHandoutDividerView'");
    target.partContainer1 = Utils.findRequiredViewAsType(source, R.id.part_container_1, "field 'partContainer1'", AutoLinearLayout.class);
    target.partContainer2 = Utils.findRequiredViewAsType(source, R.id.part_container_2, "field 'partContainer2'", AutoLinearLayout.class);
    target.middleView = Utils.findRequiredView(source, R.id.middle_view, "field 'middleView'");
    target.handoutTv = Utils.findRequiredViewAsType(source, R.id.handout_tv, "field 'handoutTv'", TextView.class);
    target.sellPriceTv = Utils.findRequiredViewAsType(source, R.id.course_sell_fee, "field 'sellPriceTv'", TextView.class);
    target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.course_original_fee, "field 'originalPriceTv'", TextView.class);
    target.sellPriceBtn = Utils.findRequiredViewAsType(source, R.id.sell_price_btn, "field 'sellPriceBtn'", TextView.class);
    target.originalPriceBtn = Utils.findRequiredViewAsType(source, R.id.original_price_btn, "field 'originalPriceBtn'", TextView.class);
    target.fullSellPriceBtn = Utils.findRequiredViewAsType(source, R.id.full_sell_price_tv, "field 'fullSellPriceBtn'", TextView.class);
    target.fullOriginalPriceBtn = Utils.findRequiredViewAsType(source, R.id.full_original_price_btn, "field 'fullOriginalPriceBtn'", TextView.class);
    target.buyTitleTv = Utils.findRequiredViewAsType(source, R.id.buy_title_btn, "field 'buyTitleTv'", TextView.class);
    target.canBuyContainer = Utils.findRequiredViewAsType(source, R.id.can_buy_container, "field 'canBuyContainer'", AutoLinearLayout.class);
    target.hasBuyContainer = Utils.findRequiredViewAsType(source, R.id.has_buy_container, "field 'hasBuyContainer'", AutoLinearLayout.class);
    target.remainingDaysTv = Utils.findRequiredViewAsType(source, R.id.remaining_days_tv, "field 'remainingDaysTv'", TextView.class);
    target.fullBuyTitleTv = Utils.findRequiredViewAsType(source, R.id.full_buy_title_btn, "field 'fullBuyTitleTv'", TextView.class);
    target.fullCanBuyContainer = Utils.findRequiredViewAsType(source, R.id.full_can_buy_container, "field 'fullCanBuyContainer'", AutoLinearLayout.class);
    target.fullHasBuyContainer = Utils.findRequiredViewAsType(source, R.id.full_has_buy_container, "field 'fullHasBuyContainer'", AutoLinearLayout.class);
    target.fullRemainingDaysTv = Utils.findRequiredViewAsType(source, R.id.full_remaining_days_tv, "field 'fullRemainingDaysTv'", TextView.class);
    // Field names and resource id names need not match; each call pairs them explicitly, so
    // renaming one side means editing this line.
    target.freeTitleTv = Utils.findRequiredViewAsType(source, R.id.mianfei_title_tv, "field 'freeTitleTv'", TextView.class);
    target.fullFreeTitleTv = Utils.findRequiredViewAsType(source, R.id.full_mianfei_title_tv, "field 'fullFreeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.college_container_1, "field 'collegeContainer1' and method 'onViewClicked'");
    target.collegeContainer1 = Utils.castView(view, R.id.college_container_1, "field 'collegeContainer1'", AutoLinearLayout.class);
    collegeContainer1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.college_container_2, "field 'collegeContainer2' and method 'onViewClicked'");
    target.collegeContainer2 = Utils.castView(view, R.id.college_container_2, "field 'collegeContainer2'", AutoLinearLayout.class);
    collegeContainer2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clickable but not stored on the fragment, so the description mentions only the method, and
    // this binding's own reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.college_more_tv, "method 'onViewClicked'");
    collegeMoreTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Handled the same way as college_more_tv: there is a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.img_comment, "method 'onViewClicked'");
    imgCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is nulled, so the check and the clearing below all use
    // one reference.
    CourseReferralFrg target = this.target;
    // A second call fails here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, the next call to unbind is
    // still rejected.
    this.target = null;

    // Nulls each of the 40 fragment fields set in the constructor, so the fragment holds no views
    // once it is unbound.
    target.tvTitle = null;
    target.tvName = null;
    target.expiredDateTv = null;
    target.tvWathcNumber = null;
    target.imgLike = null;
    target.imgShare = null;
    target.llChooseItem = null;
    target.collegeCoverImg1 = null;
    target.collegeTitleTv1 = null;
    target.collegeCoverImg2 = null;
    target.collegeTitleTv2 = null;
    target.leftBtnContainer = null;
    target.rightBtnContainer = null;
    target.fullBtnContainer = null;
    target.twoBtnContainer = null;
    target.combineCollegeContainer = null;
    target.collegeListContainer = null;
    target.collegeHandoutDividerView = null;
    target.partContainer1 = null;
    target.partContainer2 = null;
    target.middleView = null;
    target.handoutTv = null;
    target.sellPriceTv = null;
    target.originalPriceTv = null;
    target.sellPriceBtn = null;
    target.originalPriceBtn = null;
    target.fullSellPriceBtn = null;
    target.fullOriginalPriceBtn = null;
    target.buyTitleTv = null;
    target.canBuyContainer = null;
    target.hasBuyContainer = null;
    target.remainingDaysTv = null;
    target.fullBuyTitleTv = null;
    target.fullCanBuyContainer = null;
    target.fullHasBuyContainer = null;
    target.fullRemainingDaysTv = null;
    target.freeTitleTv = null;
    target.fullFreeTitleTv = null;
    target.collegeContainer1 = null;
    target.collegeContainer2 = null;

    // Each listener is detached before its reference is dropped. Otherwise the view would keep the
    // anonymous listener, and with it the fragment, alive for as long as the view lives.
    imgLikeClickView.setOnClickListener(null);
    imgLikeClickView = null;
    imgShareClickView.setOnClickListener(null);
    imgShareClickView = null;
    leftBtnContainerClickView.setOnClickListener(null);
    leftBtnContainerClickView = null;
    rightBtnContainerClickView.setOnClickListener(null);
    rightBtnContainerClickView = null;
    fullBtnContainerClickView.setOnClickListener(null);
    fullBtnContainerClickView = null;
    collegeContainer1ClickView.setOnClickListener(null);
    collegeContainer1ClickView = null;
    collegeContainer2ClickView.setOnClickListener(null);
    collegeContainer2ClickView = null;
    // These two views have no fragment field, so this is the only place their listeners are
    // removed.
    collegeMoreTvClickView.setOnClickListener(null);
    collegeMoreTvClickView = null;
    imgCommentClickView.setOnClickListener(null);
    imgCommentClickView = null;
  }
}
