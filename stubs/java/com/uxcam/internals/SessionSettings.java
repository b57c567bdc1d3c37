// Stand-in for com.uxcam.internals.SessionSettings of the UXCam SDK (not served by any registry):
// whether a session records video and writes its data file; both off, as nothing is recorded here.
package com.uxcam.internals;

public final class SessionSettings {
    public static boolean recordVideo;
    public static boolean writeData;

    private SessionSettings() {
    }
}
