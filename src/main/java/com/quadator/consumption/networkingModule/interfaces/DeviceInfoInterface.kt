package com.quadator.consumption.networkingModule.interfaces

/**
 * Device and build identity values exposed to the networking module.
 */
interface DeviceInfoInterface {
    fun getHttpAgent(): String
    fun getPlatformIdentifier(): Int
    fun getBuildConfigVersionCode(): Int
    fun getDeviceId(): String
    /**
     * Returned as a String, unlike the Int version code above.
     */
    fun getBuildConfigBuildVersionCode(): String
}
