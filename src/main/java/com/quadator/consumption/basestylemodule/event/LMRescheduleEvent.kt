/*
 * Data class event holding one session uid; equality compares that uid.
 */
package com.quadator.consumption.basestylemodule.event

data class LMRescheduleEvent(
    val sessionUid:String
)
