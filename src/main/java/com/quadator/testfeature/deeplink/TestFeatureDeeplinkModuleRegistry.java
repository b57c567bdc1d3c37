/*
 * Builds a DeepLinkDispatch registry whose match index is parsed by
 * Utils.readMatchIndexFromStrings from the single string that matchIndex0 returns.
 */
package com.quadator.testfeature.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class TestFeatureDeeplinkModuleRegistry extends BaseRegistry {

    public TestFeatureDeeplinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}
        ), new String[]{});
    }

    public static String matchIndex0() {
        return "";
    }
}
