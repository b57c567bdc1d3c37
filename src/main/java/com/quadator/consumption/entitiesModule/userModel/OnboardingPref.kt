/*
 * Mutable holder for one onboarding preference; the @Json names on uid and description equal their
 * property names, so only pref_type is renamed.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPref(

            @Json(name = "pref_type")
            var prefType: Int?,

            @Json(name = "uid")
            var uid: String?,

            @Json(name = "description")
            var description: String?
)
