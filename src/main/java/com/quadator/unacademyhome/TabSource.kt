package com.quadator.unacademyhome

/**
 * Where a request to open the home tabs came from. A conversational notification may keep a
 * planner tab selected; an AI mentor chat always sends the learner back to the home tab.
 */
enum class TabSource(val isAIMentorChatSource: Boolean = false) {
    DEEPLINK,
    CONVERSATIONAL_NOTIFICATION,
    AI_MENTOR_CHAT(isAIMentorChatSource = true)
}
