/*
 * Two learner limit-reached states, for asking and opening, each with its lowercase string.
 */
package com.quadator.askadoubt.helper

enum class NetworkErrorStates(val state: String) {
    LEARNER_ASK_LIMIT_REACHED("learner_ask_limit_reached"),
    LEARNER_OPEN_LIMIT_REACHED("learner_open_limit_reached"),
}
