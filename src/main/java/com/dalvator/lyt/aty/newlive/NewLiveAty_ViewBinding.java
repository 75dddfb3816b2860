/*
 * Connects NewLiveAty's annotated fields to the views in its layout and sends clicks on the cover
 * image and the commit button to onViewClicked. The constructor looks up each view by id, failing
 * if one is missing or of the wrong type, and unbind clears the fields and detaches the two click
 * listeners. The numbered view fields keep the click targets so unbind can remove their listeners.
 */
package com.dalvator.lyt.aty.newlive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatLine;

public class NewLiveAty_ViewBinding implements Unbinder {
    private NewLiveAty target;

    private View view2131296646;
    private View view2131297164;

    @UiThread
    public NewLiveAty_ViewBinding(NewLiveAty target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewLiveAty_ViewBinding(final NewLiveAty target, View source) {
        this.target = target;

        View view;
        target.widgetTitle = Utils.findRequiredViewAsType(source, R.id.widget_title, "field 'widgetTitle'", CompatEdittext.class);
        target.widgetIntroduce = Utils.findRequiredViewAsType(source, R.id.widget_introduce, "field 'widgetIntroduce'", CompatEdittext.class);
        target.widgetCourseNotes = Utils.findRequiredViewAsType(source, R.id.widget_course_notes, "field 'widgetCourseNotes'", CompatEdittext.class);
        target.widgetType = Utils.findRequiredViewAsType(source, R.id.widget_type, "field 'widgetType'", CompatLine.class);
        target.widgetStructure = Utils.findRequiredViewAsType(source, R.id.widget_structure, "field 'widgetStructure'", CompatLine.class);
        target.widgetTime = Utils.findRequiredViewAsType(source, R.id.widget_time, "field 'widgetTime'", CompatLine.class);
        // The view is kept in a local so it can be cast into the field and then receive the click
        // listener.
        view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
        target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        view2131296646 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap cannot submit
        // twice or open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131297164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", AppCompatSpinner.class);
        target.mViewTypeSpinner = Utils.findRequiredViewAsType(source, R.id.viewType, "field 'mViewTypeSpinner'", AppCompatSpinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewLiveAty target = this.target;
        // A second unbind fails fast, because target has already been cleared to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.widgetTitle = null;
        target.widgetIntroduce = null;
        target.widgetCourseNotes = null;
        target.widgetType = null;
        target.widgetStructure = null;
        target.widgetTime = null;
        target.imgPhoto = null;
        target.tvCommit = null;
        target.recyclerView = null;
        target.editPrice = null;
        target.mViewTypeSpinner = null;

        // Listeners are removed before the references are dropped, so the released views no longer
        // hold a callback into the activity.
        view2131296646.setOnClickListener(null);
        view2131296646 = null;
        view2131297164.setOnClickListener(null);
        view2131297164 = null;
    }
}
