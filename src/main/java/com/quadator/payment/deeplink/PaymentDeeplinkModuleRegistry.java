/*
 * Builds the payment module's deep link registry by reading a match index from the strings
 * matchIndex0 returns, with no further string entries.
 */
package com.quadator.payment.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class PaymentDeeplinkModuleRegistry extends BaseRegistry {
  public PaymentDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
  }

  public static String matchIndex0() {
    return "";
  }
}
