/*
 * Copies each outgoing OkHttp request and adds user-agent, app version, build version, platform
 * and device-id headers, all read from the supplied DeviceDataInterface, before passing the
 * request on. intercept builds from the original request, so existing headers are kept, and
 * setHeaders does the additions.
 */
package com.quadator.consumption.oldNetworkingModule.interceptors;

import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds default headers to each request.
 */
public class HeaderInterceptor implements Interceptor {

    private static ArrayList<String> akamaiCheckUrlList = new ArrayList<>(Arrays.asList("/v1/user/login/", "/v2/user/user_check/", "/v3/user/user_check/", "/v1/oauth2/token/", "/v1/user/logout/"));
    private static final String ACF_SENSOR_DATA = "X-acf-sensor-data";
    /**
     * Supplies every header value; it is queried on each request, so changed values take effect on
     * the next call.
     */
    private final DeviceDataInterface deviceData;
    private static final String USER_AGENT_NAME = "ExampleClientAndroid/";
    private static final String APP_VERSION_HEADER = "X-APP-VERSION";
    private static final String APP_BUILD_VERSION_HEADER = "X-APP-BUILD-VERSION";
    private static final String PLATFORM ="X-PLATFORM";
    private static final String USER_AGENT_HEADER = "User-Agent";
    private static final String DEVICE_ID_HEADER = "Device-Id";


    public HeaderInterceptor(DeviceDataInterface deviceData) {
        this.deviceData = deviceData;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // OkHttp's addHeader appends rather than replaces, so a header the request already has
        // ends up with two values.
        Request.Builder request = chain.request().newBuilder();
        setHeaders(request, chain.request().url().toString());
        return chain.proceed(request.build());
    }

    public final void setHeaders(Request.Builder builder, String requestUrl) {
        // Example: build version "123" and HTTP agent "Dalvik/2.1.0" give
        // "ExampleClientAndroid/123 Dalvik/2.1.0"; newlines are stripped because OkHttp rejects
        // header values that contain them.
        String userAgent = USER_AGENT_NAME + deviceData.getBuildConfigBuildVersionCode() + " " + deviceData.getHttpAgent().replace("\n", "");
        builder.addHeader(USER_AGENT_HEADER, userAgent);
        // Appending "" turns the int values into strings.
        builder.addHeader(APP_VERSION_HEADER, deviceData.getBuildConfigVersionCode() + "");
        builder.addHeader(APP_BUILD_VERSION_HEADER, deviceData.getBuildConfigBuildVersionCode() + "");
        builder.addHeader(PLATFORM,deviceData.getPlatformIdentifier() + "");
        builder.addHeader(DEVICE_ID_HEADER, deviceData.getDeviceId());
    }
}
