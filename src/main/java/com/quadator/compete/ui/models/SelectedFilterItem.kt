/*
 * Holds one filter entry's position, title and selection state.
 */
package com.quadator.compete.ui.models

data class SelectedFilterItem(
    val index: Int,
    val isSelected: Boolean,
    val title: String
)
