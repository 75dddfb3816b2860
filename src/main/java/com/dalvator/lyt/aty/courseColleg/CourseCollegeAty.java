/*
 * Shows the college home screen: a pull-to-refresh list with a banner header followed by one row
 * per college from CourseCollegeAdapter. getData asks the presenter for the college list, and the
 * view callback getCollegeList takes the response, rebuilding the banner image URLs and the rows;
 * stopRefresh ends the pull animation. Banner clicks and course-card clicks need a login, and the
 * replace button cycles a college's courses two at a time.
 */
package com.dalvator.lyt.aty.courseColleg;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.imgshow.ImgShowAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeList_action;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.utils.GlideImageLoader;
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseCollegeAty extends BaseCompatAty<CourseCollegeAty, CourseCollegePresenter> implements ICourseCollegeView {
    private static final String TAG = "CourseCollegeAty";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshlayout;
    private View mView;
    private Banner banner;
    private View mHeader;

    /**
     * Last loaded response; stays null until the first getCollegeList, and banner clicks are
     * ignored until then.
     */
    private Bean_college_ajaxGetCollegeList_action bean;
    private CourseCollegeAdapter mAdapter;
    /**
     * Banner image URLs, refilled in place on every load.
     */
    private List<String> images = new ArrayList<>();
    private List<Bean_college_ajaxGetCollegeList_action.DetailMesBean> mList = new ArrayList<>();

    @Override
    protected void bindData() {

    }

    @Override
    protected void initTopBar(CompatTopBar bar) {
        bar.setVisibility(View.VISIBLE);
        bar.setTitleText("学院");
    }

    @Override
    protected CourseCollegePresenter createPresenter() {
        return new CourseCollegePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_course_college);
        return mView;
    }

    @Override
    protected void initView() {
        initReFreshLayout();
        initListView();
        // This header is built but not added; getCollegeList adds a freshly built one when data
        // first arrives.
        mHeader = getHeader();

    }

    @Override
    protected void getData() {
        mPresenter.college_ajaxGetCollegeList_action();
    }

    /**
     * 初始化刷新事件
     */
    private void initReFreshLayout() {
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reloads the whole list; getCollegeList then sees isRefreshing true and
                // keeps the existing header.
                getData();
            }
        });
    }

    private View getHeader() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.college_home_header, null);
        banner = (Banner) inflate.findViewById(R.id.banner);
        initBanner();
        return inflate;
    }

    private void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
        // The current contents of images are handed over here, which is why getCollegeList fills
        // the list before this runs.
        banner.setImages(images);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (bean != null) {
                    // The banner position indexes getImageMes in the same order the image URLs
                    // were built in getCollegeList.
                    Bean_college_ajaxGetCollegeList_action.ImageMesBean imageMesBean = bean.getImageMes().get(position);
                    // Unknown tags do nothing; a user who is not logged in is sent to the login
                    // screen whatever the tag.
                    if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {
                        if (imageMesBean.getTag().equals("college")) {
                            toActivity(new Intent(CourseCollegeAty.this, CourseCollegeDetailAty.class)
                                    .putExtra("collegeId", imageMesBean.getCorrespondId())
                                    .putExtra("collegeName", imageMesBean.getCorrespondName()));
                        } else if (imageMesBean.getTag().equals("course")) {
                            toActivity(new Intent(CourseCollegeAty.this, CourseDetailAty.class).putExtra("id", imageMesBean.getCorrespondId()));
                        } else if (imageMesBean.getTag().equals("ad")) {
                            toActivity(new Intent(CourseCollegeAty.this, ImgShowAty.class).putExtra("showImgUrl", imageMesBean.getCorrespondUrl()));
                        }
                    } else {
                        toActivity(LoginAty.class);
                    }

                }

            }
        });
        banner.start();
    }

    private void initListView() {
        mAdapter = new CourseCollegeAdapter(R.layout.item_course_college);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_course_img_1:
                    case R.id.item_course_img_2:
                        if (BaseApplication.getInstance().getLoginType().equals(Types.LoginType.LOGIN)) {
                            Bean_college_ajaxGetCollegeList_action.DetailMesBean DetailMesBean = (Bean_college_ajaxGetCollegeList_action.DetailMesBean) adapter.getItem(position);
                            // The card's tag is the course bean set by the adapter; it is null
                            // when that card was never filled, for example the second card of a
                            // one-course college, so the click is dropped.
                            Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean DataBean = (Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean) view.getTag();
                            if (DataBean == null) {
                                break;
                            }
                            toActivity(new Intent(CourseCollegeAty.this, CourseDetailAty.class)
                                    .putExtra("id", DataBean.getCourseId())
                                    .putExtra("collegeId",DetailMesBean.getCollegeId()));
                        } else {
                            UiUtils.showToast("请先登陆");
                            toActivity(LoginAty.class);
                        }

                        break;
                    case R.id.college_more:
                        Bean_college_ajaxGetCollegeList_action.DetailMesBean DetailMesBean_m = (Bean_college_ajaxGetCollegeList_action.DetailMesBean) adapter.getItem(position);
                        toActivity(new Intent(CourseCollegeAty.this, CourseCollegeDetailAty.class)
                                .putExtra("collegeId", DetailMesBean_m.getCollegeId())
                                .putExtra("collegeName", DetailMesBean_m.getCollegeName()));
                        break;
                    case R.id.replace_btn:
                        Bean_college_ajaxGetCollegeList_action.DetailMesBean DetailMesBean1 = (Bean_college_ajaxGetCollegeList_action.DetailMesBean) adapter.getItem(position);
                        // Works on the adapter's live list for this college, present only for
                        // colleges that had more than one course when bound.
                        List<Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean> datas = mAdapter.getDataMap().get(DetailMesBean1.getCollegeId());
                        if (datas != null && datas.size() > 1) {
                            // Drops the pair just shown and, when two or fewer remain, appends the
                            // original copy. With courses A B C D E: A B shown; replace leaves C D
                            // E, three so no refill, showing C D; the next replace leaves E,
                            // refills to E A B C D and shows E A. With exactly two courses the
                            // list empties and refills to the same two.
                            datas.remove(1);
                            datas.remove(0);
                            if (datas.size() <= 2) {
                                List<Bean_college_ajaxGetCollegeList_action.DetailMesBean.DataBean> OriginalData = mAdapter.getOriginalDataMap().get(DetailMesBean1.getCollegeId());
                                datas.addAll(datas.size(), OriginalData);
                            }
                        }
                        if (datas != null) {
                            // Writes the list back into the row's item before the rebind reads it.
                            DetailMesBean1.setData(datas);
                        }
                        if (datas != null && datas.size() != 0) {
                            // The header takes the first adapter row, so the data index from the
                            // click is offset by one to rebind the right row, which then shows the
                            // list's new first two entries.
                            adapter.notifyItemChanged(position + 1);
                        }
                        break;
                    default:
                        break;
                }


            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 10 pixels of spacing on every side of each row.
                outRect.set(10, 10, 10, 10);
            }
        });
        recyclerView.setAdapter(mAdapter);

    }


    @Override
    public void getCollegeList(Bean_college_ajaxGetCollegeList_action bean) {
        this.bean = bean;
        images.clear();
        // On a load outside a pull the old header is dropped and a new one added below; during a
        // pull the existing header stays and only its banner is reinitialised, so the list never
        // gains a second header.
        if (!refreshlayout.isRefreshing()) {
            mAdapter.removeAllHeaderView();
        }
        for (int i = 0; i < this.bean.getImageMes().size(); i++) {
            String url = Uriconfig.getBaseUrl() + this.bean.getImageMes().get(i).getImgUrl();
            images.add(url);
        }
        if (refreshlayout.isRefreshing()) {
            initBanner();
        } else {
            mHeader = getHeader();
            mAdapter.addHeaderView(mHeader);
        }

        mList.clear();
        mList.addAll(this.bean.getDetailMes());
        // When the response holds new bean objects, the adapter's reference check retakes each
        // college's snapshot on the next bind.
        if (mAdapter != null) {
            mAdapter.setNewData(mList);
        }

    }

    @Override
    public void stopRefresh() {
        // Ends the pull animation; until then isRefreshing stays true and getCollegeList keeps the
        // existing header.
        refreshlayout.finishRefresh();
    }
}
