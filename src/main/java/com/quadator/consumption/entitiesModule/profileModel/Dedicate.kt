/*
 * Pairs optional text with an optional educator PrivateUser, read from matching JSON keys.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

data class Dedicate(
    @Json(name = "text") val text: String?,
    @Json(name = "educator") val educator: PrivateUser?
)
