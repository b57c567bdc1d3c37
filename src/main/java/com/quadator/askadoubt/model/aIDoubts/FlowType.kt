package com.quadator.askadoubt.model.aIDoubts

/**
 * The flow_type of an AI doubt submission: a new question, or a follow-up in the current chat.
 */
enum class FlowType(val value: Int) {
    ASK_NEW_QUESTION(1),
    CONTINUE_CHAT(2)
}
