// Stand-in for com.uxcam.internals.AnrException of the UXCam SDK (not served by any registry): an
// "application not responding" report, carrying the main thread's stack.
package com.uxcam.internals;

public class AnrException extends Exception {
    public AnrException(String message, StackTraceElement[] mainThreadStack) {
        super(message);
        setStackTrace(mainThreadStack);
    }
}
