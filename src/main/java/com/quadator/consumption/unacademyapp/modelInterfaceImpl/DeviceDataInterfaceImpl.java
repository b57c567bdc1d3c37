/*
 * Reports device and build identity to the networking module: the device id from DeviceIdFactory,
 * the http.agent system property, and fixed version and platform literals. EsEvent stamps the same
 * literals into every event it builds, so changing only one place makes them disagree.
 */
package com.quadator.consumption.unacademyapp.modelInterfaceImpl;

import com.quadator.auth.login.util.DeviceIdFactory;
import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;

public class DeviceDataInterfaceImpl implements DeviceDataInterface {

    @Override
    public String getDeviceId() {
        return DeviceIdFactory.INSTANCE.getDeviceId();
    }

    @Override
    public String getHttpAgent() {
        // System.getProperty returns null when the property is not set.
        return System.getProperty("http.agent");
    }

    @Override
    public String getBuildConfigBuildVersionCode() {
        return "6.161.0";
    }

    @Override
    public int getBuildConfigVersionCode() {
        return 197495;
    }

    @Override
    public int getPlatformIdentifier() {
        return 5;
    }
}
