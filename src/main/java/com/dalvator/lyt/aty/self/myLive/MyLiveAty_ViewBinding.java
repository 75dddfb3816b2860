/*
 * Connects a MyLiveAty to the views of its layout and later releases them. The constructor looks
 * up eight required views by id and stores each in the activity's field. Four of them also get a
 * debouncing click listener that forwards to onViewClicked or click2Search. unbind nulls those
 * fields and removes the four listeners, so it must come after construction and only once.
 */
package com.dalvator.lyt.aty.self.myLive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyLiveAty_ViewBinding implements Unbinder {
  private MyLiveAty target;

  /**
   * Each of these four fields keeps one view that received a click listener, so unbind can still
   * reach that view after the activity's fields are nulled.
   */
  private View view2131296633;

  private View view2131297193;

  private View view2131297217;

  private View view2131297211;

  @UiThread
  public MyLiveAty_ViewBinding(MyLiveAty target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole window;
    // the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveAty_ViewBinding(final MyLiveAty target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance is stored, remembered and given the listener.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view2131296633 = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has
    // processed the first, and p0 is the tapped view, so one handler can tell the buttons apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_new_live, "field 'tvNewLive' and method 'onViewClicked'");
    target.tvNewLive = Utils.castView(view, R.id.tv_new_live, "field 'tvNewLive'", TextView.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'srlRecyclerRefresh'", SwipeRefreshLayout.class);
    // Unlike the other three clickable views, this one routes to click2Search rather than
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'click2Search'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2Search(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveAty target = this.target;
    // After the first call target is null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgClear = null;
    target.llTop = null;
    target.tvNewLive = null;
    target.edit = null;
    target.tvSx = null;
    target.srlRecyclerRefresh = null;
    target.tvSearch = null;

    // Removing each listener drops the anonymous class's reference to the activity, which every
    // listener captured as the final target.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
  }
}
