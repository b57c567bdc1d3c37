/*
 * Nullable answer record with rank, integer-keyed content and uid, mapped by Moshi.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer (

    val rank: Int?,

    val content: Map<Int,String>?,

    val uid: String?
)
