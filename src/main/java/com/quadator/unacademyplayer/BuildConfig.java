package com.quadator.unacademyplayer;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
