/*
 * One-time migration that empties the planner item table through the DAO helper. It then records
 * in shared preferences that this has been done. Both steps run inside a block passed to the
 * QuadatorApplication instance's launch.
 */
package com.quadator.consumption.unacademyapp.migrations

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface

class EducatorPhotosDbDeleteMigration(
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
) {

    fun migrate() {
        QuadatorApplication.getInstance().launch {
            // The flag defaults to true, so a fresh install also clears the table once. The flag
            // is cleared only after nukeTable, so if nukeTable throws, the flag stays true and a
            // later run retries.
            if (sharedPreferenceSingleton.getBoolean(
                    "educator_photo_db_delete",
                    true
                )
            ) {
                genericPlannerItemDaoHelperInterface.nukeTable()
                sharedPreferenceSingleton.setBoolean("educator_photo_db_delete", false)
            }
        }
    }
}
