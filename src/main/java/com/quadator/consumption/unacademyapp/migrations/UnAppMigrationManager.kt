/*
 * Runs the three migrations in a fixed order. Only the storage move does its work inside its own
 * call; the other two hand their work to the application's launch.
 */
package com.quadator.consumption.unacademyapp.migrations

class UnAppMigrationManager(
    private val migrateOldUserStorageToNewStorage: MigrateOldUserStorageToNewStorage,
    private val educatorPhotosDbDeleteMigration: EducatorPhotosDbDeleteMigration,
    private val plannerDataMigration: PlannerDataMigration,
) {
    fun migrate() {
        migrateOldUserStorageToNewStorage.migrate()
        educatorPhotosDbDeleteMigration.migrate()
        plannerDataMigration.migrate()
    }
}
