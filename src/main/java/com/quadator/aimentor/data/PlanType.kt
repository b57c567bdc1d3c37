package com.quadator.aimentor.data

/**
 * The learner's AI mentor plan, as plan_type: 1 is the paid (pro) plan, every other value is free.
 */
enum class PlanType(val value: Int) {
    FREE(0),
    PRO(1)
}
