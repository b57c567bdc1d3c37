// Stand-in for com.webengage.sdk.android.User of the WebEngage SDK (not served by any registry):
// the signed-in user and their attributes.
package com.webengage.sdk.android;

import java.util.Collections;
import java.util.Map;

public interface User {
    void login(String cuid);

    void logout();

    void setAttributes(Map<String, ?> attributes);

    /** Whether this device takes push messages; kept as the user's opt-in attribute. */
    default void setDevicePushOptIn(boolean optIn) {
        setAttributes(Collections.singletonMap("we_push_opt_in", optIn));
    }
}
