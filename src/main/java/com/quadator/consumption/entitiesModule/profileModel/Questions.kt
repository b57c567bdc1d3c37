/*
 * Reads the total number of questions attempted as a nullable Long.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class Questions(

    @Json(name = "total_questions_attempted") val count : Long?,

)
