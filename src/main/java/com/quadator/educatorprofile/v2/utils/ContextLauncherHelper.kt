/*
 * Declares callbacks a host implements to react to taps on course and free class cards.
 */
package com.quadator.educatorprofile.v2.utils

import com.quadator.educatorprofile.v2.components.CourseCardData
import com.quadator.educatorprofile.v2.components.FreeClassCardData

interface ContextLauncherHelper {
    fun handleCourseClick(courseCardData: CourseCardData)
    fun handleFreeClassClick(freeClassCardData: FreeClassCardData)
}
