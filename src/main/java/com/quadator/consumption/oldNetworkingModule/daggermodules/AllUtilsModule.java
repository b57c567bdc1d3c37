/*
 * Hands seven objects built elsewhere to the dependency graph: the constructor takes them all at
 * once and each @Provides method returns the object it was given, so every consumer of a type
 * shares that one instance. Nothing here creates, checks or replaces them, so the module has to be
 * constructed with every argument set before the graph asks for any of them.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import dagger.Module;
import dagger.Provides;

@Module
public class AllUtilsModule {
    /**
     * Assigned only in the constructor in the code shown; there are no setters, so the references
     * stay fixed for the module's life.
     */
    private BuildUtilsInterface mBuildUtils;
    private LoggingInterface mLogger;
    private ConstantsInterface mConstants;
    private DeviceDataInterface mDeviceData;
    private ActionHandlingInterface mActionHandler;
    private UserService userService;
    private SharedPreferenceSingleton sharedPreferenceSingleton;

    /**
     * A null argument is accepted here, but the matching factory's checkNotNull then throws
     * NullPointerException whenever that type is requested.
     */
    public AllUtilsModule(BuildUtilsInterface mBuildUtils, LoggingInterface mLogger, ConstantsInterface mConstants, DeviceDataInterface mDeviceData, ActionHandlingInterface mActionHandler, UserService userService, SharedPreferenceSingleton sharedPreferenceSingleton) {
        this.mBuildUtils = mBuildUtils;
        this.mLogger = mLogger;
        this.mConstants = mConstants;
        this.mDeviceData = mDeviceData;
        this.mActionHandler = mActionHandler;
        this.userService = userService;
        this.sharedPreferenceSingleton = sharedPreferenceSingleton;
    }

    /**
     * Returns the stored reference rather than a new object, which is what makes each helper
     * shared across injections.
     */
    @Provides
    public BuildUtilsInterface getmBuildUtils() {
        return mBuildUtils;
    }

    @Provides
    public LoggingInterface getmLogger() {
        return mLogger;
    }

    @Provides
    public ConstantsInterface getmConstants() {
        return mConstants;
    }

    @Provides
    public DeviceDataInterface getmDeviceData() {
        return mDeviceData;
    }

    @Provides
    public ActionHandlingInterface getmActionHandler() {
        return mActionHandler;
    }

    @Provides
    public UserService getUserService() {
        return userService;
    }

    @Provides
    public SharedPreferenceSingleton getSharedPreferenceSingleton() {
        return sharedPreferenceSingleton;
    }
}
