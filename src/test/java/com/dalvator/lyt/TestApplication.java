package com.dalvator.lyt;

import com.bumptech.glide.request.target.ViewTarget;
import com.dalvator.lyt.base.BaseApplication;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app's own application class. Robolectric creates it anew for every test while Glide's static
 * view tag stays set in the sandbox, so it is cleared first (a real process runs onCreate once).
 */
public class TestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", null);
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        super.onCreate();
    }
}
