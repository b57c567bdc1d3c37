/*
 * One-time migration that clears the planner sync info and item population info tables. It then
 * marks itself done by storing "active" under "add_completed_courses_key". All of this runs inside
 * a block passed to the application's launch.
 */
package com.quadator.consumption.unacademyapp.migrations

import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

class PlannerDataMigration(
    private val appSharedPreference: AppSharedPreference,
) {
    fun migrate() {
        val application = QuadatorApplication.getInstance()
        application.launch {
            // Any non-empty stored value counts as done, not just "active".
            val isMigrationCompleted = appSharedPreference.getStringOrEmpty("add_completed_courses_key").isNotEmpty()
            if (isMigrationCompleted.not()) {
                application.clearPlanerSyncInfoTable()
                application.clearItemPopulationInfoDaoHelperTable()
                appSharedPreference.setString("add_completed_courses_key", "active")
            }
        }
    }
}
