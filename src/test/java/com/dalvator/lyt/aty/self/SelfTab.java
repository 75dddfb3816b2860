package com.dalvator.lyt.aty.self;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.Screens;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.bean.BeanIconAndTitle;
import com.dalvator.lyt.fragment.self.SelfFragment;
import com.dalvator.lyt.fragment.self.SelfFrgAdapter;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Self tab as MainAty creates it: a tap on one of its entries and the screen that tap starts,
 * built with the Intent it was started with.
 */
public final class SelfTab {

    private SelfTab() {
    }

    /** MainAty with its Self tab chosen (a user is logged in already). */
    public static MainAty open() {
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        main.findViewById(R.id.rb_self).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // 只看之后点开的页面
        }
        return main;
    }

    public static SelfFragment fragment(MainAty main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelfFragment) {
                return (SelfFragment) f;
            }
        }
        throw new AssertionError("no Self tab");
    }

    /** Taps the list entry titled title and returns the Intent it starts (after the server answers, if it asks first). */
    public static Intent tapEntry(MainAty main, String title) {
        RecyclerView list = fragment(main).getView().findViewById(R.id.recyclerview);
        List<BeanIconAndTitle> entries = ((SelfFrgAdapter) list.getAdapter()).getList();
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getTitle().equals(title)) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                Screens.armClicks();
                Screens.click(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.auto_relative));
                return started(main);
            }
        }
        throw new AssertionError("no entry " + title);
    }

    /** Taps a view of the Self tab's header and returns the Intent it starts. */
    public static Intent tapView(MainAty main, int id) {
        Screens.armClicks();
        Screens.click(fragment(main).getView().findViewById(id));
        return started(main);
    }

    private static Intent started(Activity main) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen an Intent starts, created and shown as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of view id in row of a list. */
    public static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The list of a fragment held in field name of aty (the self lists' fragments). */
    public static RecyclerView list(Object aty, String name) {
        return ((Fragment) ReflectionHelpers.getField(aty, name)).getView().findViewById(R.id.payed_recyclerview);
    }

    /** Fails unless intent starts cls. */
    public static void assertStarts(Class<?> cls, Intent intent) {
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + cls.getName());
        }
    }
}
