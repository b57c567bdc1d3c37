/*
 * Holds a filter entry's position, selection state and title, and compares instances by those
 * three values.
 */
package com.quadator.askadoubt.data_models

class SelectedFilterItem(val index: Int, val isSelected: Boolean, val title: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedFilterItem) return false
        if (index != other.index) return false
        if (isSelected != other.isSelected) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Combines the same three fields as equals with the multiplier 31, so any two equal items hash
     * alike.
     */
    override fun hashCode(): Int = (index * 31 + isSelected.hashCode()) * 31 + title.hashCode()

    override fun toString(): String =
        "SelectedFilterItem(index=$index, isSelected=$isSelected, title=$title)"
}
