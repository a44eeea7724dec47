package in.prirevo.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "in.prirevo.android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "14.1.8";
  public static final int VERSION_CODE = 298;
}
