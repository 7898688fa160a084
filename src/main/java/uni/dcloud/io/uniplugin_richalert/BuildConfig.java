package uni.dcloud.io.uniplugin_richalert;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "uni.dcloud.io.uniplugin_richalert";
  public static final String BUILD_TYPE = "release";
}
