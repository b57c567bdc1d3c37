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
     * Login User
     *
     * @param userName username
     * @param password password
     */
    Single<LoginResponse> loginRx(String userName, String password);

    /**
     * @param loginData the login data to be passed for login
     */
    Single<LoginResponse> loginOrRegister(LoginData loginData);

    /**
     * @param userName    username
     * @param password    password
     * @param accountType AccountType Param
     * @param isSignup    is this People logging in for Login or SignUp
     */
    Single<LoginResponse> logInWithEmailRx(String userName, String password,
                                           String accountType, boolean isSignup);

    /**
     * Takes the same parameters as logInWithEmailRx, but delivers the result to a callback as a
     * JSONObject instead of a Single.
     */
    void logInWithEmail(String userName, String password,
                        String accountType, boolean isSignup, Callback<JSONObject> callback);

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
