package com.dalvator.lyt;

import com.bumptech.glide.request.target.ViewTarget;
import com.dalvator.lyt.aty.look.IMInstance;
import com.dalvator.lyt.base.BaseApplication;
import com.tencent.TIMManager;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

/**
 * The app's own application class. Robolectric creates it anew for every test while Glide's static
 * view tag, ButterKnife's click debounce and the IM singletons stay set in the sandbox, so they are
 * cleared first (a real process runs onCreate once).
 */
public class TestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", null);
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        // a click's re-enable is posted to the main looper, which a test may end before running
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // this device's IM client and chat room, set up in onCreate and by the live room
        ReflectionHelpers.setStaticField(TIMManager.class, "instance", null);
        ReflectionHelpers.setStaticField(IMInstance.class, "instance", null);
        // screens of earlier tests are never destroyed and would stay subscribed
        ReflectionHelpers.setStaticField(EventBus.class, "sDefault", null);
        super.onCreate();
    }
}
