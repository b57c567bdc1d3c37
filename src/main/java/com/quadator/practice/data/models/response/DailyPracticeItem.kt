/*
 * Pairs a type string with a nested DailyPracticeValue, and either one may be null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyPracticeItem(val type: String?, val value: DailyPracticeValue?)
