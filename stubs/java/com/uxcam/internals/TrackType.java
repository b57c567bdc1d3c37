// Stand-in for com.uxcam.internals.TrackType of the UXCam SDK (not served by any registry).
package com.uxcam.internals;

public enum TrackType {
    VIDEO
}
