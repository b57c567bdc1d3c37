// Stand-in for com.uxcam.internals.ServiceHandler of the UXCam SDK (not served by any registry): the
// recorder service's timer, last screen orientation and stopping flag.
package com.uxcam.internals;

import java.util.Timer;

public final class ServiceHandler {
    public static Timer timer;
    public static int orientation;
    public static boolean waitingToStop;

    private ServiceHandler() {
    }
}
