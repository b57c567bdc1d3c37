/*
 * Looks up the auth interface from QuadatorModelManager on every call instead of caching it, so
 * results follow whatever interface the manager holds at that moment. getAccessToken,
 * getPrivateUser, isLoggedIn and isGuestUser return null or false when there is no interface.
 * signOut, updateAccessToken, updateUserDetails and the cached path of getSingleUserDetails call
 * it without that check. updateUserDetails fetches the user from the network and, on success,
 * records a fetch time, caches the user as JSON, sets splash state and refreshes subscription
 * times. Registration ids are stored through ClientAuthPrefHelper.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.entitiesModule.userModel.BoardingStep;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.events.PrivateUserUpdated;
import com.quadator.consumption.unacademyapp.helpers.PlusSubscriptionCheckHelper;
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide singleton over the auth interface held by QuadatorModelManager.
 */
public class AuthUtil {
    private static AuthUtil sInstance;

    public AccessToken getAccessToken(){
        return getAuthInterface()!=null ? getAuthInterface().getAccessToken() : null;
    }

    public synchronized Single<Boolean> signOut(){
        // The client_auth preferences are cleared only when sign-out succeeds. An error leaves the
        // stored registration id in place.
        return getAuthInterface().signOut().doOnSuccess(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                //clearshared prefs
                ClientAuthPrefHelper.clearAllPreferences();

            }
        });
    }


    public void updateAccessToken(AccessToken accessToken) {
        getAuthInterface().updateAccessToken(accessToken);
    }

    public PrivateUser getPrivateUser() {
        return getAuthInterface()!=null ? getAuthInterface().getPrivateUser() : null;
    }

    public Single<PrivateUser> updateUserDetails(boolean sendUserUpdateEvent) {
        return getAuthInterface().fetchPrivateUserFromNetwork().doOnSuccess(new Consumer<PrivateUser>() {
            @Override
            public void accept(PrivateUser privateUser) throws Exception {
                // Wall-clock time in milliseconds of the last successful network fetch of the
                // user.
                QuadatorApplication.getInstance().setLongPreference("last_me_time", System.currentTimeMillis());
                // splash is true only if the first boarding step reports completed. This work runs
                // on the io scheduler apart from the outer Single, so the caller's success does
                // not wait for the cache write or the event.
                Single.fromCallable(() -> {
                    boolean splash = privateUser != null
                            && privateUser.getBoardingStepsV3() != null
                            && privateUser.getBoardingStepsV3().size() > 0
                            && ((BoardingStep) privateUser.getBoardingStepsV3().get(0)).getCompleted();
                    boolean isAnonymous = privateUser.isAnonymous();
                    FlowRedirectionHelper.Companion.setSplashMe(splash, isAnonymous);
                    // The naming policy turns camelCase field names into snake_case, so a field
                    // named boardingSteps is written as boarding_steps.
                    return new GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create().toJson(privateUser);
                }).subscribeOn(Schedulers.io())
                        .subscribe(privateUserString -> {
                            QuadatorApplication.getInstance().setPreference("user_me", privateUserString);
                            // The event is posted after the preference call, so listeners that
                            // read "user_me" get the new JSON.
                            if (sendUserUpdateEvent)
                                EventBus.getDefault().post(new PrivateUserUpdated());
                        });
                // Runs synchronously inside doOnSuccess, usually before the background
                // serialization has finished.
                PlusSubscriptionCheckHelper.updateSubscriptionTimeForAllGoals(privateUser);
            }
        });
    }

    public Single<PrivateUser> getSingleUserDetails(boolean fetchFromNetwork){
        return getSingleUserDetails(fetchFromNetwork, false);
    }

    /**
     * With fetchFromNetwork false, the cached user is read lazily at subscription time and
     * sendUserUpdateEvent has no effect.
     */
    public Single<PrivateUser> getSingleUserDetails(boolean fetchFromNetwork, boolean sendUserUpdateEvent){
        if(fetchFromNetwork){
            return updateUserDetails(sendUserUpdateEvent);
        }else{
            return Single.fromCallable(() -> getAuthInterface().getPrivateUser());
        }
    }

    public synchronized boolean isLoggedIn() {
        return getAuthInterface() != null && getAuthInterface().isLoggedIn();
    }

    public synchronized boolean isGuestUser() {
        return getAuthInterface() != null && getAuthInterface().getPrivateUser() != null && getAuthInterface().getPrivateUser().isAnonymous();
    }

    /**
     * Created lazily. The lock and second null check stop two threads that race on first use from
     * each constructing an instance.
     */
    public static AuthUtil getInstance() {
        if(sInstance == null){
            synchronized (AuthUtil.class){
                if(sInstance == null){
                    sInstance = new AuthUtil();
                }
            }
        }
        return sInstance;
    }

    private AuthUtil(){}

    public final AuthInterface getAuthInterface(){
        return QuadatorModelManager.getInstance().getAuthInterface();
    }

    public synchronized void updateRegistrationId(String registrationId) {
        // Null or empty ids are ignored, so a stored id is never overwritten with a blank.
        if (registrationId != null && !registrationId.isEmpty()) {
            ClientAuthPrefHelper.updateRegistrationId(registrationId);
        }
    }

    public synchronized String getRegistrationId() {
        // Returns an empty string when no id has been stored.
        return ClientAuthPrefHelper.getRegistrationId();
    }

}
