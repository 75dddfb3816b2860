/*
 * Shows a course's detail page: title, author, view count, price, validity, a row of part tabs,
 * linked colleges, an HTML handout and a buy, has-bought or free button area. initView reads the
 * fragment arguments and picks a path: "MyCourseDetail" loads the user's own course and its
 * comments, and every other value loads the newer detail format, which refresh also requests. The
 * detail callbacks rebuild the shared mEpisodeList, pick the selected episode by part title and
 * then fill the views, while bindDataNew chooses the button layout by viewType. Taps on tabs and
 * buttons are posted on EventBus as the selected BeanEpisode or a DoType code, or open other
 * screens. EventBus registration spans onCreate to onDestroy.
 */
package com.dalvator.lyt.fragment.coursedetail.Referral;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.cousedetail1.college.CombineCollegeAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.live.LiveAty;
import com.dalvator.lyt.aty.writeevaluate.WriteEvaluateNewAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanEpisode;
import com.dalvator.lyt.bean.BeanTalk;
import com.dalvator.lyt.bean.Bean_collect_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetailNew_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.bean.CourseDetailEvent;
import com.dalvator.lyt.utils.ShareUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.functions.Action1;

/**
 * Fragment that receives loaded course data through the ICoureReferralView callbacks and handles
 * taps on the part tabs it builds at runtime through View.OnClickListener.
 */
