/*
 * Builds a deeplinkdispatch registry from the match index strings that matchIndex0 returns,
 * passing an empty array as the second argument.
 */
package com.quadator.saved.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class SaveDeeplinkModuleRegistry extends BaseRegistry {

  public SaveDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  public static String matchIndex0() {
    return "";
  }
}
