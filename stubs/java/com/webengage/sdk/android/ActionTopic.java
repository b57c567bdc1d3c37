// Stand-in for com.webengage.sdk.android.ActionTopic of the WebEngage SDK (not served by any
// registry): the kinds of work the SDK's listeners and services pass around.
package com.webengage.sdk.android;

public enum ActionTopic {
    DATA,
    DEEPLINK,
    EVENT,
    INTERNAL_EVENT,
    EXCEPTION,
    RULE_EXECUTION,
    BOOT_UP,
    CONFIG_REFRESH,
    FETCH_PROFILE,
    GCM_MESSAGE,
    RENDER,
    SYNC_TO_SERVER
}