public class CourseReferralFrg extends BaseFragment<CourseReferralFrg, CourseReferralPresenter>
        implements ICoureReferralView, View.OnClickListener {
    private static final String TAG = "CourseReferralFrg";
    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_watch_number)
    TextView tvWathcNumber;
    @BindView(R.id.left_btn_container)
    AutoRelativeLayout leftBtnContainer;
    @BindView(R.id.right_btn_container)
    AutoRelativeLayout rightBtnContainer;
    @BindView(R.id.full_btn_container)
    AutoRelativeLayout fullBtnContainer;
    @BindView(R.id.two_btn_container)
    AutoLinearLayout twoBtnContainer;
    @BindView(R.id.ll_choose_item)
    AutoRelativeLayout llChooseItem;
    @BindView(R.id.can_buy_container)
    AutoLinearLayout canBuyContainer;
    @BindView(R.id.has_buy_container)
    AutoLinearLayout hasBuyContainer;
    @BindView(R.id.full_can_buy_container)
    AutoLinearLayout fullCanBuyContainer;
    @BindView(R.id.full_has_buy_container)
    AutoLinearLayout fullHasBuyContainer;
    @BindView(R.id.sell_price_btn)
    TextView sellPriceBtn;
    @BindView(R.id.full_sell_price_tv)
    TextView fullSellPriceBtn;
    @BindView(R.id.original_price_btn)
    TextView originalPriceBtn;
    @BindView(R.id.full_original_price_btn)
    TextView fullOriginalPriceBtn;
    @BindView(R.id.full_remaining_days_tv)
    TextView fullRemainingDaysTv;
    @BindView(R.id.course_sell_fee)
    TextView sellPriceTv;
    @BindView(R.id.course_original_fee)
    TextView originalPriceTv;
    @BindView(R.id.handout_tv)
    TextView handoutTv;
    @BindView(R.id.college_list_container)
    AutoLinearLayout collegeListContainer;
    @BindView(R.id.course_expiredate_tv)
    TextView expiredDateTv;
    @BindView(R.id.college_cover_1)
    ImageView collegeCoverImg1;
    @BindView(R.id.college_title_tv1)
    TextView collegeTitleTv1;
    @BindView(R.id.college_container_1)
    AutoLinearLayout collegeContainer1;
    @BindView(R.id.college_cover_2)
    ImageView collegeCoverImg2;
    @BindView(R.id.college_title_tv2)
    TextView collegeTitleTv2;
    @BindView(R.id.college_container_2)
    AutoLinearLayout collegeContainer2;
    @BindView(R.id.combine_college_container)
    AutoLinearLayout combineCollegeContainer;
    @BindView(R.id.college_handout_divider)
    View collegeHandoutDividerView;

    /**
     * Episodes of the current course, cleared and refilled by each detail callback; curPartIndex
     * and beanEpisode both refer into this list.
     */
    private List<BeanEpisode> mEpisodeList = new ArrayList<>();
    /**
     * Only one of bean, beanNew and myBean is filled on a given load path; bindBtnContentNew reads
     * myBean first and falls back to beanNew.
     */
    Bean_index_ajaxGetCourseDetail_action bean;
    Bean_index_ajaxGetCourseDetailNew_action beanNew;
    Bean_myCourse_ajaxGetMyCourseDetail_action myBean;
    /**
     * Created only in initListView, so the comment callbacks that clear and fill it depend on the
     * my-course path having run first.
     */
    private List<BeanTalk> mTalkList;
    /**
     * Created only in initListView; getDetailSuc calls setList on it, so that path needs
     * initListView to have run.
     */
    private EpisodeAdapter mEpisodeAdapter;
    private TalkAdapter mTalkAdapter;
    private String id;
    /**
     * Page number for comment loading; while it is 1 the comment callbacks clear mTalkList before
     * adding, and onActivityResult resets it to 1.
     */
    private int firstIndex = 1;
    private boolean isFirst = true;
    private View mView;
    private boolean isNext = false;
    private boolean isMyCourse = false;
    /**
     * The episode currently selected: set from curPartIndex when details load and replaced with
     * the tapped tab's tag in onClick.
     */
    private BeanEpisode beanEpisode;
    /**
     * Compared with "MyCourseDetail" in initView to choose the my-course load path.
     */
    private String from;
    private String courseDetail;
    /**
     * Index in mEpisodeList of the episode whose title equals mPartTitle, or 0 when there is no
     * match or no part title.
     */
    private int curPartIndex = 0;


    @Override
    protected CourseReferralPresenter createPresenter() {
        return new CourseReferralPresenter(this);
    }

    @Override
    protected View addView() {
        // Inflates the page layout and keeps the root in mView.
        mView = UiUtils.inflate(mContext, R.layout.fragment_course_referral);

        return mView;
    }


    /**
     * Taken from the "partNum" argument and compared with episode titles, not ids, to choose the
     * first selected episode.
     */
    private String mPartTitle;
    /**
     * When non-empty the page belongs to a college: the college section is hidden, the full-width
     * button is used instead of the two-button row, and the id goes with the detail request.
     */
    private String collegeId;
    /**
     * Part tabs in creation order; onClick walks this list to select one and clear the rest.
     */
    private List<TextView> partTextList = new ArrayList<>();
    @BindView(R.id.part_container_1)
    AutoLinearLayout partContainer1;
    @BindView(R.id.part_container_2)
    AutoLinearLayout partContainer2;
    @BindView(R.id.middle_view)
    View middleView;
    /**
     * Part tabs keyed by episode id so the tab of the selected episode can be found; an episode
     * with a repeated id replaces the earlier entry here, while the list keeps both tabs.
     */
    private Map<String, TextView> partTextMap = new HashMap<>();


    @Override
    protected void initView(AutoLinearLayout view) {
        // Without arguments every field read here stays null, from cannot equal "MyCourseDetail",
        // and the new-format detail is requested.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            courseDetail = bundle.getString("courseDetail");
            from = bundle.getString("from");
            mPartTitle = bundle.getString("partNum");
            collegeId = bundle.getString("collegeId");
        }
        // TextUtils.equals accepts a null from, so a missing argument simply leaves isMyCourse
        // false.
        if (TextUtils.equals("MyCourseDetail", from)) {
            isMyCourse = true;
        }
        if (isMyCourse) {
            // Adapters and the comment list must exist before the my-course detail and comment
            // callbacks call setList on them.
            initListView();
            mPresenter.myCourse_ajaxGetMyCourseDetail_action(id);
            mPresenter.myCourse_ajaxGetCourseComment_action(id, firstIndex);
        } else {
            mPresenter.index_ajaxGetCourseDetailNew_action(id, collegeId);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy lets onMessage receive CourseDetailEvent
        // for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onMessage(CourseDetailEvent event) {
        // The event's id and detail are used only while no id is known, so the first event after
        // opening without an id triggers the reload and later events are ignored.
        if (TextUtils.isEmpty(id)) {
            this.id = event.getId();
            this.courseDetail = event.getCourseDetail();
            refresh();
        }
    }

    /**
     * Older detail format. It builds episodes from the parts, selects the one matching mPartTitle
     * and binds buttons through bindData1.
     */
    @Override
    public void getDetailSuc(Bean_index_ajaxGetCourseDetail_action action) {
        this.bean = action;
        if (bean.getIsCollect() == 1) {
            imgLike.setImageResource(R.mipmap.colloction_yes3x);
        }
        tvName.setText(bean.getAuthor());
        tvTitle.setText(bean.getTitle());
        tvWathcNumber.setText("" + bean.getViewNum());
        TextUtils.isEmpty(bean.getExpirationDate());
        //是否点赞
        bean.getIsGood();
        mEpisodeList.clear();
        // Observable.from with no scheduler emits each part synchronously during subscribe, so the
        // list is complete before the matching loop below.
        Observable.from(bean.getParts()).subscribe(new Action1<Bean_index_ajaxGetCourseDetail_action.Parts>() {
            @Override
            public void call(Bean_index_ajaxGetCourseDetail_action.Parts parts) {
                BeanEpisode beanEpisode = new BeanEpisode(parts.getPartId(),
                        parts.getPartTitle(),
                        parts.getTimeStr(),
                        parts.getStatus(), parts.getVideoUrl(), false);
                mEpisodeList.add(beanEpisode);
            }
        });
        // The else branch resets the index on every mismatch, so the loop ends with the matching
        // index or 0. Example: titles "1","2","3" and mPartTitle "2" give 0 at i=0, then 1 at i=1
        // and a break.
        for (int i = 0; i < mEpisodeList.size(); i++) {
            BeanEpisode beanEpisode = mEpisodeList.get(i);
            if (!TextUtils.isEmpty(mPartTitle) && TextUtils.equals(beanEpisode.getTitle(), mPartTitle)) {
                curPartIndex = i;
                break;
            } else {
                curPartIndex = 0;
            }
        }
        beanEpisode = mEpisodeList.get(curPartIndex);
        beanEpisode.setSelected(true);
        mEpisodeList.set(curPartIndex, beanEpisode);

        // The episode chooser is shown only when there is more than one episode.
        if (mEpisodeList.size() > 1) {
            llChooseItem.setVisibility(View.VISIBLE);
        }
        mEpisodeAdapter.setList(mEpisodeList);
        bindData1();

    }

    /**
     * Newer detail format: fills the header, prices and validity, builds the part tabs, marks the
     * selected part, fills up to two college slots, renders the handout and then binds the
     * buttons.
     */
    @Override
    public void getDetailNewSuc(Bean_index_ajaxGetCourseDetailNew_action action) {
        this.beanNew = action;
        // The like icon reflects the collected state through its selected state, which
        // onViewClicked toggles on tap.
        if (beanNew.getIsCollect() == 1) {
            imgLike.setSelected(true);
        } else {
            imgLike.setSelected(false);
        }
        tvName.setText("讲师：" + beanNew.getAuthor());
        tvTitle.setText(beanNew.getTitle());

        // Without an expiry duration the price reads "¥" plus the price; with one it reads "¥"
        // plus the price, "/" and the duration. A price of 0 hides the price view in both cases.
        if (TextUtils.isEmpty(beanNew.getExpiredDuration())) {
            if (beanNew.getBuyPrice() != 0) {
                sellPriceTv.setVisibility(View.VISIBLE);
                sellPriceTv.setText("¥" + beanNew.getBuyPrice());
            } else {
                sellPriceTv.setVisibility(View.GONE);
            }
            expiredDateTv.setVisibility(View.GONE);
        } else {
            if (beanNew.getBuyPrice() != 0) {
                sellPriceTv.setVisibility(View.VISIBLE);
                sellPriceTv.setText("¥" + beanNew.getBuyPrice() + "/" + beanNew.getExpiredDuration());
            } else {
                sellPriceTv.setVisibility(View.GONE);
            }

            // The validity line appears only when a duration exists and viewType is not 0.
            if (beanNew.getViewType() == 0) {
                expiredDateTv.setVisibility(View.GONE);
            } else {
                expiredDateTv.setVisibility(View.VISIBLE);
                expiredDateTv.setText("有效期：" + beanNew.getExpiredDuration());
            }
        }

        tvWathcNumber.setText("" + beanNew.getViewNum());

        // A non-empty original price is shown with a strike-through line next to the selling
        // price.
        if (!TextUtils.isEmpty(beanNew.getOriginalPrice())) {
            originalPriceTv.setVisibility(View.VISIBLE);
            originalPriceTv.setText("¥" + beanNew.getOriginalPrice());
            drawMiddleLine(originalPriceTv);
        } else {
            originalPriceTv.setVisibility(View.GONE);
        }


        mEpisodeList.clear();
        Observable.from(beanNew.getParts()).subscribe(new Action1<Bean_index_ajaxGetCourseDetailNew_action.PartsBean>() {
            @Override
            public void call(Bean_index_ajaxGetCourseDetailNew_action.PartsBean parts) {
                BeanEpisode beanEpisode = new BeanEpisode(parts.getPartId(),
                        parts.getPartTitle(),
                        parts.getTimeStr(),
                        parts.getStatus() + "", parts.getVideoUrl(), false);
                mEpisodeList.add(beanEpisode);
            }
        });
        // Tabs are built only while the first row is empty, so later loads do not append
        // duplicates; tabs from the first load keep their episode tags.
        if (partContainer1.getChildCount() <= 0) {
            addPartNumTextView(mEpisodeList);
        }

        // Same matching as in getDetailSuc: the index of the episode whose title equals
        // mPartTitle, otherwise 0.
        for (int i = 0; i < mEpisodeList.size(); i++) {
            BeanEpisode beanEpisode = mEpisodeList.get(i);
            if (!TextUtils.isEmpty(mPartTitle) && TextUtils.equals(beanEpisode.getTitle(), mPartTitle)) {
                curPartIndex = i;
                break;
            } else {
                curPartIndex = 0;
            }
        }
        // An empty part list leaves beanEpisode null instead of indexing into it.
        beanEpisode = mEpisodeList.isEmpty() ? null : mEpisodeList.get(curPartIndex);

        // Highlights the selected episode's tab with the base color and the selected state; the
        // map is empty when no episodes exist.
        if (beanEpisode != null && partTextMap.size() != 0) {
            TextView textView = partTextMap.get(beanEpisode.getId());
            textView.setTextColor(getResources().getColor(R.color.base_color));
            textView.setSelected(true);
        }

        // The college section appears only when this page was not opened for a specific college.
        // One college fills the first slot; two or more fill both slots with the first two
        // colleges.
        if (TextUtils.isEmpty(collegeId)) {
            List<Bean_index_ajaxGetCourseDetailNew_action.CollegesBean> colleges = beanNew.getColleges();
            if (colleges.size() == 0) {
                combineCollegeContainer.setVisibility(View.GONE);
                collegeListContainer.setVisibility(View.GONE);
                collegeHandoutDividerView.setVisibility(View.GONE);
            } else {
                combineCollegeContainer.setVisibility(View.VISIBLE);
                collegeListContainer.setVisibility(View.VISIBLE);
                collegeHandoutDividerView.setVisibility(View.VISIBLE);

                if (colleges.size() == 1) {
                    showCombineCollege(beanNew, 0, collegeCoverImg1, collegeTitleTv1);
                    collegeContainer2.setVisibility(View.GONE);
                } else if (colleges.size() >= 2) {
                    showCombineCollege(beanNew, 0, collegeCoverImg1, collegeTitleTv1);
                    collegeContainer2.setVisibility(View.VISIBLE);
                    showCombineCollege(beanNew, 1, collegeCoverImg2, collegeTitleTv2);
                }

            }

        } else {
            combineCollegeContainer.setVisibility(View.GONE);
            collegeListContainer.setVisibility(View.GONE);
            collegeHandoutDividerView.setVisibility(View.GONE);
        }

        // Renders the handout before bindDataNew sets up the buttons.
        showHandOutHtml();


        bindDataNew();

    }

    //显示讲义
    private void showHandOutHtml() {
        // An empty handout leaves the text view as it was. On API 24 and later imageGetter loads
        // inline images; older versions call fromHtml without an image getter.
        if (!TextUtils.isEmpty(beanNew.getHandout())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                handoutTv.setText(Html.fromHtml(beanNew.getHandout(), Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
            } else {
                handoutTv.setText(Html.fromHtml(beanNew.getHandout()));
            }
        }
    }

    /**
     * Cached width of handoutTv, read on the first non-square image and 0 until then.
     */
    private int tvWidth;
    /**
     * Returns an empty URLDrawable at once so Html.fromHtml can finish, then fills its bitmap and
     * bounds when Glide delivers the image.
     */
    final Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            final URLDrawable urlDrawable = new URLDrawable();
            // 使用glide请求
            RequestOptions options = new RequestOptions().fitCenter();
            Glide.with(getContext())
                    .asBitmap()
                    .load(source)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                            // Height divided by width; a 400x300 image gives 0.75.
                            float proportion = bitmap.getHeight() * 1.0f / bitmap.getWidth();
                            //处理1:1的图片宽高问题，返回原图
                            if (proportion == 1) {
                                urlDrawable.bitmap = bitmap;
                                urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            } else {
                                if (tvWidth == 0) {
                                    tvWidth = handoutTv.getWidth();
                                }
                                // The scaled height keeps the aspect ratio at the text view's
                                // width: with tvWidth 1000 and proportion 0.75 the image becomes
                                // 1000x750.
                                int height = (int) (tvWidth * proportion);
                                Bitmap newBitmap = imageScale(bitmap, tvWidth, height);
                                if (newBitmap != null) {
                                    urlDrawable.bitmap = newBitmap;
                                    urlDrawable.setBounds(0, 0, newBitmap.getWidth(), newBitmap.getHeight());

                                } else {
                                    urlDrawable.bitmap = bitmap;
                                    urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                    handoutTv.invalidate();
                                    handoutTv.setText(handoutTv.getText());
                                }

                            }
                            // Setting the text again makes the TextView lay out its image spans
                            // anew, so the new drawable bounds take effect.
                            handoutTv.invalidate();
                            handoutTv.setText(handoutTv.getText());

                            handoutTv.invalidate();
                            handoutTv.setText(handoutTv.getText());
                        }
                    });
            return urlDrawable;
        }
    };


    /**
     * 图片缩放到指定宽高
     */
    public static Bitmap imageScale(Bitmap origin, int newWidth, int newHeight) {
        int w = origin.getWidth();
        int h = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleWight = newWidth;
        float scaleHeight = newHeight;
        matrix.postScale(scaleWight / w, scaleHeight / h);
        Bitmap ret = Bitmap.createBitmap(origin, 0, 0, w, h, matrix, true);
        return ret;
    }

    /**
     * Fills one college slot from the college at the given index; callers check the list size
     * before passing index 0 or 1.
     */
    private void showCombineCollege(Bean_index_ajaxGetCourseDetailNew_action beanNew, int index, ImageView
            collegeCoverImg1, TextView collegeTitleTv1) {
        Bean_index_ajaxGetCourseDetailNew_action.CollegesBean collegesBean = beanNew.getColleges().get(index);
        // Loads the college cover through ImageLoadMnanger, passing the defeat_bg mipmap and 30.
        ImageLoadMnanger.INSTANCE.loadRoundCornerImage(collegeCoverImg1, collegesBean.getCollegeImgUrl(), R.mipmap.defeat_bg, 30);

        collegeTitleTv1.setText(collegesBean.getCollegeName());
    }

    /**
     * Builds one fixed-size tab per episode, tagged with its episode and wired to onClick. Tabs 1
     * to 5 go in the first row and tabs 6 to 10 in the second; later episodes get a tab in the
     * list and map but are added to no row.
     */
    private void addPartNumTextView(List<BeanEpisode> mEpisodeList) {
        partTextList.clear();
        partTextMap.clear();
        for (int i = 0; i < mEpisodeList.size(); i++) {
            BeanEpisode beanEpisode = mEpisodeList.get(i);
            // Both rows get right and vertical-center gravity and a 15dp left margin, set on each
            // pass.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) partContainer1.getLayoutParams();
            layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = dpTpPx(15);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) partContainer2.getLayoutParams();
            layoutParams2.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            layoutParams2.leftMargin = dpTpPx(15);
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER);
            // The text size is given in raw pixels, not in scaled units.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35f);
            textView.setWidth(dpTpPx(25));
            textView.setHeight(dpTpPx(25));
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(beanEpisode.getTitle());
            textView.setBackground(getResources().getDrawable(R.drawable.course_part_bg));
            textView.setTag(beanEpisode);
            textView.setOnClickListener(this);
            partTextList.add(textView);
            partTextMap.put(beanEpisode.getId(), textView);
            // 前5个放第一行，第6到10个放第二行
            if (i + 1 <= 5) {
                partContainer1.addView(textView, layoutParams);
                middleView.setVisibility(View.GONE);

            } else {
                if (i + 1 > 5 && i + 1 <= 10) {
                    middleView.setVisibility(View.VISIBLE);
                    partContainer2.addView(textView, layoutParams2);
                }

            }
        }


    }

    /**
     * Requests the new-format detail for the current id and collegeId.
     */
    private void getFirstData() {
        mPresenter.index_ajaxGetCourseDetailNew_action(id, collegeId);
    }

    /**
     * Converts dp to whole pixels, rounding by adding 0.5 before truncation: 25dp at density 2.625
     * is 65.625, plus 0.5 gives 66.
     */
    private int dpTpPx(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5);
    }

    /**
     * Placeholder drawable for handout images that draws its bitmap at the top-left of its bounds
     * once the image has loaded and draws nothing before that.
     */
    private class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }


    /**
     * Selects and colors the tapped tab, resets every other tab to black, and posts the tapped
     * tab's episode on EventBus, which also becomes beanEpisode.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < partTextList.size(); i++) {
            TextView textView = partTextList.get(i);
            if (textView == view) {
                textView.setSelected(true);
                textView.setTextColor(getResources().getColor(R.color.base_color));
                beanEpisode = (BeanEpisode) textView.getTag();
                EventBus.getDefault().post(beanEpisode);

            } else {
                textView.setSelected(false);
                textView.setTextColor(getResources().getColor(R.color.black));
            }

        }

    }


    /**
     * Left empty; loading starts in initView instead.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Old-format binding runs only for a nonzero status; viewType 4 is handled like 0, and other
     * values bind nothing.
     */
    @Deprecated
    private void bindData1() {
        if (bean.getStatus() != 0) {
            switch ("" + bean.getViewType()) {
                case "0":
                    init0Type();
                    break;
                case "1":
                    init1Type();
                    break;
                case "2":
                    init2Type();
                    break;
                case "3":
                    init3Type();
                    break;
                case "4":
                    init0Type();
                    break;
            }
        }
    }

    /**
     * Chooses the button setup from viewType 0 to 3 and passes the viewType down; any other value
     * leaves the buttons as laid out.
     */
    private void bindDataNew() {
        switch ("" + beanNew.getViewType()) {
            case "0":
                init0TypeNew(beanNew.getViewType());
                break;
            case "1":
                init1TypeNew(beanNew.getViewType());
                break;
            case "2":
                init2TypeNew(beanNew.getViewType());
                break;
            case "3":
                init3TypeNew(beanNew.getViewType());
                break;
        }

    }


    /**
     * Type 0 needs no VIP or purchase check and goes straight to the purchased-state binding.
     */
    private void init0TypeNew(int status) {
        bindBtnContentNew(status);
    }

    @Deprecated
    private void init0Type() {
        if (!beanEpisode.getState().equals("0")) {
            bindBtnContent();
        }

    }

    /**
     * Type 1: users who are not VIP go to setBtnVip; VIP users are treated as type 0.
     */
    private void init1TypeNew(int status) {
        if (beanNew.getIsVip() == 0) {
            setBtnVip();
        } else {
            init0TypeNew(status);
        }
    }


    @Deprecated
    private void init1Type() {
        //类型1：    1 设置为vip  是否是VIP  0 不是  1是
        if (bean.getIsVip() == 0) {
            setBtnVip();
        } else {
            init0Type();

        }
    }

    /**
     * Type 2: a course that is not bought shows the buy button; otherwise it is treated as type 0.
     */
    private void init2TypeNew(int status) {
        if (beanNew.getIsBuy() == 0) {
            setBtnBuy();
        } else {
            init0TypeNew(status);
        }
    }

    @Deprecated
    private void init2Type() {
        if (bean.getIsBuy() == 0) {
            setBtnBuy();
        } else {
            init0Type();
        }

    }

    @Deprecated
    private void init3Type() {
        if (bean.getIsVip() == 0) {
            setBtnVip();
        } else if (bean.getIsBuy() == 0) {
            setBtnBuy();
        } else {
            init0Type();
        }

    }

    /**
     * Type 3 checks VIP first and purchase second; only a VIP user who has bought reaches the type
     * 0 binding.
     */
    private void init3TypeNew(int status) {
        if (beanNew.getIsVip() == 0) {
            setBtnVip();
        } else if (beanNew.getIsBuy() == 0) {
            setBtnBuy();
        } else {
            init0TypeNew(status);
        }
    }

    /**
     * setFlags replaces every paint flag with strike-through plus anti-alias, so any other flags
     * set on the paint before are dropped.
     */
    private void drawMiddleLine(TextView textView) {
        textView.getPaint().setAntiAlias(true);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }


    private void setBtnVip() {

    }

    /**
     * Outside a college, the two-button row shows the buy side with the selling price and a struck
     * original price. Inside a college the full-width button is used, and when isSoldSeperate is 0
     * it shows the cannot-buy text without prices; a null value counts as purchasable.
     */
    private void setBtnBuy() {
        if (TextUtils.isEmpty(collegeId)) {
            fullBtnContainer.setVisibility(View.GONE);
            twoBtnContainer.setVisibility(View.VISIBLE);
            canBuyContainer.setVisibility(View.VISIBLE);
            hasBuyContainer.setVisibility(View.GONE);
            buyTitleTv.setText(getString(R.string.course_detail_canBuy_txt));
            sellPriceBtn.setText("¥" + String.valueOf(beanNew.getBuyPrice()));
            if (!TextUtils.isEmpty(beanNew.getOriginalPrice())) {
                originalPriceBtn.setVisibility(View.VISIBLE);
                originalPriceBtn.setText("¥" + beanNew.getOriginalPrice());
                drawMiddleLine(originalPriceBtn);
            } else {
                originalPriceBtn.setVisibility(View.GONE);
            }
        } else {
            twoBtnContainer.setVisibility(View.GONE);
            fullBtnContainer.setVisibility(View.VISIBLE);
            fullCanBuyContainer.setVisibility(View.VISIBLE);
            fullHasBuyContainer.setVisibility(View.GONE);
            if (beanNew.getIsSoldSeperate() != null && beanNew.getIsSoldSeperate() == 0) {
                //当前课程不可单独购买
                fullBuyTitleTv.setText(getString(R.string.cannot_buy_txt));
                fullSellPriceBtn.setVisibility(View.GONE);
                fullOriginalPriceBtn.setVisibility(View.GONE);

            } else {
                fullBuyTitleTv.setText(getString(R.string.course_detail_canBuy_txt));
                fullSellPriceBtn.setVisibility(View.VISIBLE);
                fullSellPriceBtn.setText("¥" + beanNew.getBuyPrice());
                if (!TextUtils.isEmpty(beanNew.getOriginalPrice())) {
                    fullOriginalPriceBtn.setVisibility(View.VISIBLE);
                    fullOriginalPriceBtn.setText("¥" + beanNew.getOriginalPrice());
                    drawMiddleLine(fullOriginalPriceBtn);
                } else {
                    fullOriginalPriceBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Status comes from myBean when set, else beanNew, else -1; only status 2 changes the buttons.
     * The parameter is the viewType passed through from bindDataNew.
     */
    private void bindBtnContentNew(int status) {
        int state = myBean != null ? (int) myBean.getStatus() : beanNew != null ? beanNew.getStatus() : -1;
        switch (state) {
            case 2:// 已购买
                setHasBuyBtn(status);
                break;
            default:
                break;
        }
    }

    /**
     * The status parameter is the viewType. 0 shows the free title and 2 shows the has-bought
     * title with remaining days, in the two-button row outside a college or the full-width button
     * inside one; other values change only which of the two areas is visible.
     */
    private void setHasBuyBtn(int status) {
        if (TextUtils.isEmpty(collegeId)) {
            fullBtnContainer.setVisibility(View.GONE);
            twoBtnContainer.setVisibility(View.VISIBLE);
            if (status == 0) {
                canBuyContainer.setVisibility(View.GONE);
                hasBuyContainer.setVisibility(View.VISIBLE);
                buyTitleTv.setVisibility(View.GONE);
                freeTitleTv.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                canBuyContainer.setVisibility(View.GONE);
                freeTitleTv.setVisibility(View.GONE);
                hasBuyContainer.setVisibility(View.VISIBLE);
                buyTitleTv.setText(getString(R.string.course_detail_hasBuy_txt));
                // Remaining days are shown in parentheses after "剩余".
                remainingDaysTv.setText("(剩余" + beanNew.getRemainDays() + ")");
            }
        } else {
            twoBtnContainer.setVisibility(View.GONE);
            fullBtnContainer.setVisibility(View.VISIBLE);
            if (status == 0) {
                fullCanBuyContainer.setVisibility(View.GONE);
                fullHasBuyContainer.setVisibility(View.GONE);
                fullBuyTitleTv.setVisibility(View.GONE);
                fullFreeTitleTv.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                fullCanBuyContainer.setVisibility(View.GONE);
                fullFreeTitleTv.setVisibility(View.GONE);
                fullHasBuyContainer.setVisibility(View.VISIBLE);
                fullBuyTitleTv.setText(getString(R.string.course_detail_hasBuy_txt));
                fullRemainingDaysTv.setText("(剩余" + beanNew.getRemainDays() + ")");
            }


        }
    }

    /**
     * These views are bound by ButterKnife like the fields at the top of the class; their position
     * in the file does not matter.
     */
    @BindView(R.id.mianfei_title_tv)
    TextView freeTitleTv;
    @BindView(R.id.buy_title_btn)
    TextView buyTitleTv;
    @BindView(R.id.full_buy_title_btn)
    TextView fullBuyTitleTv;
    @BindView(R.id.full_mianfei_title_tv)
    TextView fullFreeTitleTv;
    @BindView(R.id.remaining_days_tv)
    TextView remainingDaysTv;


    @Deprecated
    private void bindBtnContent() {
        int state = myBean != null ? (int) myBean.getStatus() : bean != null ? (int) bean.getStatus() : -1;
        switch (state) {
            default:
                break;
        }
    }


    /**
     * Reloads with the new-format detail request on both load paths, including the my-course one.
     */
    @Override
    public void refresh() {
        getFirstData();

    }


    @Deprecated
    @Override
    public void getCommentSuc(Bean_live_ajaxGetCourseComment_action action) {
        // The list is cleared only on page 1, so later pages append to the comments already
        // loaded.
        if (firstIndex == 1) {
            mTalkList.clear();
        }
        Observable.from(action.getArr()).subscribe(new Action1<Bean_live_ajaxGetCourseComment_action.Arr>() {
            @Override
            public void call(Bean_live_ajaxGetCourseComment_action.Arr arr) {
                // Long.intValue keeps only the low 32 bits; scores within int range are unchanged.
                int score = new Long(arr.getScore()).intValue();
                mTalkList.add(new BeanTalk(arr.getRealName(), arr.getImgUrl(), score, arr.getTime(), arr.getComment()));
            }
        });
        mTalkAdapter.setList(mTalkList);

    }

    /**
     * My-course detail: the first episode is selected with no part-title matching, an empty part
     * list is skipped, and buttons go through bindBtnContent.
     */
    @Override
    public void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action action) {
        this.myBean = action;

        if (myBean.getIsCollect() == 1) {
            imgLike.setBackgroundResource(R.mipmap.colloction_yes3x);
        }
        tvName.setText(myBean.getAuthor());
        tvTitle.setText(myBean.getTitle());
        tvWathcNumber.setText("" + myBean.getViewNum());
        mEpisodeList.clear();
        Observable.from(myBean.getParts()).subscribe(new Action1<Bean_myCourse_ajaxGetMyCourseDetail_action.Parts>() {
            @Override
            public void call(Bean_myCourse_ajaxGetMyCourseDetail_action.Parts parts) {
                BeanEpisode beanEpisode = new BeanEpisode(parts.getPartId(),
                        parts.getPartTitle(),
                        parts.getTimeStr(),
                        parts.getStatus() + "", parts.getVideoUrl(), false);
                mEpisodeList.add(beanEpisode);
            }
        });
        if (!mEpisodeList.isEmpty()) {
            beanEpisode = mEpisodeList.get(0);
            beanEpisode.setSelected(true);
            mEpisodeList.set(0, beanEpisode);
        }

        // As in the other paths, the episode chooser appears only with more than one episode.
        if (mEpisodeList.size() > 1) {
            llChooseItem.setVisibility(View.VISIBLE);
        }
        mEpisodeAdapter.setList(mEpisodeList);

        bindBtnContent();

    }


    @Deprecated
    @Override
    public void getCommentSuc(Bean_myCourse_ajaxGetCourseComment_action action) {
        // Same paging rule as the other comment callback: page 1 replaces the list and later pages
        // append.
        if (firstIndex == 1) {
            mTalkList.clear();
        }
        Observable.from(action.getArr()).subscribe(new Action1<Bean_myCourse_ajaxGetCourseComment_action.Arr>() {
            @Override
            public void call(Bean_myCourse_ajaxGetCourseComment_action.Arr arr) {
                int score = new Long(arr.getScore()).intValue();
                mTalkList.add(new BeanTalk(arr.getRealName(), arr.getImgUrl(), score, arr.getTime(), arr.getComment()));
            }
        });
        mTalkAdapter.setList(mTalkList);
    }


    @Override
    public void getCollectCourseSuc(Bean_collect_action action) {
        // isColl 0 shows the collected toast and 1 the cancelled toast; any other value shows
        // nothing. The icon was already toggled when the tap happened.
        if (action.getIsColl() == 0) {
            UiUtils.showToast("收藏成功");
        } else if (action.getIsColl() == 1) {
            UiUtils.showToast("取消收藏");

        }
    }

    /**
     * ButterKnife routes taps on these ids here; the part tabs go to onClick instead.
     */
    @OnClick({R.id.college_more_tv, R.id.college_container_1, R.id.college_container_2, R.id.right_btn_container, R.id.left_btn_container, R.id.full_btn_container, R.id.img_like, R.id.img_share, R.id.img_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.college_container_1:
                // Opening a college needs a logged-in user; otherwise the login screen opens.
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {
                    // After a load this slot is shown only when the course has at least one
                    // college, and slot two only with two or more.
                    Bean_index_ajaxGetCourseDetailNew_action.CollegesBean collegesBean = beanNew.getColleges().get(0);
                    toActivity(new Intent(getContext(), CourseCollegeDetailAty.class)
                            .putExtra("collegeId", collegesBean.getCollegeId())
                            .putExtra("collegeName", collegesBean.getCollegeName())
                    );
                } else {
                    toActivity(LoginAty.class);
                }
                break;
            case R.id.college_container_2:
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {
                    Bean_index_ajaxGetCourseDetailNew_action.CollegesBean collegesBean = beanNew.getColleges().get(1);
                    toActivity(new Intent(getContext(), CourseCollegeDetailAty.class)
                            .putExtra("collegeId", collegesBean.getCollegeId())
                            .putExtra("collegeName", collegesBean.getCollegeName()));
                } else {
                    toActivity(LoginAty.class);
                }
                break;
            case R.id.college_more_tv:
            case R.id.right_btn_container:
                // The "more" link and the right button both open the combined-college screen for
                // this course id.
                toActivity(new Intent(getContext(), CombineCollegeAty.class).putExtra("id", id));
                break;
            case R.id.full_btn_container:
            case R.id.left_btn_container:
                operateTvBtnNew();
                break;
            case R.id.img_like:// 收藏
                // Collecting needs a course id; the icon toggles right after the request without
                // waiting for the reply.
                if (TextUtils.isEmpty(id)) {
                    UiUtils.showToast("获取不到当前id,请稍后重试");
                    return;
                }
                mPresenter.index_ajaxCollectCourse_action(id);
                imgLike.setSelected(!imgLike.isSelected());
                break;
            case R.id.img_share://分享
                ShareUtils.showShare();
                break;
            case R.id.img_comment://课程评价
                toActivity(new Intent(getContext(), WriteEvaluateNewAty.class)
                        .putExtra("id", id).putExtra("from", "course"));
                break;
        }

    }

    /**
     * Status "0" posts DoType 1 when isOnline is 1 and DoType 2 otherwise, provided the user has
     * not joined; a joined user gets a toast. Any other status handles only viewType 2, through
     * type2FuncNew.
     */
    private void operateTvBtnNew() {
        boolean online = String.valueOf(beanNew.getStatus()).equals("0");
        if (online) {
            if (beanNew.getIsOnline() == 1) {
                if (beanNew.getIsJoin() == 0) {
                    EventBus.getDefault().post(new DoType(1));
                } else {
                    UiUtils.showToast("您已经预约过了");
                }
            } else {
                if (beanNew.getIsJoin() == 0) {
                    EventBus.getDefault().post(new DoType(2));
                } else {
                    UiUtils.showToast("您已经报名过了");
                }
            }
        } else {
            switch ("" + beanNew.getViewType()) {
                case "2":
                    type2FuncNew();
                    break;
            }
        }
    }


    @Deprecated
    private void operateTvBtn() {
        if (isMyCourse) {
            String state = String.valueOf(myBean.getStatus());
            switch (state) {
                case "0":
                case "1":
                    toActivity(new Intent(getContext(), LiveAty.class).putExtra("partId", beanEpisode.getId()));
                    break;
                case "2":
                    //点播
                    EventBus.getDefault().post(beanEpisode);
                    break;
                case "3":
                    UiUtils.showToast("申请中");
                    break;
                case "4":
                    UiUtils.showToast("审核拒绝");
                    break;
                case "5":
                    UiUtils.showToast("录制中");
                    break;
            }
        } else {
            boolean online = String.valueOf(bean.getStatus()).equals("0");
            if (online) {
                if (bean.getIsOnline() == 1) {
                    if (bean.getIsJoin() == 0) {
                        EventBus.getDefault().post(new DoType(1));
                    } else {
                        UiUtils.showToast("您已经预约过了");
                    }
                } else {
                    if (bean.getIsJoin() == 0) {
                        EventBus.getDefault().post(new DoType(2));
                    } else {
                        UiUtils.showToast("您已经报名过了");
                    }
                }
            } else {
                switch ("" + bean.getViewType()) {
                    case "0":
                        type0Func();
                        break;
                    case "1":
                        type1Func();
                        break;
                    case "2":
                        type2Func();
                        break;
                    case "3":
                        type3Func();
                        break;
                    case "4":
                        type0Func();
                        break;
                }
            }
        }
    }

    @Deprecated
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Coming back from another screen resets paging to page 1 and reloads the first comment
        // page through the live comment request.
        super.onActivityResult(requestCode, resultCode, data);
        isFirst = true;
        firstIndex = 1;
        mPresenter.live_ajaxGetCourseComment_action(id, firstIndex);

    }

    @Deprecated
    private void type3Func() {
        if (bean.getIsVip() == 0) {
            EventBus.getDefault().post(new DoType(4));
        } else if (bean.getIsBuy() == 0) {
            EventBus.getDefault().post(new DoType(5));
        } else {
            type0Func();
        }
    }

    private void type3FuncNew() {
        if (beanNew.getIsVip() == 0) {
            EventBus.getDefault().post(new DoType(4));
        } else if (beanNew.getIsBuy() == 0) {
            EventBus.getDefault().post(new DoType(5));
        } else {
            type0Func();
        }
    }

    /**
     * Posts DoType 5 when the course is not bought; a bought course does nothing here.
     */
    private void type2FuncNew() {
        if (beanNew.getIsBuy() == 0) {
            EventBus.getDefault().post(new DoType(5));
        }
    }

    @Deprecated
    private void type2Func() {
        if (bean.getIsBuy() == 0) {
            EventBus.getDefault().post(new DoType(5));
        } else {
            type0Func();
        }
    }

    @Deprecated
    private void type1Func() {
        if (bean.getIsVip() == 0) {
            EventBus.getDefault().post(new DoType(4));
        } else {
            type0Func();
        }
    }

    private void type0FuncNew() {
        if (beanEpisode.getState().equals("0")) {
            if (beanNew.getIsOnline() == 0) {
                if (beanNew.getIsJoin() == 0) {
                    EventBus.getDefault().post(new DoType(1));
                } else {
                    UiUtils.showToast("您已经预约过了");
                }
            } else {
                if (beanNew.getIsJoin() == 0) {
                    EventBus.getDefault().post(new DoType(2));
                } else {
                    UiUtils.showToast("您已经报名过了");
                }
            }
        } else if (beanEpisode.getState().equals("2")) {
            EventBus.getDefault().post(beanEpisode);

            EventBus.getDefault().post(new DoType(3));
        } else if (beanEpisode.getState().equals("3")) {
            UiUtils.showToast("申请中");
        } else if (beanEpisode.getState().equals("4")) {
            UiUtils.showToast("审核拒绝");
        } else if (beanEpisode.getState().equals("5")) {
            UiUtils.showToast("视频录制");
        }
    }

    @Deprecated
    private void type0Func() {
        if (beanEpisode.getState().equals("0")) {
            if (bean.getIsOnline() == 0) {
                if (bean.getIsJoin() == 0) {
                    EventBus.getDefault().post(new DoType(1));
                } else {
                    UiUtils.showToast("您已经预约过了");
                }
            } else {
                if (bean.getIsJoin() == 0) {
                    EventBus.getDefault().post(new DoType(2));
                } else {
                    UiUtils.showToast("您已经报名过了");
                }
            }
        } else if (beanEpisode.getState().equals("1")) {
            EventBus.getDefault().post(beanEpisode);
            EventBus.getDefault().post(new DoType(3));

        } else if (beanEpisode.getState().equals("2")) {
            EventBus.getDefault().post(beanEpisode);

            EventBus.getDefault().post(new DoType(3));
        } else if (beanEpisode.getState().equals("3")) {
            UiUtils.showToast("申请中");
        } else if (beanEpisode.getState().equals("4")) {
            UiUtils.showToast("审核拒绝");
        } else if (beanEpisode.getState().equals("5")) {
            UiUtils.showToast("视频录制");
        }
    }


    /**
     * Creates the comment list and both adapters over the shared lists; this must run before any
     * callback that calls setList on them.
     */
    private void initListView() {
        mTalkList = new ArrayList<>();
        mEpisodeAdapter = new EpisodeAdapter(getContext(), mEpisodeList);
        mTalkAdapter = new TalkAdapter(getContext(), mTalkList);
    }
}
