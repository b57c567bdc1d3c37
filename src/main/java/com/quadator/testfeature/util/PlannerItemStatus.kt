/*
 * Planner statuses with integer codes 1 to 4; Unknown instead takes Integer.MIN_VALUE.
 */
package com.quadator.testfeature.util

enum class PlannerItemStatus(val value: Int) {
    Missed(1),

    Completed(2),

    Upcomming(3),

    Cancelled(4),

    Unknown(Integer.MIN_VALUE);

    companion object {
        private val VALUES = values()
    }
}
