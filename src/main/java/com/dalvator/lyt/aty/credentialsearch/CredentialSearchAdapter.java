/*
 * Backs the certificate search list. Each row shows one Bean_Credential as a single styled block
 * of text, and binding a row attaches a click that reports the row's position to the adapter's
 * listener. View type 1 is a row and type 2 is the base adapter's footer, whose binding asks the
 * listener for the next page. The list, context and listener come from BaseAdapterWithFootView.
 */
package com.dalvator.lyt.aty.credentialsearch;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseViewHolder;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_Credential;
import com.dalvator.lyt.utils.SpannableStringUtils;

import java.util.List;

public class CredentialSearchAdapter extends BaseAdapterWithFootView<Bean_Credential> {

    public CredentialSearchAdapter(Context context, List<Bean_Credential> list) {
        super(context, list);
    }

    @Override
    protected boolean isShowFootView() {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1: list item, 2: footer
        if (viewType == 1)
            return new CredentialSearchAdapterHolder(UiUtils.inflate(parent.getContext(), R.layout.item_credential), getContext());
        else if (viewType == 2)
            return getFootView(parent);
        // Any view type other than 1 or 2 yields no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast to the row holder is only made for type 1, and the click handler captures the
        // position passed to this bind.
        if (getItemViewType(position) == 1) {
            ((CredentialSearchAdapterHolder) holder).bindData(getList().get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, position);
                }
            });
        } else if (getItemViewType(position) == 2) {
            // Binding the footer, which happens as it comes into view, is what triggers loading
            // more; the activity delays and merges these calls.
            listener.nextPage();
        }
    }

    /**
     * Row holder whose three fields are filled by
     * CredentialSearchAdapter$CredentialSearchAdapterHolder_ViewBinding.
     */
    class CredentialSearchAdapterHolder extends BaseViewHolder<Bean_Credential> {
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.img_right)
        ImageView imgRight;

        public CredentialSearchAdapterHolder(View itemView, Context context) {
            super(itemView, context);
            UiUtils.inflate(context, R.layout.item_credential);
        }

        @Override
        public void bindData(Bean_Credential bean_credential) {
            // Four lines in one text view, each piece followed by the setters that style it: the
            // first two in #323232, then the type and name lines lighter and at 0.85 of the text
            // size.
            tvItem.setText
                    (
                            SpannableStringUtils
                                    .getBuilder("证书编号：" + bean_credential.getNumber() + "\n")
                                    .setForegroundColor(Color.parseColor("#323232"))
                                    .append("证书编号：" + bean_credential.getNumber() + "\n")
                                    .setForegroundColor(Color.parseColor("#323232"))
                                    .append(bean_credential.getType() + "\n")
                                    .setForegroundColor(Color.parseColor("#666666"))
                                    .setFontProportion((float) 0.85)
                                    .append(bean_credential.getName() + "\n")
                                    .setForegroundColor(Color.parseColor("#999999"))
                                    .setFontProportion((float) 0.85)
                                    .create()
                    );
        }
    }
}
