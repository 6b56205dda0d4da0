package com.dalvilio.mods.minecraft;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dalvilio.mods.minecraft";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0";
}
