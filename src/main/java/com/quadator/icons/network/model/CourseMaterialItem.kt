package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a course's material list: an icon and a title, both null when absent.
 */
data class CourseMaterialItem(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
)
