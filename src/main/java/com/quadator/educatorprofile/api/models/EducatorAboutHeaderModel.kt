/*
 * Holds two nullable, settable strings, both null by default, with a generated Moshi adapter.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorAboutHeaderModel(
    var educatorDescription: String? = null,
    var educatorName: String? = null
)
