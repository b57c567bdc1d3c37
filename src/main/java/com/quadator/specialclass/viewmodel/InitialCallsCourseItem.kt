/*
 * Delegates directly to fetchCourseItemInternal for the given course id and returns its result.
 */
package com.quadator.specialclass.viewmodel

internal suspend fun SpecialClassDetailViewModel.initialCallsCourseItem(courseId: String) = fetchCourseItemInternal(courseId)
