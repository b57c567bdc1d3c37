package com.quadator.consumption.entitiesModule.aadmodel.mydoubts

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, and results may hold null entries.
 */
@JsonClass(generateAdapter = true)
data class MyDoubts(
    val count: Int? = null,
    val next: String? = null,
    val prev: String? = null,
    val results: List<ResultDoubts?>? = null
)
