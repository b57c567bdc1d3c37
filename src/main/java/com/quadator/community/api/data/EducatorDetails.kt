/*
 * Carries an educator's uid, name and avatar, each possibly null.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorDetails(
    val uid: String?,
    val name: String?,
    val avatar: String?
)
