/*
 * Builds a DeepLinkDispatch registry whose match index is read from the strings that matchIndex0
 * supplies.
 */
package com.quadator.aimentor.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class AIMentorDeeplinkModuleRegistry extends BaseRegistry {

  public AIMentorDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[]{});
  }

  /**
   * Supplies the string form that the constructor reads into the match index.
   */
  public static String matchIndex0() {
    return "";
  }
}
