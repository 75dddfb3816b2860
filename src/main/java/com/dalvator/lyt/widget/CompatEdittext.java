/*
 * Compound input row that inflates compat_edit into itself and binds the label, field, clear icon
 * and divider. The XML constructor also reads styleable attributes to set the left icon, label
 * text, hint, divider visibility, clear-icon flag, minimum lines and input type. A TextWatcher
 * shows the clear icon only while the text is non-empty and isShowClear is true, and passes every
 * change to EditListener. Tapping the clear icon empties the field, which runs the watcher again.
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

/**
 * Input row with a left label, an EditText, a clear icon and a divider line. Both constructors
 * inflate the layout and bind these views.
 */
public class CompatEdittext extends AutoLinearLayout {
    private TextView leftTv;
    private EditText editText;
    private View line;
    private ImageView deleteImg;
    /**
     * Starts as true, can only be turned off by the XML attribute, and is checked on every text
     * change.
     */
    private boolean isShowClear = true;
    private EditListener listener;

    public CompatEdittext(Context context) {
        super(context);
        initView(context);
    }

    public CompatEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttr(context, attrs);
    }

    /**
     * Attributes are read by index into R.styleable.CompatEdittext, so each index must match that
     * array's order.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompatEdittext);
        if (typedArray == null) {
            return;
        }
        // When the attribute is absent the phone3x icon is still applied, so the label shows an
        // icon by default.
        int img = typedArray.getResourceId(5, R.mipmap.phone3x);
        if (img != -1) {
            IdcViewUtils.setLeftImg(leftTv, img);
        }
        String leftText = typedArray.getString(6);
        if (!TextUtils.isEmpty(leftText)) {
            leftTv.setText(leftText);
        }
        String hintStr = typedArray.getString(1);
        if (!TextUtils.isEmpty(hintStr)) {
            editText.setHint(hintStr);
        }
        // The divider is visible unless the attribute sets it to false.
        boolean lineVisible = typedArray.getBoolean(0, true);
        if (lineVisible) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }
        isShowClear = typedArray.getBoolean(4, true);
        // Any value other than 1 drops single-line mode; for example, 3 gives the field a height
        // of at least three lines.
        int lines = typedArray.getInt(3, 1);
        editText.setMinLines(lines);
        if (lines != 1) {
            editText.setSingleLine(false);
        }
        int type = typedArray.getInt(2, InputType.TYPE_CLASS_TEXT);
        if (lines != 1 && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        editText.setInputType(type);
        // Recycling after the last read returns the array to the shared pool; it must not be used
        // after this.
        typedArray.recycle();

    }

    private void initView(Context context) {
        // Attaching to this layout makes the inflated children its own, so the findViewById calls
        // below can find them.
        LayoutInflater
                .from(context)
                .inflate(R.layout.compat_edit, this, true);
        leftTv = findViewById(R.id.tv_left);
        editText = findViewById(R.id.edit);
        line = findViewById(R.id.line);
        deleteImg = findViewById(R.id.img_clear);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && isShowClear) {
                    deleteImg.setVisibility(VISIBLE);
                } else {
                    deleteImg.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.textChange(s.toString());
                }
            }
        });
        deleteImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this icon and sends "" to
                // the listener.
                editText.setText("");
            }
        });
    }

    /**
     * Never returns null; an empty field yields "".
     */
    public String getEditStr() {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            return "";
        }
        return editText.getText().toString();
    }

    public void requestErrorFocus() {
        editText.requestFocus();
    }

    public void setErrorStr(String error) {
        // Passing null clears a previously shown error.
        editText.setError(error);

    }

    /**
     * Replaces the whole input type, which drops any multi-line flag set from XML.
     */
    public void setNumberInput() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setText(String str) {
        editText.setText(str);
    }

    public void setTextHint(String str) {
        editText.setHint(str);
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    public interface EditListener {
        void textChange(String str);
    }
}
