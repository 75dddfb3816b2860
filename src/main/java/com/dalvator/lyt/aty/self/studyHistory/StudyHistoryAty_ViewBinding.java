/*
 * Connects the activity's @BindView fields to its layout for ButterKnife. The one-argument
 * constructor uses the window's decor view as the root. The two-argument one looks up each id
 * under that root and assigns the cast view to the matching field, giving findRequiredViewAsType
 * the field name for its error message. unbind clears the target and every bound field, and a
 * second call throws IllegalStateException because target is already null.
 */
package com.dalvator.lyt.aty.self.studyHistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.DropDownMenu;

public class StudyHistoryAty_ViewBinding implements Unbinder {
  private StudyHistoryAty target;

  @UiThread
  public StudyHistoryAty_ViewBinding(StudyHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyHistoryAty_ViewBinding(StudyHistoryAty target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.study_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mStudyTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.study_total_time, "field 'mStudyTotalTimeTv'", TextView.class);
    target.mTodayStudyTv = Utils.findRequiredViewAsType(source, R.id.today_study_time, "field 'mTodayStudyTv'", TextView.class);
    target.mContinueStudyTimeTv = Utils.findRequiredViewAsType(source, R.id.continue_study_time, "field 'mContinueStudyTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyHistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail fast.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mDropDownMenu = null;
    target.mStudyTotalTimeTv = null;
    target.mTodayStudyTv = null;
    target.mContinueStudyTimeTv = null;
  }
}
