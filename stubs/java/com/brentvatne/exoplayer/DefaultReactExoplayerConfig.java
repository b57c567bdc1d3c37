// Stand-in for com.brentvatne.exoplayer.DefaultReactExoplayerConfig of react-native-video, a React Native library that no registry in pom.xml serves:
// the player configuration, holding only the context it is made for.
package com.brentvatne.exoplayer;

import android.content.Context;

public class DefaultReactExoplayerConfig {
    private final Context context;

    public DefaultReactExoplayerConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
