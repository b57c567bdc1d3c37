package com.quadator.quadator_model.interfaces;

/**
 * Migrations of stored auth data
 */
public interface AuthMigrationInterface {
    /**
     * Migrate User Self
     */
    void migrateUserSelf(String serializedUserSelf);

    /**
     * Migrate Access Token
     */
    void migrateAccessToken(String accessToken);
}
