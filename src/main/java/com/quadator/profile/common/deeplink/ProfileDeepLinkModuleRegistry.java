/*
 * Builds a DeepLinkDispatch BaseRegistry from a single match-index chunk, returned by matchIndex0,
 * and an empty second array.
 */
package com.quadator.profile.common.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class ProfileDeepLinkModuleRegistry extends BaseRegistry
{
    public ProfileDeepLinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[]{
                matchIndex0()
        }), new String[]{});
    }

    public static String matchIndex0() {
        return "";
    }
}
