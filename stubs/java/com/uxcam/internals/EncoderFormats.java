// Stand-in for com.uxcam.internals.EncoderFormats of the UXCam SDK (not served by any registry): the
// formats the recorder can encode, preferred first (H.264 at 10 frames a second).
package com.uxcam.internals;

public final class EncoderFormats {
    private static final EncoderSettings[] FORMATS = {new EncoderSettings("video/avc", 10)};

    public static EncoderSettings[] getFormats() {
        return FORMATS.clone();
    }
}
