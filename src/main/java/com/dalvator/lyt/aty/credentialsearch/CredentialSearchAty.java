/*
 * Screen for searching certificates page by page. It requests page 1 with an empty query on start,
 * a new query when Enter is pressed, and page 1 again on pull-to-refresh; the presenter answers
 * through searchSuc, which either replaces or extends mList depending on isNextPage. Paging is
 * driven by the adapter's footer: binding it posts a delayed message, and the handler asks for the
 * next page only while the last response said more remain. The fields firstIndex, isNextPage and
 * searchContent are the paging state that every request path reads or resets. Tapping a row opens
 * the detail screen with that row's id.
 */
package com.dalvator.lyt.aty.credentialsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.credentialdetail.CredentialDetailAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_Credential;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCertificate_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class CredentialSearchAty extends BaseCompatAty<CredentialSearchAty, CredentialSearchPresenter>
        implements ICredentialSearchView {
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;

    private CredentialSearchAdapter mAdapter;
    private List<Bean_Credential> mList;
    private View mView;

    /**
     * Page number sent to the server as a string, starting at 1; only the handler increments it,
     * and search and refresh reset it.
     */
    private int firstIndex = 1;
    /**
     * True when the last response reported more pages; it makes searchContent results append
     * instead of replace and lets the handler fetch further.
     */
    private boolean isNextPage = false;
    /**
     * Query used by every request, including paging and refresh; it starts empty and changes only
     * on a non-empty search.
     */
    private String searchContent = "";
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message content is ignored; only this flag is checked when the delay ends, so
            // nothing is requested if it is false by then. Example: page 1 reports more pages, the
            // footer binds, and 2000 ms later firstIndex becomes 2 and page 2 is requested with
            // the same query.
            if (isNextPage) {
                firstIndex ++;
                mPresenter.user_ajaxGetCertificate_action(firstIndex + "",searchContent);
            }
        }
    };

    @Override
    protected void initTopBar(CompatTopBar mTopBar) {
        mTopBar.setVisibility(View.VISIBLE);
        mTopBar.setTitleText("证书查询");
        mTopBar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
    }

    @Override
    protected CredentialSearchPresenter createPresenter() {
        return new CredentialSearchPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout parent) {
        mView = UiUtils.inflate(this, R.layout.aty_credential_search);
        return mView;
    }

    @Override
    protected void initView() {
        initEdit();

        initListView();

        initReFreshLayout();

        // First load: page 1 with the empty query.
        mPresenter.user_ajaxGetCertificate_action(firstIndex + "",searchContent);

    }

    private void initReFreshLayout() {
        int[] colors = {R.color.base_color};
        srlRecyclerRefresh.setColorSchemeResources(colors);
        srlRecyclerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the current query but restarts at page 1 with an empty list;
                // clearing isNextPage makes the response replace the list.
                firstIndex = 1;
                isNextPage = false;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.user_ajaxGetCertificate_action(firstIndex + "",searchContent);

            }
        });
    }

    private void initListView() {
        mList = new ArrayList<>();
        mAdapter = new CredentialSearchAdapter(this, mList);
        // Listener called by the adapter; only the row click and nextPage do anything here.
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The row's id is passed as a string under the key partId.
                toActivity(new Intent(CredentialSearchAty.this, CredentialDetailAty.class)
                        .putExtra("partId",mList.get(position).getId() + "")
                );
            }

            @Override
            public void onClick(int id, int position) {

            }

            @Override
            public void onLongClick(View v, int position) {

            }

            @Override
            public void nextPage() {
                // The next-page request is sent 2000 ms after the footer is bound; a later bind
                // replaces a message still queued.
                Message message = new Message();
                message.what = 100;
                mHandler.removeMessages(100);
                mHandler.sendMessageDelayed(message,2000);
            }

            @Override
            public void btnClick() {

            }
        });
        LinearLayoutManager llManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llManager);
        recyclerView.setAdapter(mAdapter);
    }

    private void initEdit() {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is made INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                if (s.toString().length() == 0) {
                    imgClear.setVisibility(View.INVISIBLE);
                } else {
                    imgClear.setVisibility(View.VISIBLE);
                }
            }
        });
        edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter hides the keyboard and searches the trimmed text; returning false leaves
                // the key event to other handlers as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    search(edit.getText().toString().trim());
                }
                return false;
            }
        });
    }

    private void search(String trim) {
        // A blank query is ignored, leaving the previous query and list untouched.
        if (!TextUtils.isEmpty(trim)) {
            searchContent = trim;
            firstIndex = 1;
            isNextPage = false;
            // Switches the adapter's loading state back on; searchSuc turns it off once the last
            // page arrives.
            mAdapter.showLoadding(true);
            mPresenter.user_ajaxGetCertificate_action(firstIndex + "",searchContent);

            // Writes the trimmed text back into the field, which also runs the text watcher that
            // shows or hides the clear icon.
            edit.setText(searchContent);
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the clear icon's click for this activity.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_clear)
    public void onViewClicked() {
        edit.setText("");
    }

    @Override
    public void searchSuc(Bean_user_ajaxGetCertificate_action bean_credential) {
        // Stops the spinner here as well as through the presenter's stopRefresh.
        srlRecyclerRefresh.setRefreshing(false);

        // isNextPage still holds the value from the previous response: false after a new search or
        // refresh, so page 1 replaces the list; true while paging, so later pages append.
        if (!isNextPage) {
            mList.clear();
        }

        // Each Arr entry becomes a Bean_Credential built from its certificate number, name, user
        // name and id, in that argument order; the loop finishes before setList below.
        Observable.from(bean_credential.getArr()).subscribe(new Action1<Bean_user_ajaxGetCertificate_action.Arr>() {
            @Override
            public void call(Bean_user_ajaxGetCertificate_action.Arr arr) {
                mList.add
                        (
                                new Bean_Credential
                                        (
                                                arr.getCertNo(),
                                                arr.getName(),
                                                arr.getUserName(),
                                                arr.getId()
                                        )
                        );
            }
        });

        mAdapter.setList(mList);
        // An isEnd of 1 marks the last page, which stops paging and switches the loading state
        // off; any other value allows another page.
        isNextPage = bean_credential.getIsEnd() != 1;

        if (bean_credential.getIsEnd() == 1) {
            mAdapter.showLoadding(false);
        }
    }

    @Override
    public void stopRefresh() {
        srlRecyclerRefresh.setRefreshing(false);
    }
}
