package com.example.farmdairy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.farmdairy.dev";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dev";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "2.4.3+";
  public static final boolean GPS_ENABLED = true;
}
