/*
 * Gson model with nullable url and text strings, both publicly readable.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class ShareInfoCourse(
    @SerializedName("url")
    val url: String?,
    @SerializedName("text")
    val text: String?,

)
