package com.dradario.freeguide;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dradario.freeguide";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "is_pro";
  public static final int VERSION_CODE = 350;
  public static final String VERSION_NAME = "4.6.33";
}
