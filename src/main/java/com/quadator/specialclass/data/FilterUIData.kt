/*
 * Holds display data for one filter option, with image or icon values and selection flags; every
 * field has a default.
 */
package com.quadator.specialclass.data

data class FilterUIData(
    val id: String? = null,
    val imageUrl: String? = null,
    val filterIcon: Int? = null,
    val fallBackIcon: Int? = null,
    val filterType: String? = null,
    val filterLabel: String? = null,
    val filterValue: String? = null,
    val isEducator: Boolean = false,
    val isSelected: Boolean = false
)
