/*
 * Forwards goal item lookups and inserts to GoalItemDao and adds no logic of its own, so every
 * result, null and failure comes straight from the DAO.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import com.quadator.consumption.databaseModule.dao.GoalItemDao
import com.quadator.consumption.entitiesModule.goalModel.GoalItem

class GoalItemDaoHelper(private val goalItemDao: GoalItemDao): GoalItemDaoHelperInterface {
    override suspend fun getGoalItem(id: String): GoalItem? {
        return goalItemDao.getGoalItem(id)
    }

    override suspend fun insertGoalItem(goalItem: GoalItem): Long {
        return goalItemDao.insertGoalItem(goalItem)
    }

}
