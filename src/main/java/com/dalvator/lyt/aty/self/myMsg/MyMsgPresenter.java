/*
 * Forwards message requests to MyMsgModel and reports back to the IMyMsgView. A fetched page goes
 * to getListSuc, and a successful delete-all triggers refresh. Any failure prints the stack trace
 * and toasts the error message. Each call stores its subscriber in the inherited baseSub field,
 * replacing the previous one.
 */
package com.dalvator.lyt.aty.self.myMsg;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetSystemMessage_action;
import com.dalvator.lyt.http.BaseSub;

public class MyMsgPresenter extends BasePresenter<MyMsgAty> {

	private IMyMsgView mView;
	private IMyMsgModel mModel;

	public MyMsgPresenter(IMyMsgView view){
		mView = view;
		mModel = new MyMsgModel();
	}

	@Override
	protected void getData(){

	}

	@Override
	protected void refreshData(){

	}

	@Override
	protected void bindData(){

	}

	@Override
	protected void stopRefresh(){

	}

	public void user_ajaxGetSystemMessage_action(int page){
		// page becomes its decimal string, so page 3 is sent as "3".
		mModel.user_ajaxGetSystemMessage_action(""+page,
				baseSub = new BaseSub<Bean_user_ajaxGetSystemMessage_action>(){

			@Override
			public void onSuccessful(Bean_user_ajaxGetSystemMessage_action action){
				mView.getListSuc(action);
			}

			@Override
			public void onFailure(Throwable e){
				e.printStackTrace();
				UiUtils.showToast(e.getMessage());
			}
		});
	}

	public void user_ajaxajaxDeleteAllSystemMessage_action(){
		mModel.user_ajaxajaxDeleteAllSystemMessage_action(
				baseSub = new BaseSub(){
					@Override
					public void onSuccessful(Object o){
						// The response body is not read; success alone triggers the reload.
						mView.refresh();
					}

					@Override
					public void onFailure(Throwable e){
						e.printStackTrace();
						UiUtils.showToast(e.getMessage());
					}
				});
	}
}
