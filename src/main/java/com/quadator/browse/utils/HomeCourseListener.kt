/*
 * Declares the callbacks for home course cards: item clicks, see-all clicks and visibility changes
 * must be implemented, while other-courses and syllabus clicks default to no-ops.
 */
package com.quadator.browse.utils

import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.data.remote.ExtraBlockInfo

interface HomeCourseListener {

    fun onOtherCoursesClick() {}
    fun onSyllabusCardClick() {}

    fun onItemClick(batchCourseData: BatchCourseData, extraBlockInfo: ExtraBlockInfo?)
    fun onSeeAllClick(name: String, extraBlockInfo: ExtraBlockInfo?)
    fun onVisibilityChange(position: Int, cardType: AdoptionCardType)
}
