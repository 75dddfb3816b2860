/*
 * A display-only row, inflated from normal_tv: a left label with an icon, a right TextView that
 * holds the value, a divider and a clear image. Attributes are applied after inflation in the
 * two-argument constructor; the one-argument constructor keeps the layout's defaults. The public
 * setters all act on the right TextView.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.utils.IdcViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class NormalTv extends AutoLinearLayout{

    private ImageView deleteImg;
    private TextView leftTv,right;
    private EditListener listener;
    private boolean isShowClear = true;
    private View line;

    public NormalTv(Context context) {
        super(context);
        initView(context);
    }

    public NormalTv(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttr(context,attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalTv);
        if(typedArray!=null){
            // Attributes are read by index in R.styleable.NormalTv order, and only the icon, label
            // text, divider and clear flag are used. A missing icon falls back to phone3x.
            int leftImg = typedArray.getResourceId(5, R.mipmap.phone3x);
            if(leftImg != -1){
                IdcViewUtils.setLeftImg(leftTv,leftImg);
            }
            String leftText = typedArray.getString(6);
            if(!TextUtils.isEmpty(leftText)) {
                leftTv.setText(leftText);
            }
            // The divider shows unless the attribute turns it off.
            boolean showLine = typedArray.getBoolean(0, true);
            if(showLine){
                line.setVisibility(VISIBLE);
            }else{
                line.setVisibility(GONE);
            }
            isShowClear = typedArray.getBoolean(4, true);
            typedArray.recycle();
        }
    }

    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.normal_tv,this,true);
        leftTv = (TextView) findViewById(R.id.tv_left);
        right = (TextView) findViewById(R.id.tv_right);
        line = (View) findViewById(R.id.line);
        deleteImg = (ImageView) findViewById(R.id.img_clear);
    }

    public void requestErrorFocus() {
        right.requestFocus();
    }

    public void setErrorStr(String msg) {
        // setError shows the TextView's error indicator with msg, and requestErrorFocus moves
        // focus to that same view.
        right.setError(msg);
    }

    public void setNumberInput(){
        // This replaces the right TextView's whole input type with the number class.
        right.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setText(String text) {
        right.setText(text);
    }

    public void setTextHint(String content){
        right.setHint(content);
    }

    public void setListener(EditListener editListener) {
        this.listener = editListener;
    }

    public interface EditListener{
        void textChange(String s);
    }
}
