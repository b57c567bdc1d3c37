// Stand-in for com.webengage.sdk.android.UserProvider of the WebEngage SDK (not served by any
// registry): hands out the one User, which keeps the user id and attributes on the device only.
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public final class UserProvider {
    private static final LocalUser USER = new LocalUser();

    private UserProvider() {
    }

    public static User getUser() {
        return USER;
    }

    /** The id of the signed-in user, or null. */
    static String getSignedInCuid() {
        synchronized (USER) {
            return USER.cuid;
        }
    }

    private static final class LocalUser implements User {
        private String cuid;
        private final Map<String, Object> attributes = new HashMap<>();

        @Override
        public synchronized void login(String cuid) {
            if (cuid == null || cuid.isEmpty()) {
                throw new IllegalArgumentException("cuid must not be empty");
            }
            if (!cuid.equals(this.cuid)) {
                attributes.clear();
            }
            this.cuid = cuid;
        }

        @Override
        public synchronized void logout() {
            cuid = null;
            attributes.clear();
        }

        @Override
        public synchronized void setAttributes(Map<String, ?> attributes) {
            if (attributes != null) {
                this.attributes.putAll(attributes);
            }
        }
    }
}
