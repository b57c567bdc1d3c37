/*
 * Looks up a goal's minimum price in a JSON map from goal uid to PriceData. The map is kept in
 * shared preferences and decoded with Moshi.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.baseRepos.helper.GoalInfoHelper
import com.quadator.consumption.entitiesModule.welcomeModel.PriceData

internal suspend fun CommonRepository.getMinPriceForGoal(
    goalUid: String?,
): PriceData {
    // A null or empty uid, a missing stored string, or an absent key all fall back to price 0 in
    // INR.
    if (goalUid.isNullOrEmpty()) return PriceData(price = 0, currency = "INR")
    val goalMinPrice = appSharedPreference.getStringSynchronized(
        "goal_min_price",
        null,
    )
    val adapter = moshi.adapter<Map<String, PriceData>>(GoalInfoHelper.type)
    val goalPriceDataMap = goalMinPrice?.let { adapter.fromJson(it) }
    return goalPriceDataMap?.get(goalUid) ?: PriceData(price = 0, currency = "INR")
}
