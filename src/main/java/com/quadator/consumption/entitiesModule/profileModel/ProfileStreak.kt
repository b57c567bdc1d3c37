/*
 * Holds streak length in days and credits given, each defaulting to 0 when omitted.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

class ProfileStreak(@Json(name = "days") val days: Int? = 0,
                    @Json(name = "credit_given") val creditsGiven: Int? = 0)
