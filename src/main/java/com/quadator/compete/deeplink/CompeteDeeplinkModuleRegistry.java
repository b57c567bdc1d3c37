/*
 * Supplies a deeplink dispatch registry whose match index is read from the strings that
 * matchIndex0 returns, with an empty second array.
 */
package com.quadator.compete.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class CompeteDeeplinkModuleRegistry extends BaseRegistry {
    public CompeteDeeplinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }

    public static String matchIndex0() {
        return "";
    }
}
