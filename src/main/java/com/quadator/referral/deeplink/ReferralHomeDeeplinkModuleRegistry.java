/*
 * Registers this module's deep link match index with the deeplinkdispatch base registry, reading
 * it from matchIndex0 through Utils.readMatchIndexFromStrings.
 */
package com.quadator.referral.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class ReferralHomeDeeplinkModuleRegistry extends BaseRegistry {
  public ReferralHomeDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[] {matchIndex0()}), /* empty array */ new String[0]);
  }

  public static String matchIndex0() {
    return "";
  }
}
