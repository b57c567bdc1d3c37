/*
 * Pairs one filter item with its selection state, category and selection type.
 */
package com.quadator.store.data.local

data class StoreFilterValue(
    val item: StoreFilterData.StoreFilterItemData,
    val isSelected: Boolean,
    val categoryName: String,
    val categoryKey: String,
    val selectionType: FilterType
)
