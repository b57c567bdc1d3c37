package com.quadator.consumption.setup.addresscapture.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

/**
 * Class which is used as an index by deeplink dispatcher
 */
public final class AddressCaptureDeeplinkModuleRegistry extends BaseRegistry {
    public AddressCaptureDeeplinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
    }

    public static String matchIndex0() {
        return "";
    }
}
