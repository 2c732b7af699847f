package at.zaldano.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "at.zaldano.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playStore";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "7.5.3";
  public static final String baseUrl = "https://www.racetrack-app.example";
  public static final String[] properties = new String[]{"UA-00000000-0", "UA-00000000-1"};
  public static final boolean forceLogToSystem = false;
  public static final boolean internalTesting = false;
  public static final boolean production = true;
}
