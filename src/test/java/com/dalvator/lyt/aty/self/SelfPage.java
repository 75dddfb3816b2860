package com.dalvator.lyt.aty.self;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.fragment.self.SelfFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.dalvator.lyt.aty.Screens.armClicks;
import static com.dalvator.lyt.aty.Screens.click;
import static com.dalvator.lyt.aty.Screens.shows;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Self tab as MainAty creates it (FirstAty starts MainAty with no extras): the tab shown and
 * the profile loaded, then a tap and the screen it starts.
 */
public final class SelfPage {

    public final ActivityController<MainAty> controller;
    public final MainAty main;
    public final SelfFragment self;

    private SelfPage(ActivityController<MainAty> controller) {
        this.controller = controller;
        main = controller.get();
        SelfFragment found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelfFragment) {
                found = (SelfFragment) f;
            }
        }
        assertNotNull("no Self tab", found);
        self = found;
    }

    /** MainAty started, the Self tab chosen, and the profile summary shown (the user logged in). */
    public static SelfPage open() {
        armClicks();
        SelfPage tab = new SelfPage(FirstFrame.start(MainAty.class, new Intent(RuntimeEnvironment.getApplication(), MainAty.class)));
        click(tab.main.findViewById(R.id.rb_self));
        TestServer.await(() -> tab.view(R.id.ll_state).getVisibility() == View.VISIBLE);
        return tab;
    }

    public <T extends View> T view(int id) {
        return self.getView().findViewById(id);
    }

    /** Taps a header view and returns the intent it started. */
    public Intent tap(int id) {
        click(view(id));
        return started();
    }

    /** Taps the list entry showing title (its CompatLine) and returns the intent it started. */
    public Intent tapEntry(String title) {
        RecyclerView list = view(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), title)) {
                click(list.getChildAt(i).findViewById(R.id.auto_relative));
                return started();
            }
        }
        throw new AssertionError("no entry " + title);
    }

    private Intent started() {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }
}
