/*
 * Looks up population info by its extraInfo string and inserts records, returning a Long.
 */
package com.quadator.planner.api.database

import com.quadator.planner.api.data.local.ItemPopulationInfo

interface ItemPopulationInfoDaoHelperApi {

    suspend fun getItemPopulationInfo(extraInfo: String): ItemPopulationInfo?

    suspend fun insertItemPopulationInfo(itemPopulationInfo: ItemPopulationInfo): Long
}
