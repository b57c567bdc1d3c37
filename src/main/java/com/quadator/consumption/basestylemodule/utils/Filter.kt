package com.quadator.consumption.basestylemodule.utils

/**
 * One chip of a filter row: title is what the chip shows, selected whether a choice is applied,
 * value the choice's id, displayFilterTitle the text shown for it in selection lists, and filterUids
 * the uids of the items chosen (the educators of an educator filter).
 */
data class Filter(
    val title: String,
    val selected: Boolean = false,
    val value: Int = 0,
    val displayFilterTitle: String = title,
    val filterUids: List<String> = emptyList()
)
