/*
 * Supplies device and build details to the networking layer: the http.agent system property (an
 * empty string when unset), fixed build and platform values, and the id from DeviceIdFactory, each
 * read again on every access.
 */
package com.quadator.app.dagger.modules

import com.quadator.auth.login.util.DeviceIdFactory
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface

class DeviceInfoInterfaceImpl : DeviceInfoInterface {

    override val httpAgent: String
        get() = System.getProperty("http.agent") ?: ""

    override val buildConfigBuildVersionCode: String
        get() = "6.161.0"

    override val buildConfigVersionCode: Int
        get() = 197500

    override val platformIdentifier: Int
        get() = 5

    override val deviceId: String
        get() = DeviceIdFactory.getDeviceId()
}
