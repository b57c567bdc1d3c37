/*
 * Runs the three migrations in a fixed order. The storage copy runs on the calling thread, and the
 * other two hand their work to dispatcher launch calls.
 */
package com.quadator.app.migrations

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
