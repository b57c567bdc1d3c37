/*
 * Moshi-decoded milestone that holds an optional dedication, nested inside KnowledgeHat.
 */
package com.quadator.profile.achievements.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileStone(
    val dedicate: Dedicate?
)
