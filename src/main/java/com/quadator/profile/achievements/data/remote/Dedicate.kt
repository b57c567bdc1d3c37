/*
 * Moshi-decoded dedication that pairs optional text with the educator user; either field may be
 * null.
 */
package com.quadator.profile.achievements.data.remote

import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

@JsonClass(generateAdapter = true)
data class Dedicate(
    val text: String?,
    val educator: PrivateUser?
)
