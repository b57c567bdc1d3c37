/*
 * Builds the DeepLinkDispatch registry for this module. The constructor passes the single chunk
 * returned by matchIndex0 through Utils.readMatchIndexFromStrings and gives BaseRegistry an empty
 * array as its second argument.
 */
package com.quadator.practice.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class PracticeFeatureDeeplinkModuleRegistry extends BaseRegistry {

  public static String matchIndex0() {
    return "";
  }

  public PracticeFeatureDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{
      matchIndex0()
    }), new String[0]);
  }
}
