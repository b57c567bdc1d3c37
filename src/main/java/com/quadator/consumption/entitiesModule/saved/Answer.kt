/*
 * Holds one answer's rank, paired content and id, all nullable, for Moshi.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
        val rank : Int?,
        val content : PairItem?,
        val uid :String?
)
