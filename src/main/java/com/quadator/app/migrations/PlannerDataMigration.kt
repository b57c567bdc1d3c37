/*
 * Clears the planner sync and item-population tables once, inside a launch on the app-scope
 * dispatcher. A string preference records that it ran, and the companion holds that key and its
 * marker value.
 */
package com.quadator.app.migrations

import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface

class PlannerDataMigration(
    private val appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
    private val appSharedPreference: AppSharedPreference,
    private val plannerSyncInfoDaoHelperInterface: PlannerSyncInfoDaoHelperInterface,
    private val itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface,
) {
    fun migrate() {
        appScopeCoroutineDispatcher.launch {
            // An empty or absent value means not yet migrated. After "active" is written the
            // string is non-empty, so every later call skips both deletes.
            if (appSharedPreference.getStringOrEmpty(ADD_COMPLETED_COURSES_KEY).isEmpty()) {
                // Both tables are cleared before the marker is written, so a failure partway
                // leaves the key empty and the reset runs again next time.
                plannerSyncInfoDaoHelperInterface.nukeTable()
                itemPopulationInfoDaoHelper.nukeTable()
                appSharedPreference.setString(
                    ADD_COMPLETED_COURSES_KEY,
                    ADD_COMPLETED_COURSES_VALUE_ACTIVE
                )
            }
        }
    }
    companion object{
        const val ADD_COMPLETED_COURSES_KEY = "add_completed_courses_key"
        const val ADD_COMPLETED_COURSES_VALUE_ACTIVE = "active"
    }
}
