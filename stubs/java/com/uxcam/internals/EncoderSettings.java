// Stand-in for com.uxcam.internals.EncoderSettings of the UXCam SDK (not served by any registry):
// the video format a recording is encoded in.
package com.uxcam.internals;

public final class EncoderSettings {
    public final String mimeType;
    public final int frameRate;

    public EncoderSettings(String mimeType, int frameRate) {
        this.mimeType = mimeType;
        this.frameRate = frameRate;
    }
}
