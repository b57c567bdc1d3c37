/*
 * Holds one optional subtitle text, serialized by a Moshi-generated adapter.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubTitleItem(
    val text: String?
)
