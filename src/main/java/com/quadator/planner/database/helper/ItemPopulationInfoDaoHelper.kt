/*
 * Implements ItemPopulationInfoDaoHelperInterface by forwarding each of its four calls to
 * ItemPopulationInfoDao unchanged and returning the DAO's result. The only state it holds is the
 * DAO reference.
 */
package com.quadator.planner.database.helper

import com.quadator.planner.api.data.local.ItemPopulationInfo
import com.quadator.planner.database.dao.ItemPopulationInfoDao

class ItemPopulationInfoDaoHelper(private val itemPopulationInfoDao: ItemPopulationInfoDao) : ItemPopulationInfoDaoHelperInterface {
    override suspend fun getItemPopulationInfo(userId: String): ItemPopulationInfo? {
        return itemPopulationInfoDao.getItemPopulationInfo(userId)
    }
    override suspend fun insertItemPopulationInfo(itemPopulationInfo: ItemPopulationInfo): Long {
        return itemPopulationInfoDao.insertItemPopulationInfo(itemPopulationInfo)
    }
    /**
     * Not suspend, so the DAO call runs on the calling thread.
     */
    override fun nukeTable(): Int {
        return itemPopulationInfoDao.nukeTable()
    }
    override suspend fun deleteInfo(userId: String): Int {
        return itemPopulationInfoDao.deleteInfo(userId)
    }
}
