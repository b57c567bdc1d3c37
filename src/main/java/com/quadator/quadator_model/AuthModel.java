/*
 * Manages the signed-in session: the OAuth access token and the private user profile, each cached
 * in a field in front of the storage interface. Login and guest login first get a token from the
 * auth API, save it through onAuthenticated, then request the profile from the authenticated API
 * and save that too. Because of this order, the token is stored before the profile request is
 * made. refreshToken runs a blocking refresh call and, on a 401 or 400, clears the session or logs
 * out. Sign-out clears both caches and the stored credentials on the io scheduler.
 */
package com.quadator.quadator_model;

import com.quadator.quadator_model.apiInterface.ApiServiceInterface;
import com.quadator.quadator_model.apiInterface.AuthApi;
import com.quadator.quadator_model.interceptors.OauthInterceptor;
import com.quadator.quadator_model.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.interfaces.AuthInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.models.AccessToken;
import com.quadator.quadator_model.models.ClientDetails;
import com.quadator.quadator_model.models.LoginData;
import com.quadator.quadator_model.models.LoginResponse;
import com.quadator.quadator_model.models.LoginWays;
import com.quadator.quadator_model.models.PrivateUser;
import com.quadator.quadator_model.storage.AuthStorageInterface;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class AuthModel implements AuthInterface {

    public ApiServiceInterface authenticatedApiService;
    public AuthApi authApiService;
    public AuthStorageInterface authSharedPrefInterface;
    public ConstantsInterface constantsInterface;

    /**
     * A null cache means the value has not been read yet; getPrivateUser then loads it from
     * storage.
     */
    public PrivateUser cachedPrivateUserData = null;
    public ActionHandlingInterface actionHandler;
    public LoggingInterface logging;

    public AccessToken cachedAccessToken = null;

    public AuthModel(ApiServiceInterface authenticatedApiService,
                     AuthApi authApiService,
                     AuthStorageInterface authSharedPrefInterface,
                     ConstantsInterface constantsInterface,
                     LoggingInterface logging,
                     ActionHandlingInterface actionHandler) {
        this.authenticatedApiService = authenticatedApiService;
        this.authSharedPrefInterface = authSharedPrefInterface;
        this.constantsInterface = constantsInterface;
        this.authApiService = authApiService;
        this.logging = logging;
        this.actionHandler = actionHandler;
    }


    @Override
    public AccessToken getAccessToken() {
        // The cache is tried first, then storage. A null read from storage leaves the cache null,
        // so the next call reads storage again. The result is null for certain only when no
        // storage was supplied.
        if (cachedAccessToken != null) {
            return cachedAccessToken;
        }
        if (authSharedPrefInterface != null) {
            cachedAccessToken = authSharedPrefInterface.getAccessToken();
            return cachedAccessToken;
        }

        return null;
    }

    @Override
    public void updateAccessToken(AccessToken accessToken) {
        authSharedPrefInterface.storeAccessToken(accessToken);
        cachedAccessToken = accessToken;
    }

    /**
     * Reads storage on every call and ignores the cached token.
     */
    public boolean isLoggedIn() {
        return authSharedPrefInterface != null && authSharedPrefInterface.getAccessToken() != null;
    }

    @Override
    public Single<Boolean> loginOrRegister(LoginData loginData) {
        loginData.client_id = constantsInterface.getClientId();
        loginData.client_secret = constantsInterface.getClientSecret();

        // The stored guest token is sent along only when the stored user is anonymous, has a token
        // string, and the backend is not "email_otp". loginData.backend must be non-null here, or
        // equals throws.
        if (authSharedPrefInterface.getPrivateUser() != null && authSharedPrefInterface.getPrivateUser().is_anonymous && authSharedPrefInterface.getAccessToken() != null && authSharedPrefInterface.getAccessToken().access_token != null && !loginData.backend.equals("email_otp")) {
            loginData.anonymous_token = authSharedPrefInterface.getAccessToken().access_token;
        }
        return authApiService.logInOrRegisterRx(loginData)
                .map(loginResponse -> {
                    // expires_in is narrowed to int before it is stored.
                    onAuthenticated(new AccessToken(loginResponse.access_token, (int) loginResponse.expires_in, loginResponse.refresh_token));
                    return loginResponse;
                })
                .flatMap(loginResponse -> {
                    // The profile is fetched only after the token is saved. The login response is
                    // passed on so that only its is_registered flag reaches the caller.
                    return authenticatedApiService.meRx()
                            .map(privateUser -> {
                                authSharedPrefInterface.storeUserData(privateUser);
                                cachedPrivateUserData = privateUser;
                                return loginResponse;
                            });
                })
                .map(loginResponse -> loginResponse.is_registered);
    }

    public final void onAuthenticated(AccessToken accessToken) {
        authSharedPrefInterface.storeAccessToken(accessToken);
        cachedAccessToken = accessToken;
    }

    @Override
    public boolean refreshToken() {
        try {
            // Blocks the calling thread. If no token is stored, reading refresh_token throws; the
            // catch below logs it and false is returned.
            Response<AccessToken> response = authApiService.fetchToken("refresh_token", authSharedPrefInterface.getAccessToken().refresh_token, constantsInterface.getClientId(), constantsInterface.getClientSecret()).execute();
            if (response.isSuccessful()) {
                authSharedPrefInterface.storeAccessToken(response.body());
                cachedAccessToken = response.body();
                return true;
            } else if (response.code() == OauthInterceptor.UNAUTHORIZED_STATUS_CODE || response.code() == OauthInterceptor.BAD_REQUEST_STATUS_CODE) {
                // An anonymous user's token and profile are wiped locally, in cache and in
                // storage. Any other user goes through actionHandler.logout(). Both cases then
                // open the launch activity.
                if (authSharedPrefInterface.getPrivateUser() != null && authSharedPrefInterface.getPrivateUser().is_anonymous && authSharedPrefInterface.getAccessToken() != null && authSharedPrefInterface.getAccessToken().access_token != null) {
                    cachedAccessToken = null;
                    cachedPrivateUserData = null;
                    authSharedPrefInterface.storeAccessToken(null);
                    authSharedPrefInterface.storeUserData(null);
                } else {
                    actionHandler.logout();
                }
                actionHandler.goToLaunchActivity();
                cachedAccessToken = null;
            }
        } catch (Throwable t) {
            logging.fatalError(t);
        }
        return false;
    }

    @Override
    public Single<Boolean> signOut() {
        // Nothing is cleared until the Single is subscribed; the work then runs on an io thread.
        return Single.fromCallable(() -> {
            cachedPrivateUserData = null;
            cachedAccessToken = null;
            authSharedPrefInterface.clearCredentials();
            return true;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public PrivateUser getPrivateUser() {
        if (cachedPrivateUserData != null) {
            return cachedPrivateUserData;
        }
        cachedPrivateUserData = authSharedPrefInterface.getPrivateUser();
        return cachedPrivateUserData;
    }

    @Override
    public Single<PrivateUser> fetchPrivateUserFromNetwork() {
        return authenticatedApiService.meRx()
                .doOnSuccess(privateUser -> {
                    // Copies readonly from the stored profile into the fresh one. This fails the
                    // Single if no profile is stored yet.
                    privateUser.readonly = authSharedPrefInterface.getPrivateUser().readonly;
                    authSharedPrefInterface.storeUserData(privateUser);
                    cachedPrivateUserData = privateUser;
                });
    }

    @Override
    public void updatePrivateUserInDisk(PrivateUser privateUser) {
        // Updates the cache before storage, so readers see the new profile even if the storage
        // write fails.
        cachedPrivateUserData = privateUser;
        authSharedPrefInterface.storeUserData(privateUser);
    }

    @Override
    public Single<AccessToken> loginGuestUser(String referrerToken) {
        ClientDetails clientDetails = new ClientDetails();
        clientDetails.client_id = constantsInterface.getClientId();
        clientDetails.client_secret = constantsInterface.getClientSecret();
        // Without a referrer token the referrer field keeps its default value.
        if (referrerToken != null)
            clientDetails.referrer = referrerToken;
        return authApiService.getGuestUserAccessToken(clientDetails)
                .map(accessToken -> {
                    onAuthenticated(accessToken);
                    return accessToken;
                })
                .flatMap(accessToken -> {
                    // Same order as login: the guest token is saved first, then the profile is
                    // stored. The caller receives the access token.
                    return authenticatedApiService.meRx()
                            .map(privateUser -> {
                                authSharedPrefInterface.storeUserData(privateUser);
                                cachedPrivateUserData = privateUser;
                                return accessToken;
                            });
                });
    }

    @Override
    public Single<LoginWays> getLoginWays() {
        // Passed through unchanged, with no caching or scheduler applied.
        return authApiService.getLoginWays();
    }
}
