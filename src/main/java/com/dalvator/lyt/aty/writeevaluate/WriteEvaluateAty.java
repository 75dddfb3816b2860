/*
 * Screen for writing or viewing a single course review. The intent's "from" extra picks the mode:
 * from MyEvaluateAty it only shows a saved review passed in as a serializable bean; otherwise it
 * reads "partId", asks the presenter for the course detail, and wires the top bar's right button
 * to post the typed text with the chosen score. The presenter reports back through getDetailSuc,
 * which fills the header labels, and writeSuc, which sets result code 999 and closes the screen.
 */
package com.dalvator.lyt.aty.writeevaluate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeComment_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyComment_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.techery.properratingbar.ProperRatingBar;
import io.techery.properratingbar.RatingListener;

public class WriteEvaluateAty extends BaseCompatAty<WriteEvaluateAty, WriteEvaluatePresenter> implements IWriteEvaluateView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rating1)
    ProperRatingBar rating1;
    @BindView(R.id.rating2)
    ProperRatingBar rating2;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private View mView;
    /**
     * Header strings; getDetailSuc overwrites title, time and name from the course detail before
     * writing them to the labels.
     */
    private String title = "tesegsk";
    private String type = "讲师";
    private String time = "2017-11-9";
    private String name = "余文乐";
    /**
     * Score sent with a new comment as text; it starts at "5", so posting without touching the
     * stars sends 5, and the rating listener replaces it with the picked value.
     */
    private String score = "5";
    /**
     * Course id from the "partId" extra, used both for the detail request and for posting the
     * comment.
     */
    private String id;
    private String detail;
    private String from;


    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected WriteEvaluatePresenter createPresenter() {
        return new WriteEvaluatePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout bodyView) {
        mView = UiUtils.inflate(this, R.layout.aty_write_evaluate);
        return mView;
    }

    @Override
    protected void initView() {
        // equals is called on the literal, so a missing "from" extra (null) falls through to the
        // course-detail mode.
        from = getIntent().getStringExtra("from");
        if ("MyEvaluateAty".equals(from)) {
            initMyEvaluate();
        } else {
            initCourseDetail();
        }
    }

    /**
     * Saved review passed in by MyEvaluateAty; only set in view mode.
     */
    Bean_user_ajaxGetMyComment_action.Arr myEvaluateBean;

    private void initMyEvaluate() {
        myEvaluateBean = (Bean_user_ajaxGetMyComment_action.Arr) this.getIntent().getSerializableExtra("bean");
        // The score arrives as a string, so parseInt throws NumberFormatException unless it is a
        // plain integer; the same score fills both star bars.
        rating1.setRating(Integer.parseInt(myEvaluateBean.getScore()));
        rating2.setRating(Integer.parseInt(myEvaluateBean.getScore()));
        edit.setText(myEvaluateBean.getContent());
        tvTitle.setText(myEvaluateBean.getTitle());
        tvTime.setText(myEvaluateBean.getTime());
        tvName.setText(myEvaluateBean.getAuthor());
        getTopbar().setTitleText("评价");
        // Only the back action is wired in this mode; no right listener is set, so nothing can be
        // posted from here.
        getTopbar().setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
    }

    private void initCourseDetail() {
        // Unlike getStringExtra in initView, this needs a non-null extras bundle and a String
        // under "partId".
        id = (String) getIntent().getExtras().get("partId");
        rating1.setListener(new RatingListener() {
            @Override
            public void onRatePicked(ProperRatingBar ratingBar) {
                UiUtils.showToast(ratingBar.getRating() + "");
                // Keeps the picked star count as text for the next post, e.g. 4 stars becomes "4".
                score = rating1.getRating() + "";

            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 500, e.g. 37 typed characters give "37/500".
                tvCount.setText(s.toString().length() + "/500");
            }
        });
        // Starts the detail request; the result arrives later through getDetailSuc.
        mPresenter.index_ajaxGetCourseDetail_action(id);
        getTopbar().setRightDrawable(R.mipmap.send3x);
        getTopbar().setTitleText("评价");
        getTopbar().setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
        getTopbar().setOnRightListener(new CompatTopBar.OnTopBarRightListener() {
            @Override
            public void rightClick() {
                send();
            }

            private void send() {
                detail = edit.getText().toString();
                // Empty text is rejected with a toast and nothing is sent; the score goes out
                // as-is, so an untouched bar still sends "5".
                if (TextUtils.isEmpty(detail)) {
                    UiUtils.showToast("请输入评价内容");
                    return;
                }
                mPresenter.live_ajaxAddCourseComment_action(id, score, detail);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated WriteEvaluateAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    Bean_index_ajaxGetCourseDetail_action bean;

    @Override
    public void getDetailSuc(Bean_index_ajaxGetCourseDetail_action detail) {
        // Keeps the whole detail bean, then copies title, time and author into the header,
        // prefixing the author with a lecturer label.
        bean = detail;
        title = bean.getTitle();
        time = bean.getTime();
        name = bean.getAuthor();
        tvTitle.setText(title);
        tvTime.setText(time);
        tvName.setText("讲师: " + name);
    }

    @Override
    public void writeSuc() {
        // Result code 999 lets the launching screen tell that a comment was posted before this one
        // closes.
        setResult(999);
        finishAty();
    }

    /**
     * College comments are not shown on this screen, so this callback does nothing.
     */
    @Override
    public void getCollegeCommentSuc(Bean_college_ajaxGetCollegeComment_action comment) {

    }

    @Override
    public void getCommentSuc(Bean_live_ajaxGetCourseComment_action comment) {

    }
}
