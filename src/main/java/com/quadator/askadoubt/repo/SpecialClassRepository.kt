/*
 * Fetches classes similar to a course through SpecialClassApi on the IO dispatcher.
 */
package com.quadator.askadoubt.repo

import com.quadator.specialclass.api.SpecialClassApi
import com.quadator.specialclass.data.SpecialClassHomeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SpecialClassRepository @Inject constructor(private val specialClassApi: SpecialClassApi) {

    suspend fun getSimilarClasses(courseId: String): SpecialClassHomeData? =
        withContext(Dispatchers.IO) {
            specialClassApi.getSimilarClasses(courseId)
        }
}
