// Stand-in for com.uxcam.internals.CodecType of the UXCam SDK (not served by any registry).
package com.uxcam.internals;

public enum CodecType {
    DEFAULT
}
