/*
 * Holds three nullable flags from JSON, mapping profile_picture and phone_number onto
 * profilePicture and mobile.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileEditAllowInfo(

        val name: Boolean?,
    @Json(name = "profile_picture") val profilePicture: Boolean?,
    @Json(name = "phone_number") val mobile: Boolean?
)
