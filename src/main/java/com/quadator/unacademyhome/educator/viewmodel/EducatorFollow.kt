/*
 * Carries the outcome of a follow action: which educator, and the resulting follow state.
 */
package com.quadator.unacademyhome.educator.viewmodel

data class EducatorFollow(
    val username: String?,
    val educatorUid: String?,
    val followStatus: Boolean
)
