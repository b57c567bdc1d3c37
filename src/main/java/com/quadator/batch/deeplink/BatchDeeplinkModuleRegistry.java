package com.quadator.batch.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Class which is used as an index by deeplink dispatcher
 */
public final class BatchDeeplinkModuleRegistry extends BaseRegistry {
    public BatchDeeplinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }

    public static String matchIndex0() {
        return "";
    }
}
