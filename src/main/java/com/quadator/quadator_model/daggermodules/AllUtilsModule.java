/*
 * Holds five utility objects passed in at construction and hands each one back through its own
 * getter. The provider classes in this package read them through those getters. Nothing in this
 * class creates or replaces any of them after the constructor runs.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.interfaces.BuildUtilsInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.DeviceDataInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;

public class AllUtilsModule {

    private BuildUtilsInterface mBuildUtils;
    private LoggingInterface    mLogger;
    private ConstantsInterface  mConstants;
    private DeviceDataInterface mDeviceData;
    private ActionHandlingInterface mActionHandler;

    /**
     * Each argument is stored as given, with no null check. A null passed here is kept, and the
     * matching provider's checkNotNull rejects it later when get is called.
     */
    public AllUtilsModule( BuildUtilsInterface buildUtils
                          ,LoggingInterface    logger
                          ,ConstantsInterface  constants
                          ,DeviceDataInterface deviceData
                          ,ActionHandlingInterface actionHandler) {

        mBuildUtils = buildUtils;
        mLogger     = logger;
        mConstants  = constants;
        mDeviceData = deviceData;
        mActionHandler = actionHandler;
    }

    public BuildUtilsInterface getmBuildUtils() {
        return mBuildUtils;
    }

    public LoggingInterface getmLogger() {
        return mLogger;
    }

    public ConstantsInterface getmConstants() {
        return mConstants;
    }

    public DeviceDataInterface getmDeviceData() {
        return mDeviceData;
    }

    public ActionHandlingInterface getmActionHandler() {
        return mActionHandler;
    }
}
