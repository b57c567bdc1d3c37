/*
 * Holds a whole-number price with its currency, both required.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceData(
        val price: Int,
        val currency: String
)
