/*
 * Describes an environment name, six nullable domain strings and a required Backup, each mapped to
 * a snake_case JSON key. All properties are var, so instances can be changed after parsing.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainConfig(
    @Json(name = "env")
    var env: String?,
    @Json(name = "notes_domain")
    var notesDomain: String?,
    @Json(name = "handouts_domain")
    var handoutsDomain: String?,
    @Json(name = "data_domain")
    var dataDomain: String?,
    @Json(name = "image_domain")
    var imageDomain: String?,
    @Json(name = "media_domain")
    var mediaDomain: String?,
    @Json(name = "proxy_domain")
    var proxyDomain: String?,
    @Json(name = "backup")
    var backup: Backup
)
