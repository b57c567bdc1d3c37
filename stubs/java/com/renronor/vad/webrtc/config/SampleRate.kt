// Stand-in for the sample-rate setting of the WebRTC voice-activity-detection library (android-vad,
// renamed; not served by any registry): the rates the WebRTC detector accepts, in Hz.
package com.renronor.vad.webrtc.config

enum class SampleRate(val value: Int) {
    SAMPLE_RATE_8K(8000),
    SAMPLE_RATE_16K(16000),
    SAMPLE_RATE_32K(32000),
    SAMPLE_RATE_48K(48000)
}
