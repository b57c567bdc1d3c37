/*
 * Holds a key name and the Moshi type for a map from String keys to PriceData values.
 */
package com.quadator.consumption.baseRepos.helper

import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.welcomeModel.PriceData
import java.lang.reflect.ParameterizedType

object GoalInfoHelper {
    const val GOAL_MIN_PRICE = "goal_min_price"
    val type: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java,
        PriceData::class.java)
}
