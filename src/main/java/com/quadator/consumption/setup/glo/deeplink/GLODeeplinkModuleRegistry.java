/*
 * Builds a DeepLinkDispatch registry by parsing its match index from the one string chunk returned
 * by matchIndex0.
 */
package com.quadator.consumption.setup.glo.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class GLODeeplinkModuleRegistry extends BaseRegistry {
    public GLODeeplinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }

    public static String matchIndex0() {
        return "";
    }
}
