/*
 * Turns JSON strings into a user profile or an access token with Gson and writes each result
 * straight into the auth storage given at construction.
 */
package com.quadator.quadator_model;

import com.google.gson.Gson;
import com.quadator.quadator_model.interfaces.AuthMigrationInterface;
import com.quadator.quadator_model.models.AccessToken;
import com.quadator.quadator_model.models.PrivateUser;
import com.quadator.quadator_model.storage.AuthStorageInterface;

public class AuthMigrationImpl implements AuthMigrationInterface {
    public AuthStorageInterface authStorageInterface;
    public Gson gson;

    public AuthMigrationImpl(AuthStorageInterface authStorageInterface) {
        this.authStorageInterface = authStorageInterface;
        gson = new Gson();
    }

    /**
     * The JSON must match the PrivateUser fields; Gson fills only the matching ones and the whole
     * object is handed to storage as is.
     */
    public void migrateUserSelf(String meJsonString) {
        PrivateUser privateUser = gson.fromJson(meJsonString,PrivateUser.class);
        authStorageInterface.storeUserData(privateUser);
    }

    public void migrateAccessToken(String accessTokenJsonString) {
        AccessToken accessToken = gson.fromJson(accessTokenJsonString, AccessToken.class);
        authStorageInterface.storeAccessToken(accessToken);
    }

}
