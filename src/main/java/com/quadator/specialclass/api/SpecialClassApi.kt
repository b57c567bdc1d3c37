/*
 * Suspend entry points for fetching similar classes and enrolling into a programme.
 */
package com.quadator.specialclass.api

import com.quadator.specialclass.data.SpecialClassHomeData

interface SpecialClassApi {
    suspend fun getSimilarClasses(courseId: String): SpecialClassHomeData?
    suspend fun enrollToProgramme(courseId: String): Boolean
}
