/*
 * Adapter for the certificate list: onCreateViewHolder makes rows for view type 1 and lets the
 * base class make view type 2. onBindViewHolder fills each row and sends clicks to the listener
 * the activity sets. Before each row is bound, mPosition is set to that row's index, and the
 * holder reads it to show the marker view only on the last row.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyCertificate_action;

import java.util.List;

public class MyCertificateItemAdapter extends BaseAdapterWithFootView<Bean_user_ajaxGetMyCertificate_action.Arr> {
    private String TAG = "MyCertificateItemAdapter";
    /**
     * The index of the row being bound, set just before bindData so the holder can tell whether it
     * is the last row.
     */
    private int mPosition = -1;

    public MyCertificateItemAdapter(Context context, List<Bean_user_ajaxGetMyCertificate_action.Arr> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is a certificate row, inflated from my_certificate_item; view type 2 is the
        // footer made by the base class.
        if (viewType == 1) {
            return new MyCertificateItemHolder(UiUtils.inflate(parent.getContext(), R.layout.my_certificate_item), getContext());
        } else if (viewType == 2) {
            return getFootView(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            // This must be set before bindData below, because the holder compares it with the
            // list's last index.
            mPosition = position;
           ((MyCertificateItemHolder) holder).bindData(getList().get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound and passed to the activity,
                    // which indexes its own list with it.
                    listener.onClick(v, position);
                }
            });
        } else if (getItemViewType(position) == 2) {
            // Binding the footer row is the signal to load the next page.
            listener.nextPage();
        }
    }

    @Override
    protected boolean isShowFootView() {
        // Returning false tells the base class not to show a footer row.
        return false;
    }

    class MyCertificateItemHolder extends BaseViewHolder<Bean_user_ajaxGetMyCertificate_action.Arr> {
        @BindView(R.id.cert_name_tv)
        TextView certNameTv;
        @BindView(R.id.cert_no_tv)
        TextView certNoTv;
        @BindView(R.id.cert_awardtime_tv)
        TextView certAwardTimeTv;
        @BindView(R.id.item_stone)
        View stoneView;

        public MyCertificateItemHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void bindData(Bean_user_ajaxGetMyCertificate_action.Arr data) {
            certNameTv.setText(data.getName());
            certNoTv.setText(data.getCertNo());
            certAwardTimeTv.setText(data.getAwardTime());

            // With 3 certificates, binding position 2 gives 2 == 3 - 1, so the marker shows; at
            // positions 0 and 1 it is hidden.
            if (mPosition == getList().size() - 1) {
                stoneView.setVisibility(View.VISIBLE);
            } else {
                stoneView.setVisibility(View.GONE);
            }
        }
    }
}
