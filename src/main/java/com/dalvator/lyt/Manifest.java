/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.dalvator.lyt;

public final class Manifest {
    public final static class permission {
        public final static String JPUSH_MESSAGE = "com.dalvator.lyt.permission.JPUSH_MESSAGE";
    }
}
