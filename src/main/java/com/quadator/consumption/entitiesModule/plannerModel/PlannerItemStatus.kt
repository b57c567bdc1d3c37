/*
 * Maps integer status codes to named PlannerItemStatus constants and falls back to Unknown for any
 * code not listed.
 */
package com.quadator.consumption.entitiesModule.plannerModel

enum class PlannerItemStatus(val value: Int) {
    Missed(1),
    Completed(2),
    Upcomming(3),
    Cancelled(4),
    Unknown(Int.MIN_VALUE);

    companion object {
        /**
         * Cached once, since values() returns a new array each time it is called.
         */
        private val VALUES = PlannerItemStatus.values()
        /**
         * getByValue(2) returns Completed and getByValue(7) returns Unknown.
         */
        fun getByValue(value: Int) = VALUES.firstOrNull { it.value == value } ?: Unknown
        /**
         * Unknown becomes null, so only recognised statuses yield a name.
         */
        fun getNullableName(status: PlannerItemStatus): String? {
            return if (status == Unknown)
                null
            else
                status.name
        }
    }
}
