/*
 * Holds daily and weekly credit amounts parsed from JSON, each defaulting to 0 when absent.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWeeklyCredits(
	@JvmField @Json(name = "daily_credit") var dailyCredit: Int = 0,
	@JvmField @Json(name = "weekly_bonus") var weeklyBonus: Int = 0
)
