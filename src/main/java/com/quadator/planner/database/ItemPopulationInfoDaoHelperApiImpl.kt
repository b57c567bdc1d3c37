/*
 * Exposes population info reads and writes through the public API by forwarding each call
 * unchanged to the injected helper interface.
 */
package com.quadator.planner.database

import com.quadator.planner.api.data.local.ItemPopulationInfo
import com.quadator.planner.api.database.ItemPopulationInfoDaoHelperApi
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface

class ItemPopulationInfoDaoHelperApiImpl (
    private val itemPopulationInfoDaoHelperInterface: ItemPopulationInfoDaoHelperInterface
) :
    ItemPopulationInfoDaoHelperApi {
    /**
     * A null from the helper passes straight through, so callers must handle a user with no stored
     * info.
     */
    override suspend fun getItemPopulationInfo(userId: String): ItemPopulationInfo? {
        return itemPopulationInfoDaoHelperInterface.getItemPopulationInfo(userId)
    }

    override suspend fun insertItemPopulationInfo(info: ItemPopulationInfo): Long {
        return itemPopulationInfoDaoHelperInterface.insertItemPopulationInfo(info)
    }
}
