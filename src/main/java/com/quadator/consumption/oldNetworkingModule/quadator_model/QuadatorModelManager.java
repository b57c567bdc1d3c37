/*
 * Holds the application and lazily resolved network, auth, build and websocket dependencies behind
 * a process-wide instance, so code without injection can reach them. getInstance returns null
 * until init has run, and the injected fields must be filled before any getter is used. Each
 * getter resolves its dependency through Lazy.get on first use.
 */
package com.quadator.consumption.oldNetworkingModule.quadator_model;

import android.app.Application;
import android.content.Context;

import com.quadator.consumption.oldNetworkingModule.apiInterface.ApiServiceInterface;
import com.quadator.consumption.oldNetworkingModule.apiInterface.UserApi;
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.websocket.WsSubscriptionManager;

import dagger.Lazy;

import javax.inject.Inject;

public class QuadatorModelManager {

    private static QuadatorModelManager instance;
    @SuppressWarnings("FieldCanBeLocal")
    private final Application application;
    /**
     * Lazy delays creating each dependency until a getter first asks for it, then hands back that
     * same object.
     */
    @Inject
    public Lazy<ApiServiceInterface> authenticatedApiService;
    @Inject
    public Lazy<UserApi> userApiService;
    @Inject
    public Lazy<BuildUtilsInterface> mBuildUtils;
    @Inject
    public Lazy<ConstantsInterface> mConstants;
    @Inject
    public Lazy<AuthInterface> authInterface;
    @Inject
    public Lazy<WsSubscriptionManager> wsSubscriptionManager;

    private QuadatorModelManager(Application application) {
        this.application = application;
    }

    /**
     * Only the first call creates the instance; later calls with another application are ignored.
     */
    public static void init(Application application) {
        if (instance == null)
            instance = new QuadatorModelManager(application);
    }

    public static QuadatorModelManager getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return application;
    }

    public ApiServiceInterface getApiService() {
        return authenticatedApiService.get();
    }

    public UserApi fetchUserApi() {
        return userApiService.get();
    }

    public ConstantsInterface getConstants() {
        return mConstants.get();
    }

    public AuthInterface getAuthInterface(){
        return authInterface.get();
    }

    public WsSubscriptionManager getWsSubscriptionManager() {
        return wsSubscriptionManager.get();
    }

    /**
     * Picks the production or development base URL from the constants according to the build
     * utilities' server flag.
     */
    public String getBaseWebUrl() {
        return (mBuildUtils.get().useProductionServer()) ? mConstants.get().getProductionBaseUrl() : mConstants.get().getDevServerBaseUrl();
    }
}
