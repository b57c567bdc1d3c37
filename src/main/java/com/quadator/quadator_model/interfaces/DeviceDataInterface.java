package com.quadator.quadator_model.interfaces;

/**
 * Interface meant for Passing Build Specific Values of the Hosted Application
 */
public interface DeviceDataInterface {
    /**
     * HttpAgent String For the Header Agent
     */
    String getHttpAgent();

    /**
     * Device ID for the Specific Header
     */
    String getDeviceId();

    /**
     * HeaderInterceptor sends this as the X-PLATFORM header, written as decimal text.
     */
    int getPlatformIdentifier();

    int getBuildConfigVersionCode();


    /**
     * A String, unlike the int version code; it is sent unchanged as X-APP-BUILD-VERSION.
     */
    String getBuildConfigBuildVersionCode();
}
