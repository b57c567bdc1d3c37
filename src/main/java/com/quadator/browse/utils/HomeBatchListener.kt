/*
 * Callback contract through which a list reports three user actions: a filter chosen at an index,
 * an item tapped, and a see-all tapped for a type.
 */
package com.quadator.browse.utils

import com.quadator.browse.api.models.BatchCourseData
import com.quadator.browse.api.models.ExtraBlockInfo
import com.quadator.consumption.basestylemodule.utils.Filter

interface HomeBatchListener {
    fun onFilterClick(
        index: Int,
        selectedFilter: Filter
    )

    fun onItemClick(
        data: BatchCourseData,
        extraBlockInfo: ExtraBlockInfo?
    )

    /**
     * The extra block info may be null.
     */
    fun onSeeAllClick(type:String, extraBlockInfo: ExtraBlockInfo?)
}
