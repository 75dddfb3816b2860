/*
 * A compound input row, inflated from normal_edit: a left label with an optional icon, an
 * EditText, a clear button and a divider line. The two-argument constructor inflates first and
 * then applies XML attributes, because initAttr writes into views that initView looks up; the
 * one-argument constructor keeps the layout's defaults. A text watcher shows the clear button only
 * when there is text and clearing is enabled, and passes every change to an optional EditListener.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.utils.IdcViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class NormalEdittext extends AutoLinearLayout{

    private ImageView deleteImg;
    private EditText editText;
    private TextView leftTv;
    private EditListener listener;
    /**
     * The watcher reads this on every text change, so a new value takes effect at the next edit.
     */
    private boolean isShowClear = true;
    private View line;

    public NormalEdittext(Context context) {
        super(context);
        initView(context);
    }

    public NormalEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttr(context,attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalEdittext);
        if(typedArray!=null){
            // Attributes are read by index in R.styleable.NormalEdittext order. A missing icon
            // attribute falls back to phone3x.
            int leftImg = typedArray.getResourceId(5, R.mipmap.phone3x);
            if(leftImg != -1){
                IdcViewUtils.setLeftImg(leftTv,leftImg);
            }
            String leftText = typedArray.getString(6);
            if(!TextUtils.isEmpty(leftText)) {
                leftTv.setText(leftText);
            }
            String hinText = typedArray.getString(1);
            if(!TextUtils.isEmpty(hinText)){
                editText.setHint(hinText);
            }
            // The divider shows unless the attribute turns it off.
            boolean showLine = typedArray.getBoolean(0, true);
            if(showLine){
                line.setVisibility(VISIBLE);
            }else{
                line.setVisibility(GONE);
            }
            isShowClear = typedArray.getBoolean(4, true);

            // The lines value defaults to 1.
            int mlines = typedArray.getInt(3,1);
            editText.setLines(mlines);

            int inputType = typedArray.getInt(2, 1);
            // The multi-line flag is added only for text-class input with more than one line.
            // Example: lines=3 with a text class gets MULTI_LINE ORed in so the field accepts line
            // breaks, while a number class is left unchanged.
            if (mlines != 1 && (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
                inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            }
            editText.setInputType(inputType);
            // The TypedArray is recycled only when it is non-null.
            typedArray.recycle();
        }
    }

    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.normal_edit,this,true);
        leftTv = (TextView) findViewById(R.id.tv_left);
        editText = (EditText) findViewById(R.id.edit);
        line = (View) findViewById(R.id.line);
        deleteImg = (ImageView) findViewById(R.id.img_clear);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString()) || !isShowClear){
                    deleteImg.setVisibility(GONE);
                }else{
                    deleteImg.setVisibility(VISIBLE);
                }
                if(listener != null){
                    listener.textChange(s.toString());
                }

            }
        });

        deleteImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs the watcher, which hides the button and calls the
                // listener with "".
                editText.setText("");
            }
        });
    }


    public  String  getEditStr(){
        // Returns the current text, or "" when the field is empty.
        return  TextUtils.isEmpty(editText.getText().toString())?"":editText.getText().toString();
    }

    public void requestErrorFocus() {
        editText.requestFocus();
    }

    public void setErrorStr(String msg) {
        editText.setError(msg);
    }

    public void setNumberInput(){
        // This replaces the whole input type, which drops any multi-line flag set by initAttr.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setText(String text) {
        editText.setText(text);
        // Setting text also runs the watcher; the cursor is then moved to the end of the new text.
        editText.setSelection(editText.getText().length());
    }

    public void setTextHint(String content){
        editText.setHint(content);
    }

    public void setListener(EditListener editListener) {
        this.listener = editListener;
    }

    public interface EditListener{
        void textChange(String s);
    }
}
