/*
 * Maps one FilterItem to a selectable filter option: its value becomes the id, and defaultFilter
 * sets the starting selection.
 */
package com.quadator.compete.api.ui.models

import com.quadator.compete.api.data.models.responses.contestModel.FilterItem

data class FilterItemUIModel(
    val id: Int?,
    val title: String?,
    val isSelected : Boolean? = false
){
    companion object{
        fun from(item: FilterItem?) : FilterItemUIModel{
            // A null item gives an option with every field null, including isSelected, because the
            // false default is overridden.
            return FilterItemUIModel(item?.value, item?.title, item?.defaultFilter)
        }
    }
}
