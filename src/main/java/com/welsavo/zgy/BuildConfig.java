package com.welsavo.zgy;

/**
 * Build constants of the app, in the form the Gradle build generates them. This tree is built as
 * a release build; WechatManager reads BUILD_TYPE ("dev", "pre" or "release").
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welsavo.zgy";
  public static final String BUILD_TYPE = "release";
}
