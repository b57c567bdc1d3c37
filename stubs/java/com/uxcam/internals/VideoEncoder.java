// Stand-in for com.uxcam.internals.VideoEncoder of the UXCam SDK (not served by any registry): the
// frame encoder a recorder was given. The recording engine is not part of this build, so it keeps
// only its format.
package com.uxcam.internals;

public final class VideoEncoder {
    final EncoderSettings settings;

    VideoEncoder(EncoderSettings settings) {
        this.settings = settings;
    }
}
