/*
 * One-time migration that, inside a launch on the app-scope dispatcher, wipes the generic planner
 * item table and then clears a preference flag so later runs skip it.
 */
package com.quadator.app.migrations

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface

class EducatorPhotosDbDeleteMigration(
    private val appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
) {
    fun migrate() {
        appScopeCoroutineDispatcher.launch {
            // The flag defaults to true, so the first run deletes. The table is cleared before the
            // flag flips, so a failure in between repeats the delete on the next call.
            if(sharedPreferenceSingleton.getBoolean("educator_photo_db_delete",true)) {
                genericPlannerItemDaoHelperInterface.nukeTable()
                sharedPreferenceSingleton.setBoolean("educator_photo_db_delete",false)
            }
        }
    }
}
