package com.dalvator.lyt;

import com.bumptech.glide.request.target.ViewTarget;
import com.dalvator.lyt.base.BaseApplication;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app's own application class. Robolectric creates it anew for every test while Glide's static
 * view tag and ButterKnife's click switch stay set in the sandbox, so they are reset first (a real
 * process runs onCreate once).
 */
public class TestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", null);
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        // ButterKnife re-enables clicks by a post that is lost when a test ends before the looper runs it
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        super.onCreate();
    }
}
