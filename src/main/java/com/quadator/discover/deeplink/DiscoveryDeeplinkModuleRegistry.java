/*
 * Builds this module's deep link registry by reading the match index from matchIndex0's string and
 * passing an empty second array.
 */
package com.quadator.discover.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class DiscoveryDeeplinkModuleRegistry extends BaseRegistry {

    public DiscoveryDeeplinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }

    public static String matchIndex0() {
        return "";
    }
}
