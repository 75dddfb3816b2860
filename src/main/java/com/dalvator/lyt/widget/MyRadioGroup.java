/*
 * Radio group in which RadioButtons can sit at any depth inside the LinearLayout. Each view added
 * through addView is searched for RadioButtons, which get an id if they lack one and share
 * mChildListener. That listener and check() uncheck the previously checked button and record the
 * new id through setCheckedId, which notifies the group listener. mProtectFromCheckedChange is
 * raised around each setChecked call made by the group so the resulting child callbacks return
 * early.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：RadioButton 可以放在任意层级的子布局里，同一时间只有一个被选中
 */
public class MyRadioGroup extends LinearLayout {

    private int mCheckedId = View.NO_ID;
    // 改动其他按钮的选中状态时不再触发回调
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button turning on is handled; turning the previous button off happens inside
            // the protected block below.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            mProtectFromCheckedChange = true;
            if (mCheckedId != View.NO_ID && mCheckedId != buttonView.getId()) {
                setCheckedStateForView(mCheckedId, false);
            }
            mProtectFromCheckedChange = false;
            setCheckedId(buttonView.getId());
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // 子布局在加入前已经带着自己的子 View，这里一起找出其中的 RadioButton
        registerButtons(child);
    }

    private void registerButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // Buttons need distinct ids, since mCheckedId and findViewById are how the group
                // finds the checked button again.
                button.setId(View.generateViewId());
            }
            // Replaces any checked-change listener the button already had.
            button.setOnCheckedChangeListener(mChildListener);
            // A button that arrives already checked becomes the selection and unchecks any earlier
            // one, so with two pre-checked buttons the later one stays selected.
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                registerButtons(group.getChildAt(i));
            }
        }
    }

    //选中指定 id 的按钮，-1 清除选中
    public void check(int id) {
        // Re-checking the current id does nothing and fires no callback; check(-1) with nothing
        // selected still passes through and reports -1.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        if (mCheckedId != View.NO_ID) {
            mProtectFromCheckedChange = true;
            setCheckedStateForView(mCheckedId, false);
            mProtectFromCheckedChange = false;
        }
        if (id != View.NO_ID) {
            mProtectFromCheckedChange = true;
            setCheckedStateForView(id, true);
            mProtectFromCheckedChange = false;
        }
        // Example: with id 3 checked, check(5) unchecks 3, checks 5 and calls the listener once
        // with 5.
        setCheckedId(id);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches all descendants, so nested buttons are found; ids that match no
        // RadioButton are skipped.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
