/*
 * Declares storage for login state: read and store the access token and the signed-in private
 * user, and clear what is kept.
 */
package com.quadator.quadator_model.storage;

import com.quadator.quadator_model.models.AccessToken;
import com.quadator.quadator_model.models.PrivateUser;

public interface AuthStorageInterface {
    AccessToken getAccessToken();
    void storeAccessToken(AccessToken accessToken);
    PrivateUser getPrivateUser();
    void storeUserData(PrivateUser privateUser);
    void clearCredentials();
}
