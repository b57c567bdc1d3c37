/*
 * Registers deep links with the dispatch library by handing BaseRegistry a match index, read from
 * the strings matchIndex0 returns, and an empty array.
 */
package com.quadator.icons.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class IconsDeeplinkModuleRegistry extends BaseRegistry {
  public IconsDeeplinkModuleRegistry() {
    super(
        Utils.readMatchIndexFromStrings(new String[] { matchIndex0() }),
        new String[] {

        });
  }

  public static String matchIndex0() {
    return "";
  }
}
