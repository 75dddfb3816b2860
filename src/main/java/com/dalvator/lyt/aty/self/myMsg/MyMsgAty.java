/*
 * Lists system messages page by page in a RecyclerView, with pull-to-refresh and a delete-all
 * button in the top bar. initView sets up the list and refresh layout, then asks MyMsgPresenter
 * for page 1. Each page arrives in getListSuc, which fills mList, hands it to the adapter,
 * switches between the empty image and the list, and records whether the server reported the end.
 * More pages are requested when the footer is bound, delayed through mHandler. Pull-to-refresh,
 * refresh and a successful delete-all all restart from page 1.
 */
package com.dalvator.lyt.aty.self.myMsg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.myMsgDetail.MyMsgDetailAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_msg;
import com.dalvator.lyt.bean.Bean_user_ajaxGetSystemMessage_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class MyMsgAty extends BaseCompatAty<MyMsgAty,MyMsgPresenter> implements IMyMsgView {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout srlRecyclerRefresh;

	@BindView(R.id.img_bg)
	ImageView imgBg;

	private View mView;

	/**
	 * firstIndex is the page most recently requested, starting at 1; isEnd turns true once a
	 * response reports isEnd == 1, and then the handler stops fetching.
	 */
	private int firstIndex = 1;
	private boolean isEnd = false;
	private MyMsgAdapter mAdapter;
	private List<Bean_msg> mList;

	@Override
	protected void bindData(){

	}

	@Override
	protected void getData(){

	}

	@Override
	protected void initTopBar(CompatTopBar top){
		top.setRightDrawable(R.mipmap.del3x);
		top.setTitleText("我的消息");
		top.setOnRightListener(new CompatTopBar.OnTopBarRightListener(){
			@Override
			public void rightClick(){
				// On success the presenter calls refresh, which reloads from page 1.
				mPresenter.user_ajaxajaxDeleteAllSystemMessage_action();
			}
		});
		top.setVisibility(View.VISIBLE);
	}

	@Override
	protected MyMsgPresenter createPresenter(){
		return new MyMsgPresenter(this);
	}

	@Override
	protected View setView(AutoLinearLayout ll){
		mView = UiUtils.inflate(this, R.layout.aty_my_msg);
		return mView;
	}

	@Override
	protected void initView(){
		initListView();
		initReFreshLayout();
		// Must follow the two setup calls, because getListSuc uses mList, mAdapter and
		// srlRecyclerRefresh.
		mPresenter.user_ajaxGetSystemMessage_action(firstIndex);
	}

	private void initListView(){
		mList = new ArrayList<>();
		mAdapter = new MyMsgAdapter(this, mList);
		mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener(){

            @Override
            public void onClick(View view, int position){
                // The id extra is passed as a string, so an id of 42 is sent as "42".
                toActivity(new Intent(MyMsgAty.this, MyMsgDetailAty.class).putExtra("id", "" + mList.get(position).getId()));
            }

            @Override
            public void onClick(int type, int position){

            }

            @Override
            public void onLongClick(View view, int position){

            }

            @Override
            public void nextPage(){
                // Load-more waits 2000 ms before fetching. A footer bind while a message is already
                // pending, or before page 1 has filled the list, queues nothing more.
                if (mHandler.hasMessages(100) || mList.isEmpty()) return;
                Message message = new Message();
                message.what = 100;
                mHandler.sendMessageDelayed(message, 2000);
            }

			@Override
			public void btnClick(){

			}
		});
		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(mAdapter);
	}

    /**
     * Message 100 is the delayed load-more request. When it fires and the last response was not
     * the end, the handler advances firstIndex, for example from 1 to 2, and fetches that page.
     * The handler is built with the looper of the thread constructing the activity, so
     * handleMessage runs there.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if (!isEnd) {
                firstIndex++;
                mPresenter.user_ajaxGetSystemMessage_action(firstIndex);
            }
        }
    };

    private void initReFreshLayout(){
        int[] colors = new int[] {R.color.color7};
        srlRecyclerRefresh.setColorSchemeResources(colors);
        srlRecyclerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public void onRefresh(){
                // Drops a pending load-more first, so it cannot advance firstIndex to 2 and fetch
                // that page on top of the reset list.
                mHandler.removeMessages(100);
                firstIndex = 1;
                mList.clear();
                mPresenter.user_ajaxGetSystemMessage_action(firstIndex);
            }
        });
    }

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Views are looked up in the activity window, so the layout from setView must already be
		// attached when super.onCreate returns.
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy(){
		// Removes any pending load-more message, so the handler does not call the presenter after
		// the activity is gone.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void getListSuc(Bean_user_ajaxGetSystemMessage_action action){
		// Page 1 replaces the list and later pages append, so page 2's items follow page 1's.
		if(firstIndex==1)mList.clear();
		srlRecyclerRefresh.setRefreshing(false);
		// Observable.from with a plain subscribe and no scheduler emits synchronously, so every
		// item is in mList before setList below.
		Observable.from(action.getArr()).subscribe(new Action1<Bean_user_ajaxGetSystemMessage_action.Arr>(){
			@Override
			public void call(Bean_user_ajaxGetSystemMessage_action.Arr arr){
				// type is converted to a string by concatenation, so 3 becomes "3".
				mList.add(new Bean_msg(arr.getId(),arr.getType()+"",arr.getTime(),arr.getContent()));
			}
		});
		mAdapter.setList(mList);
		// An empty result shows the background image instead of the list and hides the refresh
		// layout until a later response has items.
		if(mList.isEmpty()){
			imgBg.setVisibility(View.VISIBLE);
			srlRecyclerRefresh.setVisibility(View.GONE);
		}else{
			imgBg.setVisibility(View.GONE);
			srlRecyclerRefresh.setVisibility(View.VISIBLE);
		}
        // isEnd == 1 marks the last page: the handler stops fetching and the adapter gets
        // showLoadding(false). Any other value keeps both on.
        if (action.getIsEnd() == 1){
            isEnd = true;
            mAdapter.showLoadding(false);
        }else{
            isEnd = false;
            mAdapter.showLoadding(true);
        }
	}

	@Override
	public void refresh(){
		// Unlike onRefresh this does not clear mList; getListSuc clears it when page 1 arrives, so
		// the old rows stay visible until then.
		mHandler.removeMessages(100);
		firstIndex=1;
		mPresenter.user_ajaxGetSystemMessage_action(firstIndex);
	}
}
