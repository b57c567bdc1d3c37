/*
 * Unit, amount and text of a duration, all optional, parsed by DurationJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Duration(val unit: String? = null, val value: Int? = null, val string: String? = null)
