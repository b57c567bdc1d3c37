/*
 * Device and build values; HeaderInterceptor turns each one into a request header on every call.
 */
package com.quadator.consumption.oldNetworkingModule.interfaces;

public interface DeviceDataInterface {

    int getBuildConfigVersionCode();

    String getBuildConfigBuildVersionCode();

    String getHttpAgent();

    String getDeviceId();
    int getPlatformIdentifier();
}
