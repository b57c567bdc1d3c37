/*
 * Declares a suspending lookup of a goal item by id and a suspending insert that returns a Long.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import com.quadator.consumption.entitiesModule.goalModel.GoalItem

interface GoalItemDaoHelperInterface {
    suspend fun getGoalItem(id: String): GoalItem?

    suspend fun insertGoalItem(goalItem: GoalItem): Long
}
