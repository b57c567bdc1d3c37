// Stand-in for the frame-size setting (samples per frame) of the WebRTC voice-activity-detection
// library (android-vad, renamed; not served by any registry): samples per frame, 10 to 30 ms at the rates above.
package com.renronor.vad.webrtc.config

enum class FrameSize(val value: Int) {
    FRAME_SIZE_80(80),
    FRAME_SIZE_160(160),
    FRAME_SIZE_240(240),
    FRAME_SIZE_320(320),
    FRAME_SIZE_480(480),
    FRAME_SIZE_640(640),
    FRAME_SIZE_960(960),
    FRAME_SIZE_1440(1440)
}
