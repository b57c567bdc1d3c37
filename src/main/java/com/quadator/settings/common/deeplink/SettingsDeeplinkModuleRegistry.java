/*
 * Builds a deep-link registry from a match index parsed from the strings that matchIndex0 returns,
 * with an empty array as the second argument.
 */
package com.quadator.settings.common.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class SettingsDeeplinkModuleRegistry extends BaseRegistry {
  public SettingsDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
  }

  public static String matchIndex0() {
    return "";
  }
}
