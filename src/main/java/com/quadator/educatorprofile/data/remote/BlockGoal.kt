/*
 * Response model for one goal, with five required string properties.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockGoal(
    val color: String,
    val icon_url: String,
    val name: String,
    val title: String,
    val uid: String
)
