/*
 * Holds a day part's label and a mutable list of its slots.
 */
package com.quadator.livementorship.data_models

import com.quadator.livementorship.api.data.remote.response.Slot

data class DayPartSlotsGroupItem(
    val id: DayPart,
    val text: String,
    val slots: MutableList<Slot>,
)
