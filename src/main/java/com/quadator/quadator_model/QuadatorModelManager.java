/*
 * Keeps one shared holder of the model layer's services. init creates that holder on first use and
 * then builds a Dagger component from the Application and the five host-supplied interfaces, and
 * that component fills the @Inject fields. The getters then hand those injected objects to
 * callers. init must run before getInstance, which otherwise returns null.
 */
package com.quadator.quadator_model;

import android.app.Application;
import android.content.Context;

import com.quadator.quadator_model.apiInterface.ApiServiceInterface;
import com.quadator.quadator_model.apiInterface.UserApi;
import com.quadator.quadator_model.daggermodules.AllUtilsModule;
import com.quadator.quadator_model.daggermodules.ContextModule;
import com.quadator.quadator_model.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.interfaces.AuthInterface;
import com.quadator.quadator_model.interfaces.AuthMigrationInterface;
import com.quadator.quadator_model.interfaces.BuildUtilsInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.DeviceDataInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.websocket.WsSubscriptionManager;

import javax.inject.Inject;

public class QuadatorModelManager {

    private static QuadatorModelManager instance;
    @Inject
    public ApiServiceInterface authenticatedApiService;
    @Inject
    public UserApi userApiService;
    @Inject
    public BuildUtilsInterface mBuildUtils;
    @Inject
    public ConstantsInterface mConstants;
    @Inject
    public AuthInterface authInterface;
    @Inject
    public AuthMigrationInterface authMigrationInterface;
    @Inject
    public WsSubscriptionManager wsSubscriptionManager;

    private Application application;
    private QuadatorModelComponent component;

    private QuadatorModelManager() {
    }

    public static void init(Application application,
                            BuildUtilsInterface buildUtilsInterface,
                            LoggingInterface loggingInterface,
                            ConstantsInterface constantsInterface,
                            DeviceDataInterface deviceDataInterface,
                            ActionHandlingInterface actionHandlingInterface) {
        // A second init call reuses the existing instance but still rebuilds the component and
        // re-injects every field, so earlier references taken from the getters may differ from
        // later ones.
        if (instance == null) {
            instance = new QuadatorModelManager();
        }
        instance.inject(application, buildUtilsInterface, loggingInterface, constantsInterface, deviceDataInterface, actionHandlingInterface);
    }

    public void inject(Application application,
                       BuildUtilsInterface buildUtilsInterface,
                       LoggingInterface loggingInterface,
                       ConstantsInterface constantsInterface,
                       DeviceDataInterface deviceDataInterface,
                       ActionHandlingInterface actionHandlingInterface) {
        this.application = application;
        // ContextModule supplies the Application as context, and AllUtilsModule wraps the host's
        // utility interfaces so the graph can provide them to injected types.
        component = DaggerQuadatorModelComponent.builder()
                .contextModule(new ContextModule(application))
                .allUtilsModule(new AllUtilsModule(buildUtilsInterface, loggingInterface, constantsInterface, deviceDataInterface, actionHandlingInterface))
                .build();
        // Without this step the getters return null, because field injection happens only here.
        component.inject(this);
    }

    /**
     * Returns null if init has never been called.
     */
    public static QuadatorModelManager getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return application;
    }

    public ApiServiceInterface getApiService() {
        return authenticatedApiService;
    }

    public UserApi fetchUserApi() {
        return userApiService;
    }

    public ConstantsInterface getConstants() {
        return mConstants;
    }

    public AuthInterface getAuthInterface() {
        return authInterface;
    }

    public AuthMigrationInterface getAuthMigrationInterface() {
        return authMigrationInterface;
    }

    /**
     * Depends on both mBuildUtils and mConstants being injected, so it throws a
     * NullPointerException before init.
     */
    public String getBaseWebUrl() {
        return mBuildUtils.useProductionServer()
                ? mConstants.getProductionBaseUrl()
                : mConstants.getDevServerBaseUrl();
    }
}
