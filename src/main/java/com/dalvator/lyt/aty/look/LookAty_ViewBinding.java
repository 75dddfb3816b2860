/*
 * Looks up the live-viewing screen's views by id under a given root view and assigns them to a
 * LookAty's fields. It then attaches click handlers to the back, send, share and reward views, and
 * all four call the activity's onViewClicked. Those four clickable views are also kept in this
 * object's own fields, because unbind needs them to remove the listeners after it has nulled the
 * activity's fields. Construct it after the layout is set, and call unbind at most once; a second
 * call throws.
 */
package com.dalvator.lyt.aty.look;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.HorizontalListView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LookAty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the binding has already been released.
     */
    private LookAty target;

    /**
     * Each of these four fields holds one clickable view, so unbind can still detach its listener
     * after the activity's own field has been cleared.
     */
    private View view2131296630;

    private View view2131297026;

    private View view2131296651;

    private View view2131296648;

    @UiThread
    public LookAty_ViewBinding(LookAty target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookAty_ViewBinding(final LookAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another class; the
        // quoted text names the field in that error.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        // Lookup and cast are split here so that the same View reference can be stored below and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296630 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // handled the previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each of the four handlers passes the clicked view itself, so one onViewClicked
                // method serves all of them.
                target.onViewClicked(v);
            }
        });
        target.hlvaudience = Utils.findRequiredViewAsType(source, R.id.hlvaudience, "field 'hlvaudience'", HorizontalListView.class);
        target.llTop0 = Utils.findRequiredViewAsType(source, R.id.ll_top0, "field 'llTop0'", AutoRelativeLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sendInput, "field 'sendInput' and method 'onViewClicked'");
        target.sendInput = Utils.castView(view, R.id.sendInput, "field 'sendInput'", RelativeLayout.class);
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llinputparent = Utils.findRequiredViewAsType(source, R.id.llinputparent, "field 'llinputparent'", AutoLinearLayout.class);
        target.lvmessage = Utils.findRequiredViewAsType(source, R.id.lvmessage, "field 'lvmessage'", ListView.class);
        target.llgiftcontent = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'llgiftcontent'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_reward, "field 'imgReward' and method 'onViewClicked'");
        target.imgReward = Utils.castView(view, R.id.img_reward, "field 'imgReward'", ImageView.class);
        view2131296648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LookAty target = this.target;
        // Guards against a second unbind, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the released views be collected while the activity
        // object lives on.
        target.videoView = null;
        target.imgBack = null;
        target.hlvaudience = null;
        target.llTop0 = null;
        target.etInput = null;
        target.sendInput = null;
        target.llinputparent = null;
        target.lvmessage = null;
        target.llgiftcontent = null;
        target.imgShare = null;
        target.imgReward = null;

        // Listeners are removed because each anonymous listener holds a reference to the activity.
        view2131296630.setOnClickListener(null);
        view2131296630 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
        view2131296648.setOnClickListener(null);
        view2131296648 = null;
    }
}
