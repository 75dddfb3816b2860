/*
 * Builds a title bar in code inside a RelativeLayout. It holds a tappable left area with an icon,
 * then a thin divider, then a title to the divider's right, and at the right edge a tappable area
 * that can show text or an icon, plus an optional divider. Styled attributes read once in init
 * supply the left icon and the right text's and title's text, colors and sizes, and the public
 * setters change them later. Taps on the two areas go to the listeners registered with
 * setOnLeftListener and setOnRightListener. Before each measure pass, the AutoLayout helper
 * adjusts any children whose layout params carry AutoLayoutInfo.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.UiUtils;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;

/**
 *
 * 自定义标题栏组合控件，显示部分可以自行修改，
 * 自定义组合控件步骤
 *
 *第一步，让我们的控件支持AutoLayout
 *1.1自己写一个类继承对应的容器类
 *1.2在静态内部类或者写一个普通内部类的方式来使用控件从而实现对应的容器类型
 *
 *
 *第二步，添加属性，在attr.xml中声明属性，初始化控件
 *
 *第三步，实现细节
 */
public class TopBar extends RelativeLayout
{

    /**
     * Only init uses these, while it builds the layout; each is a TopBar.LayoutParams made from
     * sizes, so its AutoLayoutInfo stays null.
     */
    private TopBar.LayoutParams leftParams, titleParams, rightParams;


    /**
     * Either listener may stay null; the click handlers built in init check for null, so taps made
     * before registration do nothing.
     */
    private TopBarLeftListener mLeftListener;
    private OnTopBarRightListener mRightListener;

    private ImageView iv_leftImg, iv_rightImg;
    private TextView tv_title, tv_rightText;

    private View leftLineView, rightLineView;

