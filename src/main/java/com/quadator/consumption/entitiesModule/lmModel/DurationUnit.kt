/*
 * Known duration units, each paired with the unit text that Duration.unit holds.
 */
package com.quadator.consumption.entitiesModule.lmModel

enum class DurationUnit(val unit : String) {
    MINUTES("Minutes")
}
