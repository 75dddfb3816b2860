/*
 * Builds a question-asking screen: a top bar titled 提问 with a back action and a send icon, and a
 * text field whose character counter is refreshed after every edit. The presenter it creates
 * receives this activity as its view. ButterKnife binds tvCount and edit in onCreate, after the
 * base class setup has run.
 */
package com.dalvator.lyt.aty.askquestion;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class AskQuestionAty extends BaseCompatAty<AskQuestionAty, AskQuestionPresenter> implements IAskQuestionView {
    private String id;
    private View mView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.edit)
    EditText edit;

    @Override
    protected void initTopBar(CompatTopBar cpb_topbar) {
        cpb_topbar.setVisibility(View.VISIBLE);
        cpb_topbar.setRightDrawable(R.mipmap.send3x);
        cpb_topbar.setTitleText("提问");
        // The back arrow closes the screen through finishAty, and the right send icon calls
        // send().
        cpb_topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });

        cpb_topbar.setOnRightListener(new CompatTopBar.OnTopBarRightListener() {
            @Override
            public void rightClick() {
                send();
            }
        });
    }

    @Override
    protected AskQuestionPresenter createPresenter() {
        return new AskQuestionPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout container) {
        mView = UiUtils.inflate(this, R.layout.aty_ask_question);
        return mView;
    }

    @Override
    protected void initView() {

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against a fixed 500, so typing "hello"
                // shows "5/500". It is rebuilt from the whole text after each change.
                tvCount.setText(editable.toString().length() + "/" + 500);

            }
        });
    }


    private void send() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields tvCount and edit from the activity's views. They are null
        // until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }
}
