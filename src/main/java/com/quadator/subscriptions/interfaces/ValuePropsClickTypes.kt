package com.quadator.subscriptions.interfaces

/**
 * Clicks on the value propositions screen, passed to ValuePropsClickHandler.
 */
enum class ValuePropsClickTypes {
    GET_TOKEN,
    GOTO_WHATSAPP_TTU,
    GO_BACK,
    ON_FIND_CENTRE_CLICKED,
    POST_TTU_INBOUND_NUMBER_CLICKED
}
