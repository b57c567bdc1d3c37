package com.quadator.aimentor.data

/**
 * What the mentor's web socket session streams: a voice conversation or a spoken quiz.
 */
enum class WebSocketMode {
    VOICE,
    QUIZ
}
