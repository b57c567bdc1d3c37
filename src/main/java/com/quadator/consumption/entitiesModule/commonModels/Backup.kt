/*
 * Holds four nullable string lists keyed in JSON by host names. @Keep stops code shrinking from
 * removing the class, and each field may be null.
 */
package com.quadator.consumption.entitiesModule.commonModels

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Backup(
    @Json(name = "liveclass-proxy.uacdn.net")
    val liveclassProxyUacdnNet: List<String?>?,
    @Json(name = "player.uacdn.net")
    val playerUacdnNet: List<String?>?,
    @Json(name = "uadoc.uacdn.net")
    val uadocUacdnNet: List<String?>?,
    @Json(name = "uamedia.uacdn.net")
    val uamediaUacdnNet: List<String?>?
)
