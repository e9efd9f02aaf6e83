package com.cytefen.baselibrary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cytefen.baselibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomi";
  public static final String APP_CHANNEL = "xiaomi";
  public static final String SERVER_URL = "https://platform-server.example/";
  public static final String SERVER_URL_H5 = "https://h5-server.example/";
  public static final String SERVER_CHAT_URL = "https://chat-server.example/api/";
}
