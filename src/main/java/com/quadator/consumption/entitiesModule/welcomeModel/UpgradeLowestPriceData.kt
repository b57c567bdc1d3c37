/*
 * Holds a required price, currency and unit, none of them null.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpgradeLowestPriceData(
    val price: Int,
    val currency: String,
    val unit: String
)
