package com.quadator.livementorship.util

import com.quadator.livementorship.data_models.DayPart

/**
 * Gives the position of each day part's bucket in a DaySlotsItem's dayParts list; getValue throws
 * for any key not listed.
 */
val DayPartIndexMap = mapOf(
    DayPart.MORNING to 0,
    DayPart.AFTERNOON to 1,
    DayPart.EVENING to 2
)
