/*
 * Wraps an AuthStorageInterface in a new AuthMigrationImpl on each call to getAuthMigration and
 * returns it as an AuthMigrationInterface.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.AuthMigrationImpl;
import com.quadator.quadator_model.interfaces.AuthMigrationInterface;
import com.quadator.quadator_model.storage.AuthStorageInterface;

public class AuthMigrationModule {
    public
    AuthMigrationInterface getAuthMigration(AuthStorageInterface asi) {
        return new AuthMigrationImpl(asi);
    }
}
