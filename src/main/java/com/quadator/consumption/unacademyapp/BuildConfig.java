package com.quadator.consumption.unacademyapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.unacademyapp";
  public static final String BUILD_TYPE = "release";
  public static final String CODEPUSH_KEY = "CODEPUSH_KEY_PLACEHOLDER";
  public static final String DEFAULT_EVENT_SERVER_TOKEN = "EVENT_SERVER_TOKEN_PLACEHOLDER";
  public static final boolean IS_JSON_TREE_VISIBLE = false;
  public static final String NEW_RELIC_TOKEN = "NEW_RELIC_TOKEN_PLACEHOLDER";
  public static final String SEGMENT_WRITE_KEY = "SEGMENT_WRITE_KEY_PLACEHOLDER";
  public static final String SMS_RETRIVAL_HASH = "SMS_HASH_PLACEHOLDER";
  public static final int UA_VERSION_CODE = 40980;
  public static final String UA_VERSION_NAME = "6.4.29";
  public static final int VERSION_CODE = 40985;
  public static final String VERSION_NAME = "6.4.29";
}
