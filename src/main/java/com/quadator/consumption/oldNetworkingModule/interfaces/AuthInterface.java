/*
 * Authentication state for the networking layer: the cached user and token, a network fetch, token
 * refresh and sign-out. OauthInterceptor calls refreshToken synchronously on a request thread and
 * re-reads getAccessToken afterwards.
 */
package com.quadator.consumption.oldNetworkingModule.interfaces;

import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

import io.reactivex.Single;

public interface AuthInterface {

    PrivateUser getPrivateUser();
    Single<PrivateUser> fetchPrivateUserFromNetwork();

    boolean isLoggedIn();

    boolean refreshToken();

    Single<Boolean> signOut();

    void updatePrivateUserInDisk(String userData);

    AccessToken getAccessToken();

    void updateAccessToken(AccessToken accessToken);
}
