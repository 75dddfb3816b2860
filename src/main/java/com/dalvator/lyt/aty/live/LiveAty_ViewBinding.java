/*
 * Wires LiveAty's annotated fields to views found by id in a source view and routes clicks on the
 * close and camera-switch images to onViewClicked through ButterKnife's debouncing listeners. The
 * two clickable views are kept in fields so that unbind can detach their listeners. unbind also
 * nulls every bound field on the activity and may run only once.
 */
package com.dalvator.lyt.aty.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.autolayout.AutoLinearLayout;

public class LiveAty_ViewBinding implements Unbinder {
  private LiveAty target;

  private View view2131296634;

  private View view2131296636;

  @UiThread
  public LiveAty_ViewBinding(LiveAty target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAty_ViewBinding(final LiveAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from source or has another type, rather
    // than leaving the field null.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Found once, then cast and also kept so that unbind can clear its click listener.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_force_camera, "field 'imgForceCamera' and method 'onViewClicked'");
    target.imgForceCamera = Utils.castView(view, R.id.img_force_camera, "field 'imgForceCamera'", ImageView.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvmessage = Utils.findRequiredViewAsType(source, R.id.lvmessage, "field 'lvmessage'", ListView.class);
    target.llgiftcontent = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'llgiftcontent'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAty target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgClose = null;
    target.imgForceCamera = null;
    target.lvmessage = null;
    target.llgiftcontent = null;

    // Removing the listeners means the views no longer hold the anonymous callbacks that reference
    // the activity.
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
  }
}
