// Stand-in for the social-login SDK's MobApplication: a plain Application whose app key and
// secret default to null (a subclass may override them).
package com.mob;

import android.app.Application;

public class MobApplication extends Application {

    protected String getAppkey() {
        return null;
    }

    protected String getAppSecret() {
        return null;
    }
}
