/*
 * Shows Bean_msg entries as rows with title, time and content, with the footer row enabled.
 * Binding the footer calls the listener's nextPage, so scrolling the footer into view is what asks
 * for the next page. Binding a normal row fills its text views and sends taps to the listener's
 * onClick with the row position.
 */
package com.dalvator.lyt.aty.self.myMsg;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_msg;

import java.util.List;

public class MyMsgAdapter extends BaseAdapterWithFootView<Bean_msg> {

	public MyMsgAdapter(Context context,List<Bean_msg> list){
		super(context,list);
	}

	@Override
	protected boolean isShowFootView(){
		return true;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
		// view type 2 is the footer
		return viewType == 2 ? getFootView(parent) : new MyMsgHolder(UiUtils.inflate(parent.getContext(),
				R.layout.item_my_msg), getContext());
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position){
		int viewType = getItemViewType(position);
		switch(viewType){
			case 2:
				// This runs every time the footer is bound, which can happen many times while
				// scrolling, so the listener has to ignore repeats.
				listener.nextPage();
				break;
			default:
				((MyMsgHolder)holder).bindData(getList().get(position));
				// A new listener is set on every bind and replaces the one left from the holder's
				// previous position; position is the adapter position at bind time.
				holder.itemView.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v){
						listener.onClick(v, position);
					}
				});
				break;
		}
	}

	class MyMsgHolder extends BaseViewHolder<Bean_msg> {

		@BindView(R.id.tv_title)
		TextView tvTitle;

		@BindView(R.id.tv_time)
		TextView tvTime;

		@BindView(R.id.tv_content)
		TextView tvContent;

		public MyMsgHolder(View itemView,Context ctx){
			super(itemView, ctx);
		}

		@Override
		public void bindData(Bean_msg data){
			tvTitle.setText(data.getTitle());
			tvContent.setText(data.getContent());
			tvTime.setText(data.getTime());
		}
	}
}
