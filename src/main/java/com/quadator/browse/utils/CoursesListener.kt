/*
 * Course list callbacks for an item click and for a filter click at a position.
 */
package com.quadator.browse.utils

import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.consumption.basestylemodule.utils.Filter

interface CoursesListener {
    fun onItemClick(data: BatchCourseData)
    fun onFilterClick(position: Int, filter: Filter)
}
