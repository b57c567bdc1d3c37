/*
 * Gson-mapped record of item, title and content_type strings, any of which may be null when the
 * JSON omits it.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class LearningOutcomeItem constructor(
    @field:SerializedName("item")
    val item: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("content_type")
    val contentType: String?,
)
