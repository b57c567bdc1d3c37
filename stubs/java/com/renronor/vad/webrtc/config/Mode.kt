// Stand-in for the aggressiveness mode of the WebRTC voice-activity-detection library (android-vad,
// renamed; not served by any registry): NORMAL is the least strict; the stand-in raises its energy threshold per step.
package com.renronor.vad.webrtc.config

enum class Mode(val value: Int) {
    NORMAL(0),
    LOW_BITRATE(1),
    AGGRESSIVE(2),
    VERY_AGGRESSIVE(3)
}
