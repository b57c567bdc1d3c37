package com.quadator.askadoubt.event

/**
 * Where an AI doubt was started from, sent as the AI doubt screen's "source" argument and in its
 * events.
 */
enum class DOUBTSOURCE(val value: String) {
    ASK_AI_FLOATER("Ask AI Floater"),
    DOUBT_PAGE("Doubt Page"),
    EXISTING_DOUBT("Existing Doubt")
}
