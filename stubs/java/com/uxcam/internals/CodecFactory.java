// Stand-in for com.uxcam.internals.CodecFactory of the UXCam SDK (not served by any registry): makes
// the encoder of a format.
package com.uxcam.internals;

public final class CodecFactory {
    private CodecFactory() {
    }

    public static VideoEncoder createEncoder(CodecType type, EncoderSettings settings) {
        return new VideoEncoder(settings);
    }
}
