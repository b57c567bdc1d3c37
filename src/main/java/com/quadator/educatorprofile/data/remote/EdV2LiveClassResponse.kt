/*
 * Maps the class_uids and course_uids string arrays to two nullable lists that default to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json

data class EdV2LiveClassResponse (
    @Json(name = "class_uids")
    val classess : List<String>? = null,
    @Json(name = "course_uids")
    val course : List<String>? = null,
)
