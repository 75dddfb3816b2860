/*
 * Fragment for the social screen that plugs into BaseFragment by creating Frg3Pren and acting as
 * that presenter's IFrg3View. Its view setup and lazy-load hooks have empty bodies.
 */
package com.dalvator.lyt.fragment.social;

import android.view.View;

import com.dalvator.lyt.base.BaseFragment;
import com.zhy.autolayout.AutoLinearLayout;

public class SocialFragment extends BaseFragment<SocialFragment, Frg3Pren> implements IFrg3View {

    @Override
    protected Frg3Pren createPresenter() {
        // Passes itself as the view, so the presenter's callbacks come back to this fragment.
        return new Frg3Pren(this);
    }

    @Override
    protected View addView() {
        return null;
    }

    @Override
    protected void initView(AutoLinearLayout v) {
    }

    @Override
    protected void lazyLoad() {

    }
}
