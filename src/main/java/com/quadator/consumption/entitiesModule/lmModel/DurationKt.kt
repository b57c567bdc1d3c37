@file:JvmName("DurationKt")

package com.quadator.consumption.entitiesModule.lmModel

/**
 * Returns a unit string from a duration object
 * @param fullText return the amount in full description
 * (Minutes or min)
 */
fun Duration.getUnitsText(fullText: Boolean = false) = when (unit) {
    // Only "Minutes" maps to text; every other unit yields null.
    DurationUnit.MINUTES.unit -> if (fullText) DurationUnit.MINUTES.unit else "min"
    else -> null
}
