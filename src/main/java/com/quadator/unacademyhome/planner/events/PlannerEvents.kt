package com.quadator.unacademyhome.planner.events

import com.quadator.consumption.databaseModule.PlannerCardTypes

/**
 * Only TOP_GENERIC_CARD has an event label. Every other card type gives null, so callers must
 * handle that.
 */
fun PlannerCardTypes.mapToEventCardType(): String? {
    return when (this) {
        PlannerCardTypes.TOP_GENERIC_CARD -> "LMP Reminder"
        else -> null
    }
}
