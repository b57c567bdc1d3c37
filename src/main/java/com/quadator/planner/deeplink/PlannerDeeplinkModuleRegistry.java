package com.quadator.planner.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class PlannerDeeplinkModuleRegistry extends BaseRegistry {

  public PlannerDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
  }

  // This module registers no deep links, so its match index is empty.
  public static String matchIndex0() {
    return "";
  }
}
