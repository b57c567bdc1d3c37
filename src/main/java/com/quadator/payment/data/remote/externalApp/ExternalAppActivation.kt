/*
 * Holds an external app activation read from JSON: a duration defaulting to 0, an optional app and
 * an optional email. The nested ExternalApp carries the app's display name, icon and per-platform
 * links, all optional.
 */
package com.quadator.payment.data.remote.externalApp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExternalAppActivation (
        @Json(name = "duration") val duration: Int = 0,
        @Json(name = "external_app") var externalApp: ExternalApp? = null,
        @Json(name = "email") var email : String? = null
){

    @JsonClass(generateAdapter = true)
    data class ExternalApp (
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "icon") val icon: String? = null,
        @Json(name = "android_url") val androidUrl: String? = null,
        @Json(name = "ios_url") val iosUrl: String? = null,
        @Json(name = "web_url") val webUrl: String? = null
    )
}