    private LinearLayout leftButton;
    private AutoLinearLayout rightButton;

    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);//自动转换成一个比例的帮助类

    private Drawable leftBackground;

    private String rightTextStr;
    private int rightTextColor;
    private float rightTextSize;

    private String title;
    private int titleTextColor;
    private float titleTextSize;
    private Context mContext;

    @Override
    public TopBar.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        // Used for children declared in XML inside TopBar; the (Context, AttributeSet) constructor
        // parses their AutoLayout attributes, so only such children carry AutoLayoutInfo.
        return new TopBar.LayoutParams(getContext(), attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Skipped in the layout editor; otherwise the helper rewrites the children's params from
        // their AutoLayoutInfo, and it must run before super.onMeasure so that measuring uses the
        // adjusted sizes.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



    public void setOnLeftListener(TopBarLeftListener listener){
        this.mLeftListener = listener;
    }

    public void setOnRightListener(OnTopBarRightListener listener){
        this.mRightListener = listener;
    }

    public TopBar(Context context) {
        this(context,null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other two constructors chain into this one, so init runs once per instance, after
        // RelativeLayout is set up.
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Attributes are read by their position in the Topbar styleable array, so each index here
        // must match the order of the attributes declared there.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Topbar);
        leftBackground = ta.getDrawable(0);

        rightTextStr = ta.getString(1);
        // A missing color falls back to 0, which is fully transparent, and a missing size falls
        // back to 0.
        rightTextColor = ta.getColor(2, 0);
        rightTextSize = ta.getDimension(4, 0);

        title = ta.getString(5);
        titleTextColor = ta.getColor(6 , 0);
        titleTextSize = ta.getDimension(7 , 0);

        // Every value has already been copied into fields, so the TypedArray can be recycled here
        // and must not be used afterwards.
        ta.recycle();


        leftLineView = new View(context);
        leftLineView.setBackgroundColor(context.getResources().getColor(R.color.colorLineMax));

        rightLineView = new View(context);
        rightLineView.setBackgroundColor(context.getResources().getColor(R.color.colorLineMax));

        iv_leftImg = new ImageView(context);
        tv_rightText = new TextView(context);
        tv_title = new TextView(context);

        //各种属性
        iv_leftImg.setImageDrawable(leftBackground);
        // getDimension yields pixels, while setTextSize(float) takes scaled pixels, so the value
        // is first passed through UiUtils.px2dip.
        tv_rightText.setTextSize(UiUtils.px2dip(rightTextSize));
        tv_rightText.setText(rightTextStr);
        tv_rightText.setTextColor(rightTextColor);
        tv_rightText.setGravity(Gravity.CENTER);
        tv_title.setTextColor(titleTextColor);
        tv_title.setTextSize(UiUtils.px2dip(titleTextSize));
        tv_title.setText(title);
        tv_title.setGravity(Gravity.CENTER);

        leftButton = new LinearLayout(context);
        leftParams = new TopBar.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        // The fixed width of 140 pixels replaces the WRAP_CONTENT given to the constructor.
        leftParams.width = 140;
        addView(leftButton, leftParams);
        // Ids are set before any rule reads them: the divider's RIGHT_OF rule needs leftButton's
        // id, and the title's rule needs the divider's id assigned below.
        leftButton.setId(R.id.ll_left);
        leftButton.setBackgroundResource(R.drawable.selector_topbar_back);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        imgParams.gravity = Gravity.CENTER;
        leftButton.addView(iv_leftImg, imgParams);
        leftButton.setGravity(Gravity.CENTER);

        leftLineView.setId(R.id.left_line_view);
        tv_title.setId(R.id.tv_title);
        tv_rightText.setId(R.id.ll_right);
        // The divider width comes from UiUtils.px2dip(4); the top and bottom margins of 20 inset
        // it vertically, and the right margin of 40 spaces it from the title.
        TopBar.LayoutParams lineParams = new TopBar.LayoutParams(UiUtils.px2dip(4), ViewGroup.LayoutParams.MATCH_PARENT);
        lineParams.addRule(RelativeLayout.RIGHT_OF, leftButton.getId());
        lineParams.setMargins(0, 20,40,20);

        addView(leftLineView, lineParams);

        titleParams = new TopBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.RIGHT_OF, leftLineView.getId());
        addView(tv_title, titleParams);

        rightButton = new AutoLinearLayout(context);
        rightParams = new TopBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightButton, rightParams);
        rightButton.setGravity(Gravity.CENTER);
        rightButton.setId(R.id.ll_right);
        rightButton.setBackgroundResource(R.drawable.selector_topbar_back);
        // This id replaces the one set two lines up, and the right divider's ALIGN_LEFT rule reads
        // it, so it must be assigned before that rule is built.
        rightButton.setId(R.id.right_button);
        TopBar.LayoutParams lineParams2 = new TopBar.LayoutParams(UiUtils.px2dip(4), ViewGroup.LayoutParams.MATCH_PARENT);
        lineParams2.setMargins(0, 20,40,20);
        //左侧对齐右边按钮
        lineParams2.addRule(ALIGN_LEFT, rightButton.getId());

        addView(rightLineView, lineParams2);
        // Starts hidden; setRightLineVisible is the only method here that shows it.
        rightLineView.setVisibility(GONE);

        LinearLayout.LayoutParams rightTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        rightTextParams.gravity = Gravity.CENTER;
        rightTextParams.setMargins(40,20,30,20);
        rightButton.addView(tv_rightText, rightTextParams);
        // The right area starts with both text and image hidden, even when the rightText attribute
        // was given; setRightText or setRightImg reveals one of them.
        tv_rightText.setVisibility(GONE);

        iv_rightImg = new ImageView(context);
        // Reuses rightTextParams, so the image gets the same centered gravity and 40/20/30/20
        // margins as the text.
        rightButton.addView(iv_rightImg, rightTextParams);
        iv_rightImg.setVisibility(GONE);

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLeftListener != null){
                    mLeftListener.leftClick();
                }
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRightListener != null){
                    mRightListener.rightClick();
                }
            }
        });


    }



    //外部设置背景
    public void setTopBarBackground(int id){
        this.setBackgroundResource(id);
    }
    //设置左边图片
    public void setLeftImg(int id){
        iv_leftImg.setImageResource(id);
    }
    //设置右边文字
    public void setRightText(String text){
        tv_rightText.setText(text);
        // Shows the text but does not hide the right image, so calling this after setRightImg
        // leaves both visible.
        tv_rightText.setVisibility(VISIBLE);
    }
    //设置右边文字颜色
    public void setRightTextColor(int colorResId){
        // Takes a color resource id, not a color value, unlike the XML attribute read in init.
        tv_rightText.setTextColor(mContext.getResources().getColor(colorResId));
    }
    public void setTitleText(String text){
        tv_title.setText(text);
    }

    public void setTitleTextColor(int colorResId){
        tv_title.setTextColor(mContext.getResources().getColor(colorResId));
    }
    //设置右边图片
    public void setRightImg(int id){
        iv_rightImg.setImageResource(id);
        tv_rightText.setVisibility(GONE);
        iv_rightImg.setVisibility(VISIBLE);
    }

    //显示分割线
    public void setRightLineVisible(){
        rightLineView.setVisibility(VISIBLE);
    }

    //接口
    public interface TopBarLeftListener{
        void leftClick();
    }

    public interface OnTopBarRightListener{
        void rightClick();
    }


    /**
     * 第一步，让我们的控件支持AutoLayout
     * 这个类的作用类似LayouParams，帮助AutoLinearlayout布局类，确定属性，比如要布局的相对位置之类的等等
     * topBar.java中实现的静态内部类使用的示例，leftParams = new TopBar.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
     * 此功能使用了AutoLayout的第三方库，使用方式功能差不多
     */
    public static class LayoutParams extends RelativeLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams
    {
        /**
         * Only the XML constructor fills this; params built from sizes or from another params
         * object leave it null.
         */
        private AutoLayoutInfo mAutoLayoutInfo;

        @Override
        public AutoLayoutInfo getAutoLayoutInfo()
        {
            return mAutoLayoutInfo;
        }

        public LayoutParams(Context c, AttributeSet attrs)
        {
            super(c, attrs);


            //从属性attrs取得配置的支持适配的属性
            mAutoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }


        public LayoutParams(int w, int h)
        {
            super(w, h);
        }

        public LayoutParams(ViewGroup.LayoutParams source)
        {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source)
        {
            super(source);
        }
    }


}
