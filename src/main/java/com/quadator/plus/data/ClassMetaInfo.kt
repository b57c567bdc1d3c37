/*
 * Moshi-mapped record of a class's uid, title, permalink and purchase CTA, the last two defaulting
 * to null when their keys are absent.
 */
package com.quadator.plus.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassMetaInfo(val uid: String?,
                         val title: String?,
                         @Json(name = "permalink") val permalink: String? =null,
                         @Json(name = "cta_info") val cta_info:PurchaseCTA? =null)
