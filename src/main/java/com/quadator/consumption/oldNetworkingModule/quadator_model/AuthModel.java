/*
 * Keeps the signed-in state in shared preferences. The access token is read, replaced or cleared
 * there, and signOut wipes the preferences and their cache. refreshToken exchanges the stored
 * refresh token synchronously; when the server rejects it with 401 or 400, it clears local state
 * or calls the action handler to log out, then sends the user to the launch screen.
 * fetchPrivateUserFromNetwork returns the current user as a Single and, depending on three stored
 * values, first starts a background sync of purchased subscriptions into preferences and the local
 * database.
 */
package com.quadator.consumption.oldNetworkingModule.quadator_model;

import com.quadator.consumption.baseRepos.UserLocalSource;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.entitiesModule.userModel.UserPurchaseItemsResponse;
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItem;
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity;
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntityKt;
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionTimeLineItem;
import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.oldNetworkingModule.apiInterface.AuthApi;
import com.quadator.consumption.oldNetworkingModule.interceptors.OauthInterceptor;
import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class AuthModel implements AuthInterface {
    private final ConstantsInterface constantsInterface;

    private final AuthApi authApiService;
    private final UserService userService;

    private final LoggingInterface logging;
    private final ActionHandlingInterface actionHandler;

    private final SharedPreferenceSingleton sharedPreferenceSingleton;
    private final AppSharedPreference appSharedPreference;
    private final UserLocalSource userLocalSource;

    public AuthModel(AuthApi authApiService,
                     ConstantsInterface constantsInterface,
                     LoggingInterface logging,
                     ActionHandlingInterface actionHandler,
                     UserService userService,
                     SharedPreferenceSingleton sharedPreferenceSingleton,
                     UserLocalSource userLocalSource,
                     AppSharedPreference appSharedPreference) {
        this.constantsInterface = constantsInterface;

        this.authApiService = authApiService;

        this.logging = logging;
        this.actionHandler = actionHandler;
        this.userService = userService;
        this.sharedPreferenceSingleton = sharedPreferenceSingleton;
        this.userLocalSource = userLocalSource;
        this.appSharedPreference = appSharedPreference;
    }

    /**
     * Returns null rather than failing when no preference store was supplied.
     */
    @Override
    public AccessToken getAccessToken() {
        if (sharedPreferenceSingleton != null)
            return sharedPreferenceSingleton.getAccessToken();

        return null;
    }

    /**
     * Stores the token; null signs the token out.
     */
    @Override
    public void updateAccessToken(AccessToken accessToken) {
        if (accessToken == null) {
            sharedPreferenceSingleton.clearAccessToken();
        } else {
            sharedPreferenceSingleton.setAccessToken(accessToken);
        }
    }

    /**
     * Logged in means a token object is stored; its contents and expiry are not checked.
     */
    @Override
    public boolean isLoggedIn() {
        return sharedPreferenceSingleton != null && sharedPreferenceSingleton.getAccessToken() != null;
    }

    /**
     * Runs the token request synchronously on the calling thread and returns true only when a new
     * token was stored. Every other path returns false, including a thrown error, which is
     * reported through fatalError.
     */
    @Override
    public boolean refreshToken() {
        try {
            Response<AccessToken> response = authApiService.fetchToken("refresh_token", sharedPreferenceSingleton.getAccessToken().getRefreshToken(), constantsInterface.getClientId(), constantsInterface.getClientSecret()).execute();
            if (response.isSuccessful()) {
                sharedPreferenceSingleton.setAccessToken(response.body());
                return true;
            } else if (response.code() == OauthInterceptor.UNAUTHORIZED_STATUS_CODE || response.code() == OauthInterceptor.BAD_REQUEST_STATUS_CODE) {
                // A rejected refresh for an anonymous user that still holds a token only wipes
                // local preferences. Any other user goes through the action handler's logout,
                // whose failure is printed and ignored so the redirect below still happens.
                if (sharedPreferenceSingleton.getPrivateUser() != null && sharedPreferenceSingleton.getPrivateUser().isAnonymous() && sharedPreferenceSingleton.getAccessToken() != null && sharedPreferenceSingleton.getAccessToken().getAccessToken() != null) {
                    sharedPreferenceSingleton.clear();
                    sharedPreferenceSingleton.resetCache();
                } else {
                    try {
                        actionHandler.logout();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                actionHandler.goToLaunchActivity();
            }
        } catch (Throwable error) {
            logging.fatalError(error);
        }
        return false;
    }

    /**
     * Nothing is cleared until the Single is subscribed; the work then runs on the io scheduler
     * and emits true unless clearing throws.
     */
    @Override
    public Single<Boolean> signOut() {
        return Single.fromCallable(() -> {
            sharedPreferenceSingleton.clear();

            sharedPreferenceSingleton.resetCache();

            return true;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public PrivateUser getPrivateUser() {
        return sharedPreferenceSingleton.getPrivateUser();
    }

    @Override
    public Single<PrivateUser> fetchPrivateUserFromNetwork() {
        // Missing keys default to the maximum value, so on a fresh install all three checks pass
        // and the purchase sync runs. A stored zero in any of them skips it, for example
        // purchased_item_count of 0 after a sync that found an empty subscription list.
        int currentSubsCount =  sharedPreferenceSingleton.getInt("purchased_item_count", Integer.MAX_VALUE);
        int p1GP = appSharedPreference.getInt("platform_goal_pinned", Integer.MAX_VALUE);
        long p2GTR = appSharedPreference.getLong("platform_goal_time_remaining", Long.MAX_VALUE);

        if (currentSubsCount > 0 && p1GP > 0 && p2GTR > 0) {
            fetchAndStoreUserPurchaseItems();
        }
        // The readonly flag of the previously stored user is copied onto the fetched one before
        // saving, so a network refresh keeps the locally held value.
        return userService.meRx().doOnSuccess(newUser -> {
            try {
                if (sharedPreferenceSingleton.getPrivateUser() != null)
                    newUser.setReadonly(sharedPreferenceSingleton.getPrivateUser().getReadonly());
            } catch (Exception e) {
                e.printStackTrace();
            }
            sharedPreferenceSingleton.setPrivateUser(newUser);
        });
    }

    /**
     * Starts the purchase fetch and returns immediately; the result is used only through the side
     * effects of fetchUserPurchaseItems, which runs as the map step on the io scheduler.
     */
    public final void fetchAndStoreUserPurchaseItems() {
        userService.fetchPurchaseItemsRx()
                .map(this::fetchUserPurchaseItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Writes the subscription count and the largest remaining time to preferences, where
     * fetchPrivateUserFromNetwork checks them, then converts the items to entities and stores them
     * synchronously in the local source. A response without a subscription list changes nothing
     * and yields null.
     */
    public final UserPurchaseItemsResponse fetchUserPurchaseItems(UserPurchaseItemsResponse response) {
        List<UserSubscriptionItem> userSubscriptions = response.getUserSubscriptions();
        if (userSubscriptions != null) {
            sharedPreferenceSingleton.setInt("purchased_item_count", userSubscriptions.size());

            long maxTR = getSubsMaxTimeRem(userSubscriptions);
            appSharedPreference.setLong("platform_goal_time_remaining", maxTR);
            //Converting user subscriptions response to entity
            List<UserSubscriptionItemEntity> entityResponse = UserSubscriptionItemEntityKt.convert(userSubscriptions);
            //Storing in local db
            userLocalSource.updateUserSubscriptionsSync(entityResponse);
            return response;
        }
        return null;
    }

    /**
     * Takes the time remaining from the first timeline entry of each subscription and keeps the
     * largest. Null items and empty or missing timelines count as 0, so an empty list gives 0; for
     * example, first entries of 30 and 120 plus one empty timeline give 120.
     */
    public final long getSubsMaxTimeRem(List<UserSubscriptionItem> response) {
        long maxTimeRemaining = 0;
        for (int index = 0; index < response.size(); index++) {
            List<UserSubscriptionTimeLineItem> timeline = response.get(index) != null ? response.get(index).getUserSubscriptionTimelineList() : null;
            long nTR = timeline != null && timeline.size() > 0 ? timeline.get(0).getTimeRemaining() : 0L;
            maxTimeRemaining = Math.max(maxTimeRemaining, nTR);
        }
        return maxTimeRemaining;
    }

    @Override
    public void updatePrivateUserInDisk(String privateUser) {
        sharedPreferenceSingleton.setPrivateUserJson(privateUser, true);
    }
}
