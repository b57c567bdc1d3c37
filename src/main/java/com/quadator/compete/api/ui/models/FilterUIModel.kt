/*
 * Turns a Filters response into a titled list of options, mapping each item through
 * FilterItemUIModel.from in its original order.
 */
package com.quadator.compete.api.ui.models

import com.quadator.compete.api.data.models.responses.contestModel.Filters

data class FilterUIModel(
    val filterName : String?,
    val filterValues : List<FilterItemUIModel>?
){
    companion object{
        /**
         * A null filters argument gives null, while null items give a model with an empty option
         * list.
         */
        fun from(filters: Filters?) : FilterUIModel?{
            if(filters != null){
                val list = mutableListOf<FilterItemUIModel>()
                filters.items?.forEach {
                    list.add(FilterItemUIModel.from(it))
                }
                return FilterUIModel(filters.filterTitle, list)
            }
            return null
        }
    }
}
