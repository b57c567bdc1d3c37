// Stand-in for YouTubePlayer of the YouTube Android Player API (Google's jar, which no registry
// serves): only the member the app calls. A player that the app holds leaves full screen on
// setFullscreen(false).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setFullscreen(boolean fullscreen);
}
