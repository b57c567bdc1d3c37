// Stand-in for com.uxcam.internals.ContainerFormat of the UXCam SDK (not served by any registry).
package com.uxcam.internals;

public enum ContainerFormat {
    MP4
}
