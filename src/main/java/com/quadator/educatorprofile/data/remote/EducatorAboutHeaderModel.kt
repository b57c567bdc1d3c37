/*
 * Holds an educator name and description, both optional and read under keys equal to the property
 * names.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorAboutHeaderModel(
    val educatorDescription: String? = null,
    val educatorName: String? = null
)
