/*
 * Immutable value holding a nullable username and educator uid with a required boolean follow
 * flag.
 */
package com.quadator.specialclass.viewmodel

data class EducatorFollow(
    val username: String?,
    val educatorUid: String?,
    val followStatus: Boolean
)
