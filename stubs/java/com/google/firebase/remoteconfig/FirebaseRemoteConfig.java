// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of Firebase Remote Config
// (firebase-config, which no registry in pom.xml serves): no server is contacted, so no value is
// ever fetched and every key reads as the SDK's static default (false, "", 0).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Nothing can be fetched here, so nothing new is activated: the task answers false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        String value = activated.get(key);
        return value != null && ("true".equalsIgnoreCase(value) || "1".equals(value));
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(activated.get(key));
        } catch (Exception e) {
            return 0L;
        }
    }
}
