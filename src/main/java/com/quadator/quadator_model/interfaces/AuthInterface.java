package com.quadator.quadator_model.interfaces;

import com.quadator.quadator_model.models.AccessToken;
import com.quadator.quadator_model.models.LoginData;
import com.quadator.quadator_model.models.LoginResponse;
import com.quadator.quadator_model.models.LoginWays;
import com.quadator.quadator_model.models.PrivateUser;

import io.reactivex.Single;

import org.json.JSONObject;

import retrofit2.Callback;

/**
 * Interface To Send Login/Logout/Register Network Calls
 */
public interface AuthInterface {
    /**
     * @param loginData the login data to be passed for login
     */
    Single<Boolean> loginOrRegister(LoginData loginData);

    Single<LoginWays> getLoginWays();

    /**
     * Call to Create Guest login
     *
     * @param deviceId the deviceId specified to get guest Token
     */
    Single<AccessToken> loginGuestUser(String deviceId);

    /**
     * Logout User
     */
    Single<Boolean> signOut();

    /**
     * Refresh user token
     */
    boolean refreshToken();

    /**
     * Updates access token
     *
     * @param accessToken the new Token
     */
    void updateAccessToken(AccessToken accessToken);

    /**
     * @param privateUser the new PrivateUser
     */
    void updatePrivateUserInDisk(PrivateUser privateUser);

    /**
     * @return returns a Single for the PrivateUser
     */
    Single<PrivateUser> fetchPrivateUserFromNetwork();

    /**
     * @return Gets the access Token assigned to the User
     */
    AccessToken getAccessToken();

    /**
     * @return true if user is logged in
     */
    boolean isLoggedIn();

    /**
     * @return get user details
     */
    PrivateUser getPrivateUser();

}
