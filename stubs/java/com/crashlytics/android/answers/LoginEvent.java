// Stand-in for Fabric Answers' LoginEvent (com.crashlytics.sdk.android:answers), which no registry
// serves: the login method, its success and the custom attributes, as Answers.logLogin logs them.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginEvent {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public LoginEvent putMethod(String method) {
        attributes.put("method", method);
        return this;
    }

    public LoginEvent putSuccess(boolean success) {
        attributes.put("success", success);
        return this;
    }

    public LoginEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
