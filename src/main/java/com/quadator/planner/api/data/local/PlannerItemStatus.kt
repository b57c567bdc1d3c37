/*
 * Turns status codes 1 to 4 into named statuses. Any other code becomes Unknown, which
 * getNullableName reports as null instead of a name.
 */
package com.quadator.planner.api.data.local

enum class PlannerItemStatus(val value: Int) {
    Missed(1),
    Completed(2),
    Upcomming(3),
    Cancelled(4),
    Unknown(Int.MIN_VALUE);

    companion object {
        /**
         * Kept once, because each values() call returns a new array.
         */
        private val VALUES: Array<PlannerItemStatus> = values()
        fun getByValue(value: Int): PlannerItemStatus {
            for (status in VALUES) {
                if (status.value == value) return status
            }
            return Unknown
        }

        fun getNullableName(status: PlannerItemStatus): String? =
            if (status == Unknown) null else status.name
    }
}
