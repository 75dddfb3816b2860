/*
 * Shows an HTML introduction, passed in through the fragment arguments, in a single TextView, and
 * loads inline images asynchronously with Glide. addView reads the arguments and inflates the
 * layout, and initView then renders the text. On API 24 and above, the image getter returns an
 * empty placeholder drawable for each image tag. When the bitmap arrives, it fills the placeholder
 * in and sets the same text again so the span is laid out with real bounds.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeTeacher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class CollegeTeacherFragment extends BaseFragment<CollegeTeacherFragment,FrgCollegeTeacherPresenter>
        implements IFrgCollegeTeacherView {

    private final static String TAG="CollegeTeacherFragment";

    @BindView(R.id.teacher_intro_tv)
    TextView teacherIntroTv;

    private View mView;
    private String collegeId;
    private String teacherIntro;


    @Override
    protected View addView() {

        // The arguments are expected to hold "collegeId" and "teacherIntro". A missing key leaves
        // the matching field null.
        Bundle bundle = this.getArguments();
        this.collegeId=bundle.getString("collegeId");
        this.teacherIntro=bundle.getString("teacherIntro");

        mView = UiUtils.inflate(mContext,R.layout.fragment_teacher_intro_list);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout mView) {

        // A null or empty intro leaves the TextView with whatever text the layout gives it.
        if (!TextUtils.isEmpty(teacherIntro)) {
            //api 24 版本的使用问题
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A flags value of 0 is the legacy HTML mode. The getter is called once for each
                // img tag while the text is parsed.
                teacherIntroTv.setText(Html.fromHtml(teacherIntro, 0, imageGetter, null));
            } else {
                // Below API 24 no image getter is passed, so inline images are not fetched.
                teacherIntroTv.setText(Html.fromHtml(teacherIntro));
            }
        }
    }
    //执行图片下载以及显示
    final Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {

            // The drawable is returned at once, before any bitmap exists, with zero bounds. The
            // image therefore takes no space until onResourceReady sizes it.
            URLDrawable urlDrawable = new URLDrawable();

            RequestOptions options = new RequestOptions()
                    .fitCenter();//图片缩放模式

            //获取图片
            Glide.with(getContext()).asBitmap().load(source).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    urlDrawable.bitmap = resource;

                    // 设置图片占有区域
                    urlDrawable.setBounds(0, 0,resource.getWidth(),resource.getHeight() );

                    // 刷新textview，才能使新的imagespan生效
                    teacherIntroTv.invalidate();
                    // 再次设置text，让图片显示出来
                    teacherIntroTv.setText(teacherIntroTv.getText());
                }
            });
            return urlDrawable;
        }
    };

    /**
     * Draws the held bitmap at the drawable's origin and draws nothing while bitmap is still null,
     * so an image tag shows as empty until loading finishes.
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


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected FrgCollegeTeacherPresenter createPresenter() {
        return null;
    }

}
