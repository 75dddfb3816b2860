/*
 * Shows a course's study material in two panes that the radio buttons switch between: the handout
 * as HTML in a scrolling TextView, and the slides as a vertical list of images. On setup it reads
 * the course id from its arguments and wires the toggle and the list. It then asks the presenter
 * for the handout and the slides, and the presenter calls back getHandoutSuc and getPPTSuc, which
 * fill the panes. isFirstIndex is the shared state that decides which pane is visible, and refresh
 * applies it.
 */
package com.dalvator.lyt.fragment.mycouresedetail.HandOuts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanHandOut;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseHandout_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCoursePPT_action;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class HandOutsFrg extends BaseFragment<HandOutsFrg,HandOutsPresenter> implements IHandOutsView {
    private static final String TAG = "HandOutsFrg";
    private View mView;
    @BindView(R.id.rb_ppt)
    RadioButton rbPpt;
    @BindView(R.id.rb_handouts)
    RadioButton rbHandouts;
    @BindView(R.id.rg_main_bottombar)
    AutoRadioGroup rgMainBottombar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv)
    TextView tv;
    Bean_myCourse_ajaxGetMyCourseHandout_action beanHandOut;
    /**
     * True shows the handout text pane and false the slide list; it starts on the handout pane.
     */
    private boolean isFirstIndex = true;
    /**
     * Backing list shared with mAdapter; slide entries are appended to it rather than replacing
     * earlier ones.
     */
    private List<BeanHandOut> mPPTList;
    private HandOutAdapter mAdapter;
    Bean_myCourse_ajaxGetMyCoursePPT_action beanPpt;
    private String id;
    private String from;
    private String courseDetail;

    private LevelListDrawable mDrawable = new LevelListDrawable();
    // Loads inline HTML images through Glide and redraws the text once each bitmap arrives
    final Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // Returned at once and empty; it has no bitmap or size until Glide delivers, so the
            // image takes no space at first.
            final URLDrawable urlDrawable = new URLDrawable();
            RequestOptions options = new RequestOptions()
                    .fitCenter();
            Glide.with(getContext()).asBitmap()
                    .load(source)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            urlDrawable.bitmap = resource;
                            // The bounds decide how much room the image span takes in the text
                            // layout.
                            urlDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                            tv.invalidate();
                            // Setting the same text again forces a new layout, so the span is
                            // measured again with its new bounds; invalidate alone only redraws.
                            tv.setText(tv.getText());
                        }
                    });

            return urlDrawable;
        }
    };

    /**
     * Placeholder drawable handed to Html; draw paints the bitmap at the top-left, and only once
     * one has been set.
     */
    public class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }

    }

    @Override
    protected HandOutsPresenter createPresenter() {
        return new HandOutsPresenter(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.frg_hand_outs);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout view) {
        // initData must run first because both requests use the id it reads, and the list must
        // exist before getPPTSuc appends to it.
        initData();
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        initRG();
        ininListView();
        mPresenter.myCourse_ajaxGetMyCourseHandout_action(id);

        mPresenter.myCourse_ajaxGetMyCoursePPT_action(id);
    }

    private void ininListView() {
        mPPTList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new HandOutAdapter(getContext(), mPPTList);
        recyclerView.setAdapter(mAdapter);
    }

    private void initRG() {
        rgMainBottombar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking the slides button sets isFirstIndex to false and checking the handout
                // button sets it to true, then refresh swaps the panes.
                switch (i) {
                    case R.id.rb_ppt:
                        isFirstIndex = false;
                        refresh();
                        break;
                    case R.id.rb_handouts:
                        isFirstIndex = true;
                        refresh();
                        break;
                }
            }
        });
    }

    private void refresh() {
        if (!isFirstIndex) {
            // INVISIBLE rather than GONE keeps the hidden pane's layout space.
            tv.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            tv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void lazyLoad() {

    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments, id stays null and is still passed to both requests.
        if (bundle != null) {
            id = bundle.getString("id");
            from = bundle.getString("from");
            courseDetail=bundle.getString("courseDetail");
        }
    }

    @Override
    public void getHandoutSuc(Bean_myCourse_ajaxGetMyCourseHandout_action beanHandOut) {
        this.beanHandOut = beanHandOut;
        // An empty or null handout leaves the text view as it was.
        if (!TextUtils.isEmpty(this.beanHandOut.getHandout())) {
            // On API 24 and up, flag 0 (legacy mode) is used with imageGetter, so inline images
            // load; older versions parse without it, so no images are fetched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv.setText(Html.fromHtml(this.beanHandOut.getHandout(), 0, imageGetter, null));
            } else {
                tv.setText(Html.fromHtml(this.beanHandOut.getHandout()));
            }
        }
        refresh();
    }

    @Override
    public void getPPTSuc(Bean_myCourse_ajaxGetMyCoursePPT_action beanPpt) {
        this.beanPpt = beanPpt;
        if (this.beanPpt.getArr() != null && this.beanPpt.getArr().size() > 0) {
            // Observable.from with no scheduler emits synchronously on this thread, so every entry
            // is in mPPTList before setList runs; for example, three slides append three entries,
            // each built with 1 and its image URL.
            Observable.from(this.beanPpt.getArr())
                    .subscribe(new Action1<Bean_myCourse_ajaxGetMyCoursePPT_action.Arr>() {
                        @Override
                        public void call(Bean_myCourse_ajaxGetMyCoursePPT_action.Arr arr) {
                            mPPTList.add(new BeanHandOut(1, arr.getImgUrl()));
                        }
                    });
            mAdapter.setList(mPPTList);
        // refresh runs only when at least one slide arrived; a null or empty slide array changes
        // nothing.
        refresh();
        }
    }

}
