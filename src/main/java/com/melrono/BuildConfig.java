package com.melrono;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melrono";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 13000;
  public static final String VERSION_NAME = "1.30.00";
  public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
  public static final String HOST = "https://api.service.example/";
  public static final String SERVER_BUILD_TYPE = "prod";
  public static final String METRICA_API_KEY = "YOUR_METRICA_API_KEY";
  public static final long TIMESTAMP = 1688129202615L;
}
