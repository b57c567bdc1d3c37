package com.quadator.aimentor.data

/**
 * The bottom sheets whose features are loaded by contextual flow (the planner class sheet and the
 * test page sheet), with the contextual_flow value of their screens.
 */
enum class ContextualFlowEnum(val value: Int) {
    PlannerClassBs(ContextualFlow.CLASS_PLANNER_CARD.value),
    TestPageBs(ContextualFlow.TEST_PAGE.value)
}
