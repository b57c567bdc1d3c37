/*
 * Immutable value pairing a list position with a title and a selection flag.
 */
package com.quadator.testfeature.epoxy.model

data class SelectedFilterItem(val index: Int, val isSelected: Boolean, val title: String)
