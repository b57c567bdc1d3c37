/*
 * Maps integer codes to day-time slots, where fromValue returns the constant whose value matches
 * and otherwise falls back to a default.
 */
package com.quadator.designsystem.platform.batch

enum class UnDayStatusType(val value: Int) {
    EARLY_MORNING(1),
    MORNING(2),
    AFTERNOON(3),
    EVENING(4),
    LATE_EVENING(5),
    MORNING_AND_AFTERNOON(6),
    MORNING_AND_EVENING(7),
    FULL_DAY(20);

    companion object {
        fun fromValue(
            value: Int?,
            default: UnDayStatusType = EARLY_MORNING
        ): UnDayStatusType {
            // A null or unknown code, such as 8, yields default, which is EARLY_MORNING unless the
            // caller passes another.
            return values().firstOrNull { value != null && it.value == value }
                ?: default
        }
    }
}
