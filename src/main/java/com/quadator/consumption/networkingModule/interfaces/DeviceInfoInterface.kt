/*
 * Declares read-only string and integer properties that implementations supply; none can be set.
 */
package com.quadator.consumption.networkingModule.interfaces

interface DeviceInfoInterface {
    val httpAgent: String
    val platformIdentifier: Int
    val buildConfigVersionCode: Int
    val deviceId: String
    val buildConfigBuildVersionCode: String
}
