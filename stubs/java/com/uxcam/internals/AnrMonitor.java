// Stand-in for com.uxcam.internals.AnrMonitor of the UXCam SDK (not served by any registry): the ANR
// watchdog; here only the listener it reports to.
package com.uxcam.internals;

public final class AnrMonitor {
    private AnrMonitor() {
    }

    public interface Listener {
        void onAnr(AnrException anr, long duration);
    }
}
