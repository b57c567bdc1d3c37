/*
 * Delegates directly to fetchSimilarClassInternal for the given course id and returns its result.
 */
package com.quadator.specialclass.viewmodel

internal suspend fun SpecialClassDetailViewModel.initialCallsSimilarClass(courseId: String) = fetchSimilarClassInternal(courseId)
