/*
 * Mutable time span; handleFreeTimeAddition moves startTime forward while splitting gaps by day.
 */
package com.quadator.unacademyhome

import java.util.Date

data class ModelTransformerTime(
    var startTime: Date,
    var endTime: Date,
)
