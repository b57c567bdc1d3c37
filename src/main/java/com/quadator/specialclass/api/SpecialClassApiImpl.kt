/*
 * Implements the special-class API by handing each call straight to the repository's external
 * variants and returning their results unchanged.
 */
package com.quadator.specialclass.api

import com.quadator.specialclass.data.SpecialClassHomeData
import com.quadator.specialclass.repository.SpecialClassRepository

class SpecialClassApiImpl(
    private val specialClassRepository: SpecialClassRepository
): SpecialClassApi {
    /**
     * A null from the repository is passed on as is, so callers must handle it.
     */
    override suspend fun getSimilarClasses(courseId: String): SpecialClassHomeData? {
        return specialClassRepository.getSimilarClassesExternal(courseId)
    }

    override suspend fun enrollToProgramme(courseId: String): Boolean {
        return specialClassRepository.enrollToProgrammeExternal(courseId)
    }
}
