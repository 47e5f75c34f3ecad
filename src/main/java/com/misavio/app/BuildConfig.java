package com.misavio.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.misavio.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 151;
  public static final String VERSION_NAME = "1.4.8";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final String UTSVersion = "46333845413039";
}
