/*
 * Batch list click callbacks; onItemClick gives defaults for its extra arguments, and
 * onSeeAllClick is optional with an empty default.
 */
package com.quadator.browse.utils

import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.data.remote.ExtraBlockInfo

interface BatchesListener {
    fun onItemClick(data: BatchCourseData, selectInfo: ExtraBlockInfo? = null, isActive: Boolean = false, position: Int = 0)
    fun onSeeAllClick(type: String, selectInfo: ExtraBlockInfo?) {}
}
