/*
 * Adds fixed app and device headers to every outgoing request before it continues down the chain.
 * intercept copies the request into a builder, and setHeaders fills that builder from
 * DeviceInfoInterface and from the current screen name held by NetworkHelper. The rebuilt request
 * is then sent on.
 */
package com.quadator.consumption.networkingModule.interceptors

import com.quadator.app.legacy.api.NetworkHelper
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val deviceInfo: DeviceInfoInterface,
    private val networkHelper: NetworkHelper,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        setHeaders(builder, chain.request().url.host)

        return chain.proceed(builder.build())
    }

    fun setHeaders(builder: Request.Builder, movedHost: String) {
        // header() replaces any Content-Type already on the request, while the addHeader calls
        // below append, so a request that already carried one of those names would send both
        // values.
        builder.header("Content-Type", "application/json")
        // User-Agent is the prefix, then the build version code, then a space, then httpAgent with
        // newlines removed, because OkHttp rejects header values that contain line breaks.
        builder.addHeader(
            USER_AGENT_HEADER,
            USER_AGENT_NAME + deviceInfo.buildConfigBuildVersionCode + " " + deviceInfo.httpAgent.replace(
                "\n",
                "",
            ),
        )

        builder.addHeader("X-APP-VERSION", deviceInfo.buildConfigVersionCode.toString() + "")
        builder.addHeader("X-APP-BUILD-VERSION", deviceInfo.buildConfigBuildVersionCode.toString() + "")
        builder.addHeader("X-PLATFORM", deviceInfo.platformIdentifier.toString() + "")
        builder.addHeader("Device-Id", deviceInfo.deviceId)
        val screenName = networkHelper.screenName
        // The screen-name header is sent only when NetworkHelper holds a name, with spaces turned
        // into underscores, e.g. "Course Detail" becomes "Course_Detail".
        if (screenName != null) {
            builder.addHeader("X-SCREEN-NAME", screenName.replace(" ", "_"))
        }
    }

    private val USER_AGENT_HEADER = "User-Agent"
    private val ACF_SENSOR_DATA = "X-acf-sensor-data"

    private val USER_AGENT_NAME = "QuadatorLearningAppAndroid/"
    private val akamaiCheckUrlList = arrayListOf<String>(
        "/v1/user/login/",
        "/v3/user/user_check/",
        "/v2/user/user_check/",
        "/v1/oauth2/token/",
        "/v1/user/logout/",
    )
}
