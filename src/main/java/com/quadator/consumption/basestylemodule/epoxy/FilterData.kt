/*
 * Holds one filter: its key, title, optional list of choices and a changeable filter mode.
 */
package com.quadator.consumption.basestylemodule.epoxy

import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode

data class FilterData(
    val key: String,
    val title: String,
    val items: List<FilterDataItem>?,
    var filterMode: FilterMode
)
