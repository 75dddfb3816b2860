package com.dalvator.lyt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvator.lyt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 125;
  public static final String VERSION_NAME = "1.2.5";
  public static final String SERVER_URL = "https://api.courseapp.example/";
}
