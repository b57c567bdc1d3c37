package com.quadator.presubscription.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class PlaylistDeeplinkModuleRegistry extends BaseRegistry {
  // The match index for this module is empty, so no registry entries are set up.
  public static String matchIndex0() {
    return "";
  }

  public PlaylistDeeplinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
  }
}
