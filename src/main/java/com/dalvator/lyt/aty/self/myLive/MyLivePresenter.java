/*
 * Turns a search key and page numbers into a myCourse_ajaxGetMyCourse_action call on MyLiveModel
 * and reports the outcome to the IMyLiveView. The view is told to show loading before the request.
 * On success it receives setSucList; on failure the error message is toasted, and hindLoading is
 * called in both cases.
 */
package com.dalvator.lyt.aty.self.myLive;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourse_action;
import com.dalvator.lyt.http.BaseSub;

class MyLivePresenter extends BasePresenter<MyLiveAty>{

	private IMyLiveView mView;
	private IMyLiveModel mModel;
	public MyLivePresenter(IMyLiveView view){
		mView = view;
		mModel = new MyLiveModel();
	}

	@Override
	protected void getData(){

	}

	@Override
	protected void stopRefresh(){
		mView.hindLoading();
	}

	@Override
	protected void refreshData(){

	}

	@Override
	protected void bindData(){

	}

	public void myCourse_ajaxGetMyCourse_action(String key,int page,int pageSize){
		mView.showLoading();
		// page and pageSize are sent as decimal strings, so page 2 goes out as "2". The subscriber
		// is also stored in the inherited baseSub field.
		mModel.myCourse_ajaxGetMyCourse_action(key,"" + page,"" + pageSize,
				baseSub = new BaseSub<Bean_myCourse_ajaxGetMyCourse_action>(){
			@Override
			public void onSuccessful(Bean_myCourse_ajaxGetMyCourse_action action){
				stopRefresh();
				mView.setSucList(action);
				mView.hindLoading();
			}

			@Override
			public void onFailure(Throwable e){
				e.printStackTrace();
				stopRefresh();
				UiUtils.showToast(e.getMessage());
				mView.hindLoading();
			}
		});
	}
}
