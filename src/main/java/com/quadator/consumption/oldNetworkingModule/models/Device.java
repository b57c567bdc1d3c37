/*
 * Holds device identity fields, all set at once by the single constructor. The constructor takes
 * device_id before token, which differs from the order the fields are declared in, so callers must
 * pass arguments in parameter order.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class Device {
    public String token;
    public String device_id;
    public String version;
    public Integer platform;
    public String appsflyer_id;

    public Device(String device_id, String token, String version, Integer platform, String appsflyer_id) {
        this.device_id = device_id;
        this.token = token;
        this.version = version;
        this.platform = platform;
        this.appsflyer_id = appsflyer_id;
    }
}
