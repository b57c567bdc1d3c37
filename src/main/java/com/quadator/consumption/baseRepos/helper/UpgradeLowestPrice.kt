/*
 * Holds a key name and the Moshi type for a map from String keys to UpgradeLowestPriceData values,
 * for building its adapter.
 */
package com.quadator.consumption.baseRepos.helper

import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import java.lang.reflect.ParameterizedType

object UpgradeLowestPrice {
    const val UPGRADE_MIN_PRICE = "upgrade_min_price"
    val type: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java,
        UpgradeLowestPriceData::class.java)
}
