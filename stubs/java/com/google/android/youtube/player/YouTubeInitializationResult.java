// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult of the YouTube Android Player API,
// a jar that Google hands out outside every registry in pom.xml: the results the callers compare against.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_DISABLED
}
