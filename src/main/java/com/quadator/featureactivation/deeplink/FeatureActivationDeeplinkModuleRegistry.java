/*
 * Registers this module's deep link matches with the dispatch library by decoding the string from
 * matchIndex0 into a match index and passing it, with an empty array, to the base registry.
 */
package com.quadator.featureactivation.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class FeatureActivationDeeplinkModuleRegistry extends BaseRegistry {
  public FeatureActivationDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
  }

  public static String matchIndex0() {
    return
"";
  }
}
