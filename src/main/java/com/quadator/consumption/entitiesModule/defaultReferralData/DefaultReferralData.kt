/*
 * Wraps an optional Data under the JSON key experimentValue.
 */
package com.quadator.consumption.entitiesModule.defaultReferralData

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultReferralData(
    var experimentValue: Data?
)
