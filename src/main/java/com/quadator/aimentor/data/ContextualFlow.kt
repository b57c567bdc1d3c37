package com.quadator.aimentor.data

/**
 * The screen the mentor is opened from, sent as contextual_flow; HOME (0) is the default.
 */
enum class ContextualFlow(val value: Int) {
    HOME(0),
    CLASS_PLANNER_CARD(1),
    TEST_PAGE(2),
    TEST_ANALYSIS(3),
    TEST_SOLUTION(4)
}
