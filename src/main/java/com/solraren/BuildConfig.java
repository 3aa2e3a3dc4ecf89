package com.solraren;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.solraren";
  public static final String BUILD_TYPE = "release";
  public static final String DATASOURCE_ID = "000000";
  public static final String VERSION_NAME = "1.11.2";
}
