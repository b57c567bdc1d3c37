/*
 * Builds a deep-link registry by passing BaseRegistry a match index read from the strings
 * matchIndex0 returns, plus an empty string array.
 */
package com.quadator.educatorprofile.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class EducatorProfileDeeplinkModuleRegistry extends BaseRegistry {

    public EducatorProfileDeeplinkModuleRegistry() {
        super(Utils.readMatchIndexFromStrings(new String[] { matchIndex0() }), new String[] {  });
    }

    public static String matchIndex0() {
        return "";
    }
}
