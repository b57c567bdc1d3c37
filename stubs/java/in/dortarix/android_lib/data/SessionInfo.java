// Stand-in for in.dortarix.android_lib.data.SessionInfo of the (renamed) Juspay SDK, absent from the
// copy: the id of this process's SDK session and the host app's name (unset until the SDK's
// session is set up, which the copy lacks).
package in.dortarix.android_lib.data;

import java.util.UUID;

public final class SessionInfo {
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static String appName;

    private SessionInfo() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static String getAppName() {
        return appName;
    }
}
