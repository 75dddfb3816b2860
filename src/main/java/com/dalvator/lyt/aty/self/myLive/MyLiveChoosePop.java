/*
 * Popup that lists filter choices in a RecyclerView and reports the tapped index to a
 * MyLiveChoosePopListener. The constructor builds the list inside the view that onCreatePopupView
 * creates, and setmList later replaces the choices. Each row tap goes from ChooseAdapter to the
 * popup's own listener. The popup fades in on show, and its root view is the view whose tap
 * dismisses it.
 */
package com.dalvator.lyt.aty.self.myLive;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanMyLiveChoose;
import com.dalvator.lyt.utils.IdcViewUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * description:我的直播 筛选弹窗（全部/预告中/直播中/回播/申请中/审核拒绝/录制中）
 **/
public class MyLiveChoosePop extends BasePopupWindow {
    private List<BeanMyLiveChoose> mList = new ArrayList<>();
    ChooseAdapter mAdapter;
    RecyclerView recyclerView;

    public MyLiveChoosePop(Activity context) {
        super(context);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The adapter starts with the empty mList, so the popup shows no rows until setmList is
        // called.
        mAdapter = new ChooseAdapter(getContext(), mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
    }

    public void setmList(List<BeanMyLiveChoose> list) {
        this.mList = list;
        // Both the field and the adapter get the new list, and the adapter's setList redraws.
        mAdapter.setList(list);
    }

    class ChooseAdapter extends BaseAdapter<BeanMyLiveChoose> {

        public ChooseAdapter(Context context, List<BeanMyLiveChoose> list) {
            super(context, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChooseHolder(UiUtils.inflate(parent.getContext(), R.layout.spinner_item), getContext());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((ChooseHolder) holder).bindData(getList().get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The qualifier matters: ChooseAdapter inherits its own listener field from
                    // BaseAdapter, so an unqualified listener would read that field instead of the
                    // popup's.
                    if (MyLiveChoosePop.this.listener != null) {
                        // The index passed on is the position captured when the row was bound.
                        MyLiveChoosePop.this.listener.click(position);
                    }
                }
            });
        }

        class ChooseHolder extends BaseViewHolder<BeanMyLiveChoose> {
            TextView tvContent;

            public ChooseHolder(View itemView, Context context) {
                super(itemView, context);
                tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            }

            @Override
            public void bindData(BeanMyLiveChoose bean) {
                IdcViewUtils.setText(tvContent, bean.getContent());
            }
        }
    }

    public interface MyLiveChoosePopListener {
        void click(int position);
    }

    MyLiveChoosePopListener listener;

    /**
     * With no listener set, row taps are ignored.
     */
    public void setListener(MyLiveChoosePopListener listener) {
        this.listener = listener;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_choose);
    }

    @Override
    public View initAnimaView() {
        // The show animation runs on popup_contianer rather than on the whole popup view.
        return getPopupWindowView().findViewById(R.id.popup_contianer);
    }
}
