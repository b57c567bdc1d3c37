/*
 * Adds five fixed-name headers to every outgoing OkHttp request, reading each value from the
 * injected device data on each call. The rebuilt request is then passed down the chain. Numeric
 * values are turned into header strings by concatenating them with an empty string.
 */
package com.quadator.quadator_model.interceptors;

import com.quadator.quadator_model.interfaces.DeviceDataInterface;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds required Headers to the Request. The HeaderValues are Fetched from the DeviceDataInterface
 */
public class HeaderInterceptor implements Interceptor {
    private final static String USER_AGENT_HEADER = "User-Agent";
    private final static String APP_VERSION_HEADER = "X-APP-VERSION";
    private final static String APP_BUILD_VERSION_HEADER = "X-APP-BUILD-VERSION";
    private final static String PLATFORM = "X-PLATFORM";
    private final static String DEVICE_ID_HEADER = "Device-Id";
    /**
     * Queried on every request, so the headers carry whatever values it returns at that moment.
     */
    private DeviceDataInterface deviceData;

    /**
     * @param deviceData An Instance of DeviceDataInterface
     */
    public HeaderInterceptor(DeviceDataInterface deviceData) {
        this.deviceData = deviceData;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder starts from a copy of the incoming request, so headers are added to the new
        // request rather than the one the chain received.
        Request.Builder request = chain.request().newBuilder();
        setHeaders(request);
        return chain.proceed(request.build());
    }

    private void setHeaders(Request.Builder request) {
        // addHeader appends a value, so a header the request already carries ends up with both
        // values.
        request.addHeader(USER_AGENT_HEADER, deviceData.getHttpAgent());
        request.addHeader(APP_VERSION_HEADER, "" + deviceData.getBuildConfigVersionCode());
        request.addHeader(APP_BUILD_VERSION_HEADER, "" + deviceData.getBuildConfigBuildVersionCode());
        request.addHeader(PLATFORM, "" + deviceData.getPlatformIdentifier());
        request.addHeader(DEVICE_ID_HEADER, deviceData.getDeviceId());
    }
}
