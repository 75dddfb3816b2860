/*
 * Certificate list screen: it fetches the user's certificates through MyCertificatePresenter and
 * shows them in a RecyclerView with swipe-to-refresh. The presenter calls back getCertificateSuc
 * with the result and stopRefresh when the request ends. mList is the same list object the adapter
 * holds, so the screen and the adapter share one backing list. Tapping a row opens that
 * certificate's detail, and the bottom button opens the screen for adding a credential.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.credentialdetail.CredentialDetailAty;
import com.dalvator.lyt.aty.self.updateCredential.UpdateCredentialAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyCertificate_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

// 我的证书
public class MyCertificateAty extends BaseCompatAty<MyCertificateAty, MyCertificatePresenter> implements IMyCertificateView {

    private static final String TAG = "MyCertificateAty";
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;
    private View mView;

    /**
     * Shared with mAdapter from initListView on; row clicks read positions from it, so it must
     * match what the adapter shows.
     */
    private List<Bean_user_ajaxGetMyCertificate_action.Arr> mList;
    private MyCertificateItemAdapter mAdapter;

    @Override
    protected void initTopBar(CompatTopBar compatTopBar) {
        compatTopBar.setVisibility(View.VISIBLE);
        compatTopBar.setTitleText("我的证书");
    }

    @Override
    protected MyCertificatePresenter createPresenter() {
        return new MyCertificatePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout layout) {
        mView = UiUtils.inflate(this, R.layout.aty_my_certificate_new);
        return mView;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        // The list and adapter are created before the refresh listener and the first fetch, since
        // both of those touch mList and mAdapter.
        initListView();
        initReFreshLayout();
        mPresenter.user_ajaxGetMyCertificate_action();
    }


    private void initListView() {
        mList = new ArrayList<>();
        // The adapter receives this same list object, not a copy made here.
        mAdapter = new MyCertificateItemAdapter(this, mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {

            @Override
            public void onClick(View view, int position) {
                // The row's id goes into the "partId" extra as a string; for example, an id of 12
                // is sent as "12".
                toActivity(new Intent(MyCertificateAty.this, CredentialDetailAty.class).putExtra("partId", mList.get(position).getId() + ""));
            }

            @Override
            public void onLongClick(View view, int position) {
            }

            @Override
            public void btnClick() {

            }

            @Override
            public void onClick(int position, int i) {

            }

            @Override
            public void nextPage() {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    private void initReFreshLayout() {
        // The spinner's color comes from the resource R.color.color7.
        int[] colors = {R.color.color7};
        srlRecyclerRefresh.setColorSchemeResources(colors);
        srlRecyclerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old rows are removed before the new request, so the list shows empty until
                // the response arrives.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.user_ajaxGetMyCertificate_action();
            }
        });
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        toActivity(UpdateCredentialAty.class);
    }

    @Override
    public void getCertificateSuc(Bean_user_ajaxGetMyCertificate_action bean) {
        // Clearing first means a repeated or refreshed fetch replaces the rows instead of adding
        // them again below the old ones.
        mList.clear();
        // Observable.from with no scheduler emits each element at once on this thread, so mList is
        // full before setList runs.
        Observable.from(bean.getArr()).subscribe(new Action1<Bean_user_ajaxGetMyCertificate_action.Arr>() {
            @Override
            public void call(Bean_user_ajaxGetMyCertificate_action.Arr arr) {
                mList.add(arr);
            }
        });
        mAdapter.setList(mList);
        // The spinner is also stopped here, even though the presenter already called stopRefresh
        // before this callback.
        srlRecyclerRefresh.setRefreshing(false);
    }

    @Override

    public void stopRefresh() {
        srlRecyclerRefresh.setRefreshing(false);
    }
}
