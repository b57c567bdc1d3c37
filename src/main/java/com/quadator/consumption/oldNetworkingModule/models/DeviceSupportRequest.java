/*
 * Pairs a platform code with a version code. The static get factory sets both private fields, and
 * only the version has a getter, so the platform cannot be read back from outside.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class DeviceSupportRequest {
    private int platform;
    private int version;

    public static DeviceSupportRequest get(int platform, int version) {
        DeviceSupportRequest request = new DeviceSupportRequest();
        request.platform = platform;
        request.version = version;
        return request;
    }

    public int getVersion() {
        return version;
    }
}
