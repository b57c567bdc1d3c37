package com.quadator.aimentor.data

/**
 * The mentor activity a feedback form is about, as activity_type.
 */
enum class ActivityType(val value: Int) {
    HOMEMODE(0),
    DOUBTMODE(1),
    VOICEMODE(2),
    QUIZMODE(3),
    SUMMARIZECLASS(4)
}
