/*
 * Shows a popup with a one-column list of strings and reports which row was tapped.
 * onCreatePopupView supplies the popup layout, initList wires the RecyclerView in it to a
 * ChoosePopAdapter, and setmList supplies the strings. A tap passes from the row's click listener
 * to the adapter's item listener, then to the ChoosePopListener given to setListener, carrying the
 * row position. On show, the inner container scales up and fades in.
 */
package com.dalvator.lyt.widget.choose;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.utils.IdcViewUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * description:选择弹窗
 **/
public class ChoosePop extends BasePopupWindow{
    private View mView;
    private List<String> mList = new ArrayList<>();
    private AppCompatActivity mContext;
    ChoosePopAdapter mAdapter;
    RecyclerView recyclerView;
    public ChoosePop(Activity context) {
        super(context);
        // The cast requires an AppCompatActivity; any other Activity throws ClassCastException
        // here.
        mContext = (AppCompatActivity) context;
        initList(mContext);
    }

    private void initList(Context context) {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new ChoosePopAdapter(getContext(), mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapter.OnRvItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Passes on only the position; setListener must have been called before any row is
                // tapped.
                listener.click(position);
            }
            @Override
            public void onClick(int position) {
            }
            @Override
            public void onLongClick(View view, int position) {
            }
            @Override
            public void onRefresh() {
            }
        });
        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    public List<String> getmList() {
        return mList;
    }

    public void setmList(List<String> list) {
        this.mList = list;
        // Replaces the stored list and gives the same list to the adapter.
        mAdapter.setList(list);
    }

    /**
     * Both constructors set up recyclerView and mAdapter; setmList needs that
     * setup.
     */
    public ChoosePop(Activity context, int width, int height) {
        super(context, width, height);
        initList(context);
    }

    class ChoosePopAdapter extends BaseAdapter<String> {

        public ChoosePopAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates spinner_item, which must contain tv_content and view_line for the
            // holder's bindings.
            return new ChooseHolder(UiUtils.inflate(parent.getContext(), R.layout.spinner_item), getContext());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ChooseHolder chooseHolder = (ChooseHolder) holder;
            chooseHolder.bindData(getList().get(position));
            //点击监听
            chooseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, and a new listener is attached
                    // on every bind, so a tap reports the position last bound to that row; this is
                    // the adapter's item listener set in initList.
                    listener.onClick(v,position);
                }
            });
        }

        class ChooseHolder extends BaseViewHolder<String> {
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.view_line)
            View viewLine;

            public ChooseHolder(View itemView, Context context) {
                super(itemView, context);
            }

            @Override
            public void bindData(String str) {
                IdcViewUtils.setText(tvContent, str);
            }
        }
    }


    @Override
    protected Animation initShowAnimation() {
        // Passing true makes the set share its interpolator, so the decelerate curve drives both
        // the scale and the alpha animation.
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // Both axes scale from 0 to 1 around a pivot at the view's full width (x = 1) and top (y =
        // 0), so the list grows out of the top-right corner.
        set.addAnimation(getScaleAnimation(
                0, 1, 0, 1,//缩放比例
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0));//缩放动画形式为展开
        set.addAnimation(getDefaultAlphaAnimation());//透明度动画为默认
        return set;
    }

    public interface ChoosePopListener{
        void click(int pos);
    }

    ChoosePopListener listener;

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        // pop_choose must contain recyclerView and popup_contianer, which initList and
        // initAnimaView look up.
        mView = createPopupById(R.layout.pop_choose);
        return mView;
    }

    @Override
    public View initAnimaView() {

        // The show animation runs on this inner container, not on the whole popup root.
        return getPopupWindowView().findViewById(R.id.popup_contianer);
    }



    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    public void setListener(ChoosePopListener listener) {
        // The row-tap handler reads this field at tap time, so a listener set while the popup is
        // showing takes effect at once.
        this.listener = listener;
    }
}
