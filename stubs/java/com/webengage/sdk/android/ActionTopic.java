// Stand-in for com.webengage.sdk.android.ActionTopic of the WebEngage SDK (not served by any
// registry): the kinds of work the SDK's listeners and services pass around, each with the
// EventListener classes (created by name) that handle it.
package com.webengage.sdk.android;

public enum ActionTopic {
    DATA,
    DEEPLINK,
    EVENT(Listeners.REPORTING),
    INTERNAL_EVENT(Listeners.REPORTING),
    EXCEPTION,
    RULE_EXECUTION,
    BOOT_UP(Listeners.BOOT_UP),
    CONFIG_REFRESH,
    FETCH_PROFILE(Listeners.USER_PROFILE),
    GCM_MESSAGE,
    RENDER,
    SYNC_TO_SERVER(Listeners.SYNC);

    private final String[] listenerClasses;

    ActionTopic(String... listenerClasses) {
        this.listenerClasses = listenerClasses;
    }

    public String[] getListenerClasses() {
        return listenerClasses.clone();
    }

    private static final class Listeners {
        static final String REPORTING = "com.webengage.sdk.android.actions.database.ReportingController";
        static final String BOOT_UP = "com.webengage.sdk.android.actions.database.BootupActionController";
        static final String USER_PROFILE = "com.webengage.sdk.android.actions.database.UserProfileFetchAndUpdateController";
        static final String SYNC = "com.webengage.sdk.android.actions.database.SyncActionController";
    }
}
